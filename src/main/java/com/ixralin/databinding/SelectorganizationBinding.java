/*
 * Binds the selectorganization layout under a RelativeLayout root, exposing eleven typed child
 * views: text views, image views, a button, a LinearLayout and two nested RelativeLayouts. The
 * inflate overloads create the view tree and pass it to bind. bind searches for each child by id
 * in declaration order, stops at the first one absent, and otherwise builds one immutable binding
 * holding all of them.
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

public final class SelectorganizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView arcelik;

  @NonNull
  public final CustomTextView arikan;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final CustomTextView etkilab;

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

  @NonNull
  public final CustomTextView vestel;

  private SelectorganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView arcelik, @NonNull CustomTextView arikan, @NonNull ImageView back,
      @NonNull CustomTextViewAvenirRoman backtv, @NonNull CustomTextView etkilab,
      @NonNull ImageView horizantal1, @NonNull Button leftbutton,
      @NonNull LinearLayout mapSearchsettings, @NonNull RelativeLayout menubar,
      @NonNull RelativeLayout scroll, @NonNull CustomTextView vestel) {
    this.rootView = rootView;
    this.arcelik = arcelik;
    this.arikan = arikan;
    this.back = back;
    this.backtv = backtv;
    this.etkilab = etkilab;
    this.horizantal1 = horizantal1;
    this.leftbutton = leftbutton;
    this.mapSearchsettings = mapSearchsettings;
    this.menubar = menubar;
    this.scroll = scroll;
    this.vestel = vestel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by the explicit addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.selectorganization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorganizationBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. Every null check breaks out with it still set, so the
    // message always names the view that failed.
    int id;
    missingId: {
      id = R.id.arcelik;
      CustomTextView arcelik = ViewBindings.findChildViewById(rootView, id);
      if (arcelik == null) {
        break missingId;
      }

      id = R.id.arikan;
      CustomTextView arikan = ViewBindings.findChildViewById(rootView, id);
      if (arikan == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backtv;
      // backtv uses a different custom text view class; a view with this id but another type makes
      // the generic lookup throw ClassCastException instead of returning null.
      CustomTextViewAvenirRoman backtv = ViewBindings.findChildViewById(rootView, id);
      if (backtv == null) {
        break missingId;
      }

      id = R.id.etkilab;
      CustomTextView etkilab = ViewBindings.findChildViewById(rootView, id);
      if (etkilab == null) {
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

      // menubar and scroll are found as descendants, unlike layouts in other bindings that reuse
      // the root, so both must sit below the root in the tree.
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

      id = R.id.vestel;
      CustomTextView vestel = ViewBindings.findChildViewById(rootView, id);
      if (vestel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast is checked here, so a root of
      // another type throws ClassCastException rather than the missing-view NullPointerException.
      return new SelectorganizationBinding((RelativeLayout) rootView, arcelik, arikan, back, backtv,
          etkilab, horizantal1, leftbutton, mapSearchsettings, menubar, scroll, vestel);
    }
    // For example, a missing leftbutton leaves id at R.id.leftbutton and discards the six views
    // found before it. The message then ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
