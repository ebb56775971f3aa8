/*
 * Turns the acikadres layout into typed view references. inflate builds the view tree and passes
 * its root to bind, which looks up seventeen child views by id; the private constructor then
 * stores them with the RelativeLayout root in public final fields. The path is always inflate,
 * then bind, then the constructor, though a caller that already has the inflated tree may call
 * bind directly. Once built, the object holds no other state and none of its fields can change.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomEditText;
import com.ixralin.common.filoturk.CustomTextView;
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class AcikadresBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type must match the class the layout uses for that id. A mismatch fails
   * when bind assigns the looked-up view, and it does so as a ClassCastException, not as the
   * missing-view exception.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final ImageView btnDetailSearchAddress;

  @NonNull
  public final CustomEditText editCountrySearch;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final CustomEditText ilceseciniz;

  @NonNull
  public final CustomEditText kelime;

  @NonNull
  public final CustomEditText kelimetv;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final CustomEditText mahalleseciniz;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final RelativeLayout scroll;

  /**
   * The three spinners are found and stored the same way as the text fields. Nothing here gives
   * them adapters or listeners, so whoever holds this object must set those.
   */
  @NonNull
  public final Spinner spinnerCitySearch;

  @NonNull
  public final Spinner spinnerDistrictSearch;

  @NonNull
  public final Spinner spinnerStreetSearch;

  @NonNull
  public final CustomEditText ulkeseciniz;

  @NonNull
  public final CustomTextView ulkeseciniztv;

  /**
   * Private, so instances come only from bind; it just stores its arguments, each of which bind
   * has already checked for null.
   */
  private AcikadresBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextViewAvenirRoman backtv, @NonNull ImageView btnDetailSearchAddress,
      @NonNull CustomEditText editCountrySearch, @NonNull ImageView horizantal1,
      @NonNull CustomEditText ilceseciniz, @NonNull CustomEditText kelime,
      @NonNull CustomEditText kelimetv, @NonNull Button leftbutton,
      @NonNull CustomEditText mahalleseciniz, @NonNull RelativeLayout menubar,
      @NonNull RelativeLayout scroll, @NonNull Spinner spinnerCitySearch,
      @NonNull Spinner spinnerDistrictSearch, @NonNull Spinner spinnerStreetSearch,
      @NonNull CustomEditText ulkeseciniz, @NonNull CustomTextView ulkeseciniztv) {
    this.rootView = rootView;
    this.back = back;
    this.backtv = backtv;
    this.btnDetailSearchAddress = btnDetailSearchAddress;
    this.editCountrySearch = editCountrySearch;
    this.horizantal1 = horizantal1;
    this.ilceseciniz = ilceseciniz;
    this.kelime = kelime;
    this.kelimetv = kelimetv;
    this.leftbutton = leftbutton;
    this.mahalleseciniz = mahalleseciniz;
    this.menubar = menubar;
    this.scroll = scroll;
    this.spinnerCitySearch = spinnerCitySearch;
    this.spinnerDistrictSearch = spinnerDistrictSearch;
    this.spinnerStreetSearch = spinnerStreetSearch;
    this.ulkeseciniz = ulkeseciniz;
    this.ulkeseciniztv = ulkeseciniztv;
  }

  /**
   * Returns the root stored by the constructor, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root has no
   * parent.
   */
  @NonNull
  public static AcikadresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcikadresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams here. The
    // explicit addView below does the attaching, which keeps root as the returned view rather than
    // parent.
    View root = inflater.inflate(R.layout.acikadres, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks ids in field order, so when several views are absent the exception names the first one
   * in that order. For example, if back is found but backtv is not, id still holds R.id.backtv
   * when the break leaves the block.
   */
  @NonNull
  public static AcikadresBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backtv;
      CustomTextViewAvenirRoman backtv = ViewBindings.findChildViewById(rootView, id);
      if (backtv == null) {
        break missingId;
      }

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

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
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

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.mahalleseciniz;
      CustomEditText mahalleseciniz = ViewBindings.findChildViewById(rootView, id);
      if (mahalleseciniz == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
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

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new AcikadresBinding((RelativeLayout) rootView, back, backtv, btnDetailSearchAddress,
          editCountrySearch, horizantal1, ilceseciniz, kelime, kelimetv, leftbutton, mahalleseciniz,
          menubar, scroll, spinnerCitySearch, spinnerDistrictSearch, spinnerStreetSearch,
          ulkeseciniz, ulkeseciniztv);
    }
    // getResourceName turns the saved int id into a name of the form package:id/entry, which ends
    // in id/backtv in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
