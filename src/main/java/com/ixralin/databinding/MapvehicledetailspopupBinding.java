/*
 * Binds the map vehicle details popup: ten views under a RelativeLayout root, nine of them
 * CustomTextViews plus the LinearLayout moredetails. inflate builds the tree and defers to bind.
 * bind resolves the ids one by one inside a labeled block, with the id variable tracking the
 * current lookup. The first null result breaks out to a NullPointerException naming that id;
 * otherwise a binding with every field set is returned.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class MapvehicledetailspopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView adressave;

  @NonNull
  public final CustomTextView animaslayo;

  @NonNull
  public final CustomTextView aracdetay;

  @NonNull
  public final CustomTextView backgoundgrey;

  @NonNull
  public final CustomTextView durmasuresi;

  @NonNull
  public final LinearLayout moredetails;

  @NonNull
  public final CustomTextView vehiclelocation;

  @NonNull
  public final CustomTextView vehiclename;

  @NonNull
  public final CustomTextView vehicleowner;

  @NonNull
  public final CustomTextView vehiclespeed;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private MapvehicledetailspopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView adressave, @NonNull CustomTextView animaslayo,
      @NonNull CustomTextView aracdetay, @NonNull CustomTextView backgoundgrey,
      @NonNull CustomTextView durmasuresi, @NonNull LinearLayout moredetails,
      @NonNull CustomTextView vehiclelocation, @NonNull CustomTextView vehiclename,
      @NonNull CustomTextView vehicleowner, @NonNull CustomTextView vehiclespeed) {
    this.rootView = rootView;
    this.adressave = adressave;
    this.animaslayo = animaslayo;
    this.aracdetay = aracdetay;
    this.backgoundgrey = backgoundgrey;
    this.durmasuresi = durmasuresi;
    this.moredetails = moredetails;
    this.vehiclelocation = vehiclelocation;
    this.vehiclename = vehiclename;
    this.vehicleowner = vehicleowner;
    this.vehiclespeed = vehiclespeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapvehicledetailspopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapvehicledetailspopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; false defers attaching to the step below.
    View root = inflater.inflate(R.layout.mapvehicledetailspopup, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapvehicledetailspopupBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that could not be
    // found.
    int id;
    // A break skips the return and lands on the throw after the block. Only the first missing id
    // in this order is reported. For example, if animaslayo and vehicleowner are both absent, the
    // message names animaslayo, because its lookup runs third and vehicleowner's runs ninth.
    missingId: {
      id = R.id.adressave;
      CustomTextView adressave = ViewBindings.findChildViewById(rootView, id);
      if (adressave == null) {
        break missingId;
      }

      id = R.id.animaslayo;
      CustomTextView animaslayo = ViewBindings.findChildViewById(rootView, id);
      if (animaslayo == null) {
        break missingId;
      }

      id = R.id.aracdetay;
      CustomTextView aracdetay = ViewBindings.findChildViewById(rootView, id);
      if (aracdetay == null) {
        break missingId;
      }

      id = R.id.backgoundgrey;
      CustomTextView backgoundgrey = ViewBindings.findChildViewById(rootView, id);
      if (backgoundgrey == null) {
        break missingId;
      }

      id = R.id.durmasuresi;
      CustomTextView durmasuresi = ViewBindings.findChildViewById(rootView, id);
      if (durmasuresi == null) {
        break missingId;
      }

      id = R.id.moredetails;
      // The variable's type fixes the generic lookup's result type, so a non-LinearLayout view
      // under this id throws ClassCastException rather than being treated as missing.
      LinearLayout moredetails = ViewBindings.findChildViewById(rootView, id);
      if (moredetails == null) {
        break missingId;
      }

      id = R.id.vehiclelocation;
      CustomTextView vehiclelocation = ViewBindings.findChildViewById(rootView, id);
      if (vehiclelocation == null) {
        break missingId;
      }

      id = R.id.vehiclename;
      CustomTextView vehiclename = ViewBindings.findChildViewById(rootView, id);
      if (vehiclename == null) {
        break missingId;
      }

      id = R.id.vehicleowner;
      CustomTextView vehicleowner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleowner == null) {
        break missingId;
      }

      id = R.id.vehiclespeed;
      CustomTextView vehiclespeed = ViewBindings.findChildViewById(rootView, id);
      if (vehiclespeed == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a RelativeLayout, or this
      // cast throws.
      return new MapvehicledetailspopupBinding((RelativeLayout) rootView, adressave, animaslayo,
          aracdetay, backgoundgrey, durmasuresi, moredetails, vehiclelocation, vehiclename,
          vehicleowner, vehiclespeed);
    }
    // getResourceName expands the failed id into its full name, for example
    // "<package>:id/animaslayo", so the exception points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
