/*
 * Binds the vehiclesearch layout, a RelativeLayout root with fourteen required descendants, to
 * typed public fields. bind checks the children one by one in declaration order and stops at the
 * first missing id. It reports that id through a NullPointerException carrying its resource name.
 * The fifteenth field, vehiclesearchrelative, is the root itself. inflate creates the tree from
 * the layout resource, optionally adds it to a parent, and delegates to bind.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomEditTextNormal;
import com.ixralin.common.font.CustomTextViewAvenirMedium;

public final class VehiclesearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also exposed as vehiclesearchrelative.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextViewAvenirMedium araclar;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final ImageView horizantal2;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final RelativeLayout menubar;

  /**
   * recent1 to recent4 are four separate required views; a layout that has only some of them fails
   * binding at the first absent one.
   */
  @NonNull
  public final CustomTextViewAvenirMedium recent1;

  @NonNull
  public final CustomTextViewAvenirMedium recent2;

  @NonNull
  public final CustomTextViewAvenirMedium recent3;

  @NonNull
  public final CustomTextViewAvenirMedium recent4;

  @NonNull
  public final RelativeLayout recentbar;

  @NonNull
  public final ListView recentsearchitemlist;

  @NonNull
  public final ImageView round;

  @NonNull
  public final CustomEditTextNormal vehiclesearch;

  @NonNull
  public final ImageView vehiclesearchicon;

  /**
   * Not a child: bind assigns the cast root here, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout vehiclesearchrelative;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded.
   */
  private VehiclesearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextViewAvenirMedium araclar, @NonNull ImageView horizantal1,
      @NonNull ImageView horizantal2, @NonNull Button leftbutton, @NonNull RelativeLayout menubar,
      @NonNull CustomTextViewAvenirMedium recent1, @NonNull CustomTextViewAvenirMedium recent2,
      @NonNull CustomTextViewAvenirMedium recent3, @NonNull CustomTextViewAvenirMedium recent4,
      @NonNull RelativeLayout recentbar, @NonNull ListView recentsearchitemlist,
      @NonNull ImageView round, @NonNull CustomEditTextNormal vehiclesearch,
      @NonNull ImageView vehiclesearchicon, @NonNull RelativeLayout vehiclesearchrelative) {
    this.rootView = rootView;
    this.araclar = araclar;
    this.horizantal1 = horizantal1;
    this.horizantal2 = horizantal2;
    this.leftbutton = leftbutton;
    this.menubar = menubar;
    this.recent1 = recent1;
    this.recent2 = recent2;
    this.recent3 = recent3;
    this.recent4 = recent4;
    this.recentbar = recentbar;
    this.recentsearchitemlist = recentsearchitemlist;
    this.round = round;
    this.vehiclesearch = vehiclesearch;
    this.vehiclesearchicon = vehiclesearchicon;
    this.vehiclesearchrelative = vehiclesearchrelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclesearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached; the caller must add getRoot() to a
    // parent for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the inflater never adds the root itself while parent still
    // supplies layout params. The branch below does the attaching, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vehiclesearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclesearchBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. It is declared outside the labelled block so the code
    // after the block can still read it.
    int id;
    missingId: {
      id = R.id.araclar;
      // The type is inferred from the variable, so a view with this id but a different class
      // throws ClassCastException instead of returning null.
      CustomTextViewAvenirMedium araclar = ViewBindings.findChildViewById(rootView, id);
      if (araclar == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.horizantal2;
      ImageView horizantal2 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal2 == null) {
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

      // The four recent views are checked in order, so if recent2 and recent3 are both absent the
      // message names recent2.
      id = R.id.recent1;
      CustomTextViewAvenirMedium recent1 = ViewBindings.findChildViewById(rootView, id);
      if (recent1 == null) {
        break missingId;
      }

      id = R.id.recent2;
      CustomTextViewAvenirMedium recent2 = ViewBindings.findChildViewById(rootView, id);
      if (recent2 == null) {
        break missingId;
      }

      id = R.id.recent3;
      CustomTextViewAvenirMedium recent3 = ViewBindings.findChildViewById(rootView, id);
      if (recent3 == null) {
        break missingId;
      }

      id = R.id.recent4;
      CustomTextViewAvenirMedium recent4 = ViewBindings.findChildViewById(rootView, id);
      if (recent4 == null) {
        break missingId;
      }

      id = R.id.recentbar;
      RelativeLayout recentbar = ViewBindings.findChildViewById(rootView, id);
      if (recentbar == null) {
        break missingId;
      }

      id = R.id.recentsearchitemlist;
      ListView recentsearchitemlist = ViewBindings.findChildViewById(rootView, id);
      if (recentsearchitemlist == null) {
        break missingId;
      }

      id = R.id.round;
      ImageView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.vehiclesearch;
      CustomEditTextNormal vehiclesearch = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesearch == null) {
        break missingId;
      }

      id = R.id.vehiclesearchicon;
      ImageView vehiclesearchicon = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesearchicon == null) {
        break missingId;
      }

      // No lookup and no id update here: if the root is not a RelativeLayout, this cast throws
      // ClassCastException, which bypasses the missing-view message.
      RelativeLayout vehiclesearchrelative = (RelativeLayout) rootView;

      return new VehiclesearchBinding((RelativeLayout) rootView, araclar, horizantal1, horizantal2,
          leftbutton, menubar, recent1, recent2, recent3, recent4, recentbar, recentsearchitemlist,
          round, vehiclesearch, vehiclesearchicon, vehiclesearchrelative);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
