/*
 * Binds the page-not-found layout: eight child views under a RelativeLayout root, including three
 * kinds of custom text view, two image views besides back, a button and the RelativeLayout
 * menubar. inflate builds the tree and passes it to bind. bind looks up each id in order within a
 * labeled block and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first id that has no view.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;
import com.ixralin.common.font.CustomTextViewAvenirMedium;
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class PagenotfoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final CustomTextViewAvenirMedium sas;

  /**
   * Private, so instances exist only after bind has checked all eight views.
   */
  private PagenotfoundBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView ar,
      @NonNull ImageView back, @NonNull CustomTextViewAvenirRoman backtv,
      @NonNull ImageView horizantal1, @NonNull ImageView ivIcon, @NonNull Button leftbutton,
      @NonNull RelativeLayout menubar, @NonNull CustomTextViewAvenirMedium sas) {
    this.rootView = rootView;
    this.ar = ar;
    this.back = back;
    this.backtv = backtv;
    this.horizantal1 = horizantal1;
    this.ivIcon = ivIcon;
    this.leftbutton = leftbutton;
    this.menubar = menubar;
    this.sas = sas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagenotfoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagenotfoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is done separately, and only when
    // requested.
    View root = inflater.inflate(R.layout.pagenotfound, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagenotfoundBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it still holds the failing id when control leaves the
    // block.
    int id;
    // Any break skips the return and falls to the throw below. For example, if ar is found but
    // ivIcon and sas are absent, the break occurs at ivIcon, the fifth lookup, and sas is never
    // checked.
    missingId: {
      id = R.id.ar;
      CustomTextView ar = ViewBindings.findChildViewById(rootView, id);
      if (ar == null) {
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

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.sas;
      // The generic lookup takes its type from the variable. A view under this id that is not a
      // CustomTextViewAvenirMedium throws ClassCastException instead of being reported as missing.
      CustomTextViewAvenirMedium sas = ViewBindings.findChildViewById(rootView, id);
      if (sas == null) {
        break missingId;
      }

      // Only reached after all eight lookups return views. The root must be a RelativeLayout, or
      // this cast throws.
      return new PagenotfoundBinding((RelativeLayout) rootView, ar, back, backtv, horizantal1,
          ivIcon, leftbutton, menubar, sas);
    }
    // Turns the failed id into its full resource name, for example "<package>:id/ivIcon", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
