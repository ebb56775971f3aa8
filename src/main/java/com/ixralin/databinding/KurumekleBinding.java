/*
 * Holds typed references to the ten identified child views of the kurumekle layout and to its
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id, stops at the first one it cannot find and throws, so a returned instance has every
 * field set. All fields are final and are assigned once in the private constructor, which only
 * bind calls.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomEditText;
import com.ixralin.common.filoturk.CustomTextView;

public final class KurumekleBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the given view to RelativeLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText adres;

  @NonNull
  public final CustomTextView adrestv;

  @NonNull
  public final CustomEditText baslangictarihiet;

  @NonNull
  public final CustomEditText etDescription;

  @NonNull
  public final ImageView kaydet;

  @NonNull
  public final CustomEditText mahalleseciniz;

  /**
   * A RelativeLayout found by its own id below the root. It is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final CustomTextView spinnerStreetSearch;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView ulkeseciniztv;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the arguments is null
   * here.
   */
  private KurumekleBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText adres,
      @NonNull CustomTextView adrestv, @NonNull CustomEditText baslangictarihiet,
      @NonNull CustomEditText etDescription, @NonNull ImageView kaydet,
      @NonNull CustomEditText mahalleseciniz, @NonNull RelativeLayout scroll,
      @NonNull CustomTextView spinnerStreetSearch, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView ulkeseciniztv) {
    this.rootView = rootView;
    this.adres = adres;
    this.adrestv = adrestv;
    this.baslangictarihiet = baslangictarihiet;
    this.etDescription = etDescription;
    this.kaydet = kaydet;
    this.mahalleseciniz = mahalleseciniz;
    this.scroll = scroll;
    this.spinnerStreetSearch = spinnerStreetSearch;
    this.tvDescription = tvDescription;
    this.ulkeseciniztv = ulkeseciniztv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KurumekleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KurumekleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The inflater's
    // own attach flag is false in every case, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.kurumekle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KurumekleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if adres and adrestv are found but baslangictarihiet is not, id still holds
    // R.id.baslangictarihiet when the break happens, and the later views are never looked up.
    missingId: {
      // Each id is stored before its lookup, so after a break the value left in id names the view
      // that failed.
      id = R.id.adres;
      CustomEditText adres = ViewBindings.findChildViewById(rootView, id);
      if (adres == null) {
        break missingId;
      }

      id = R.id.adrestv;
      CustomTextView adrestv = ViewBindings.findChildViewById(rootView, id);
      if (adrestv == null) {
        break missingId;
      }

      id = R.id.baslangictarihiet;
      CustomEditText baslangictarihiet = ViewBindings.findChildViewById(rootView, id);
      if (baslangictarihiet == null) {
        break missingId;
      }

      id = R.id.etDescription;
      CustomEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.kaydet;
      ImageView kaydet = ViewBindings.findChildViewById(rootView, id);
      if (kaydet == null) {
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

      id = R.id.spinnerStreetSearch;
      CustomTextView spinnerStreetSearch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStreetSearch == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.ulkeseciniztv;
      CustomTextView ulkeseciniztv = ViewBindings.findChildViewById(rootView, id);
      if (ulkeseciniztv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new KurumekleBinding((RelativeLayout) rootView, adres, adrestv, baslangictarihiet,
          etDescription, kaydet, mahalleseciniz, scroll, spinnerStreetSearch, tvDescription,
          ulkeseciniztv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
