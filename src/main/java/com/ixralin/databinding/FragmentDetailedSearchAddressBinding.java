/*
 * Holds typed references to the views of the fragment_detailed_search_address layout: a
 * RelativeLayout root with three spinners, several CustomEditText fields, an ImageView and one
 * CustomTextView. The constructor is private, so callers get an instance only from inflate or
 * bind. Both inflate overloads end in bind, which resolves each child by id and throws if any of
 * them is absent. Once built, every field points at a view inside the tree returned by getRoot,
 * and the fields stay valid for as long as that tree is in use.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomEditText;
import com.ixralin.common.filoturk.CustomTextView;

public final class FragmentDetailedSearchAddressBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every public field is a descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDetailSearchAddress;

  @NonNull
  public final CustomEditText editCountrySearch;

  @NonNull
  public final CustomEditText ilceseciniz;

  @NonNull
  public final CustomEditText kelime;

  @NonNull
  public final CustomEditText kelimetv;

  @NonNull
  public final CustomEditText mahalleseciniz;

  /**
   * scroll and svRoot are separate children found by id; neither one is the root, which is a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final Spinner spinnerCitySearch;

  @NonNull
  public final Spinner spinnerDistrictSearch;

  @NonNull
  public final Spinner spinnerStreetSearch;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final CustomEditText ulkeseciniz;

  @NonNull
  public final CustomTextView ulkeseciniztv;

  private FragmentDetailedSearchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDetailSearchAddress, @NonNull CustomEditText editCountrySearch,
      @NonNull CustomEditText ilceseciniz, @NonNull CustomEditText kelime,
      @NonNull CustomEditText kelimetv, @NonNull CustomEditText mahalleseciniz,
      @NonNull RelativeLayout scroll, @NonNull Spinner spinnerCitySearch,
      @NonNull Spinner spinnerDistrictSearch, @NonNull Spinner spinnerStreetSearch,
      @NonNull ScrollView svRoot, @NonNull CustomEditText ulkeseciniz,
      @NonNull CustomTextView ulkeseciniztv) {
    this.rootView = rootView;
    this.btnDetailSearchAddress = btnDetailSearchAddress;
    this.editCountrySearch = editCountrySearch;
    this.ilceseciniz = ilceseciniz;
    this.kelime = kelime;
    this.kelimetv = kelimetv;
    this.mahalleseciniz = mahalleseciniz;
    this.scroll = scroll;
    this.spinnerCitySearch = spinnerCitySearch;
    this.spinnerDistrictSearch = spinnerDistrictSearch;
    this.spinnerStreetSearch = spinnerStreetSearch;
    this.svRoot = svRoot;
    this.ulkeseciniz = ulkeseciniz;
    this.ulkeseciniztv = ulkeseciniztv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentDetailedSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // attach is then done by hand, so this method returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_detailed_search_address, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedSearchAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so at a break, id holds the id of the missing
    // view. Lookups run in field order and stop at the first miss. For example, if
    // btnDetailSearchAddress and editCountrySearch are found but ilceseciniz is not, id is
    // R.id.ilceseciniz at the break, and the remaining ten views are never looked up.
    missingId: {
      id = R.id.btnDetailSearchAddress;
      ImageView btnDetailSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailSearchAddress == null) {
        break missingId;
      }

      id = R.id.editCountrySearch;
      CustomEditText editCountrySearch = ViewBindings.findChildViewById(rootView, id);
      if (editCountrySearch == null) {
        break missingId;
      }

      id = R.id.ilceseciniz;
      CustomEditText ilceseciniz = ViewBindings.findChildViewById(rootView, id);
      if (ilceseciniz == null) {
        break missingId;
      }

      id = R.id.kelime;
      CustomEditText kelime = ViewBindings.findChildViewById(rootView, id);
      if (kelime == null) {
        break missingId;
      }

      id = R.id.kelimetv;
      CustomEditText kelimetv = ViewBindings.findChildViewById(rootView, id);
      if (kelimetv == null) {
        break missingId;
      }

      id = R.id.mahalleseciniz;
      CustomEditText mahalleseciniz = ViewBindings.findChildViewById(rootView, id);
      if (mahalleseciniz == null) {
        break missingId;
      }

      id = R.id.scroll;
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spinnerCitySearch;
      Spinner spinnerCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCitySearch == null) {
        break missingId;
      }

      id = R.id.spinnerDistrictSearch;
      Spinner spinnerDistrictSearch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrictSearch == null) {
        break missingId;
      }

      id = R.id.spinnerStreetSearch;
      Spinner spinnerStreetSearch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStreetSearch == null) {
        break missingId;
      }

      id = R.id.svRoot;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.ulkeseciniz;
      CustomEditText ulkeseciniz = ViewBindings.findChildViewById(rootView, id);
      if (ulkeseciniz == null) {
        break missingId;
      }

      id = R.id.ulkeseciniztv;
      CustomTextView ulkeseciniztv = ViewBindings.findChildViewById(rootView, id);
      if (ulkeseciniztv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the passed view is not a RelativeLayout.
      return new FragmentDetailedSearchAddressBinding((RelativeLayout) rootView,
          btnDetailSearchAddress, editCountrySearch, ilceseciniz, kelime, kelimetv,
          mahalleseciniz, scroll, spinnerCitySearch, spinnerDistrictSearch, spinnerStreetSearch,
          svRoot, ulkeseciniz, ulkeseciniztv);
    }
    // Turns the numeric id into its resource name so that the exception message identifies the
    // view, such as ilceseciniz in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
