/*
 * Binds the detayliarama layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up each required child by id and either builds the binding or throws.
 * Callers show getRoot and reach children through the public final fields, which are set once and
 * never change. bind also works on a tree inflated elsewhere, provided its root is a
 * RelativeLayout that holds every id looked up below.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class DetayliaramaBinding implements ViewBinding {
  /**
   * Top of the inflated tree: getRoot returns it, and every child field below was found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView acikadres;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final CustomTextView detailedSearchDriver;

  @NonNull
  public final CustomTextView detailedSearchVehicle;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final LinearLayout mapSearchsettings;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final RelativeLayout scroll;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private DetayliaramaBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView acikadres,
      @NonNull ImageView back, @NonNull CustomTextViewAvenirRoman backtv,
      @NonNull CustomTextView detailedSearchDriver, @NonNull CustomTextView detailedSearchVehicle,
      @NonNull ImageView horizantal1, @NonNull Button leftbutton,
      @NonNull LinearLayout mapSearchsettings, @NonNull RelativeLayout menubar,
      @NonNull RelativeLayout scroll) {
    this.rootView = rootView;
    this.acikadres = acikadres;
    this.back = back;
    this.backtv = backtv;
    this.detailedSearchDriver = detailedSearchDriver;
    this.detailedSearchVehicle = detailedSearchVehicle;
    this.horizantal1 = horizantal1;
    this.leftbutton = leftbutton;
    this.mapSearchsettings = mapSearchsettings;
    this.menubar = menubar;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to one itself.
   */
  @NonNull
  public static DetayliaramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetayliaramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that fit parent.
    // Attaching is then done by hand below, so bind gets the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.detayliarama, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetayliaramaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order starting with acikadres, so if several ids are absent the
    // exception names the first one checked.
    missingId: {
      id = R.id.acikadres;
      CustomTextView acikadres = ViewBindings.findChildViewById(rootView, id);
      if (acikadres == null) {
        break missingId;
      }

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

      id = R.id.detailed_search_driver;
      CustomTextView detailedSearchDriver = ViewBindings.findChildViewById(rootView, id);
      if (detailedSearchDriver == null) {
        break missingId;
      }

      id = R.id.detailed_search_vehicle;
      CustomTextView detailedSearchVehicle = ViewBindings.findChildViewById(rootView, id);
      if (detailedSearchVehicle == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.mapSearchsettings;
      LinearLayout mapSearchsettings = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchsettings == null) {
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

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new DetayliaramaBinding((RelativeLayout) rootView, acikadres, back, backtv,
          detailedSearchDriver, detailedSearchVehicle, horizantal1, leftbutton, mapSearchsettings,
          menubar, scroll);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
