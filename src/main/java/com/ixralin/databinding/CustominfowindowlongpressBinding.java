/*
 * Binds the long-press info-window layout: a FrameLayout root with a long description, one image,
 * two grouping layouts and several title text views. Either inflate overload builds the layout and
 * hands it to bind. bind resolves each child by id in field order and throws a
 * NullPointerException that names the first absent id. The root is reachable both through getRoot
 * and through customInfoWindow.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class CustominfowindowlongpressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout customInfoWindow;

  @NonNull
  public final TextView descriptionLong;

  @NonNull
  public final ImageView imDraw1;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final LinearLayout textBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView titleBlank;

  @NonNull
  public final TextView titleBlank3;

  /**
   * titleBlank, titleBlank3 and titleblank2 differ in letter case. Resource id names are
   * case-sensitive, so each field maps only to the id spelled exactly the same way.
   */
  @NonNull
  public final TextView titleblank2;

  private CustominfowindowlongpressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customInfoWindow, @NonNull TextView descriptionLong,
      @NonNull ImageView imDraw1, @NonNull RelativeLayout rel, @NonNull LinearLayout textBox,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView titleBlank, @NonNull TextView titleBlank3,
      @NonNull TextView titleblank2) {
    this.rootView = rootView;
    this.customInfoWindow = customInfoWindow;
    this.descriptionLong = descriptionLong;
    this.imDraw1 = imDraw1;
    this.rel = rel;
    this.textBox = textBox;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleBlank = titleBlank;
    this.titleBlank3 = titleBlank3;
    this.titleblank2 = titleblank2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustominfowindowlongpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustominfowindowlongpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; attaching happens below, and inflate
    // therefore returns the layout's own root.
    View root = inflater.inflate(R.layout.custominfowindowlongpress, parent, false);
    // attachToParent true requires a non-null parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustominfowindowlongpressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any child is
      // searched.
      FrameLayout customInfoWindow = (FrameLayout) rootView;

      // id is set before each lookup, so at a break it holds the failing view's id. If
      // descriptionLong is absent, id is R.id.descriptionLong and no later lookup runs.
      id = R.id.descriptionLong;
      TextView descriptionLong = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLong == null) {
        break missingId;
      }

      id = R.id.imDraw1;
      ImageView imDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw1 == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // The field is textBox, but the layout id is text_box.
      id = R.id.text_box;
      LinearLayout textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.titleBlank;
      TextView titleBlank = ViewBindings.findChildViewById(rootView, id);
      if (titleBlank == null) {
        break missingId;
      }

      id = R.id.titleBlank3;
      TextView titleBlank3 = ViewBindings.findChildViewById(rootView, id);
      if (titleBlank3 == null) {
        break missingId;
      }

      // The lower-case b matches R.id.titleblank2; titleBlank2 would be a different identifier.
      id = R.id.titleblank2;
      TextView titleblank2 = ViewBindings.findChildViewById(rootView, id);
      if (titleblank2 == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeed. The root is passed both as rootView
      // and as customInfoWindow.
      return new CustominfowindowlongpressBinding((FrameLayout) rootView, customInfoWindow,
          descriptionLong, imDraw1, rel, textBox, title, title1, title2, title3, titleBlank,
          titleBlank3, titleblank2);
    }
    // getResourceName turns the int id into text of the form package:id/entry, such as one ending
    // in id/titleBlank3, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
