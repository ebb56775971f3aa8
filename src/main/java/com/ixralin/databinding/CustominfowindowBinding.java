/*
 * Binds the info-window layout: a RelativeLayout root that holds title and description text views,
 * five image views, and the nested layouts that group them. Either inflate overload builds the
 * layout and passes it to bind. bind fetches each child by id in a fixed order and stops at the
 * first one absent, naming it in a NullPointerException. The root is exposed twice, as rootView
 * through getRoot and as customInfoWindow. Every field is final and set only by the private
 * constructor, which bind calls after all lookups succeed.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class CustominfowindowBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it straight from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout customInfoWindow;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView description4;

  @NonNull
  public final ImageView imDraw1;

  @NonNull
  public final ImageView imDraw2;

  @NonNull
  public final ImageView imDraw3;

  @NonNull
  public final ImageView imDraw4;

  @NonNull
  public final ImageView imDraw5;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relativeValue1;

  @NonNull
  public final RelativeLayout relativeValue2;

  @NonNull
  public final RelativeLayout relativeValue3;

  @NonNull
  public final RelativeLayout relativeValue4;

  @NonNull
  public final RelativeLayout relativeValue5;

  /**
   * Bound to the resource id text_box, not textBox; search the layout for text_box when editing
   * this view.
   */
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
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  /**
   * Many parameters share a type. Swapping two TextView or RelativeLayout arguments would still
   * compile but would bind views to the wrong fields, so the order must match the field list.
   */
  private CustominfowindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customInfoWindow, @NonNull TextView description,
      @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView description4, @NonNull ImageView imDraw1, @NonNull ImageView imDraw2,
      @NonNull ImageView imDraw3, @NonNull ImageView imDraw4, @NonNull ImageView imDraw5,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relativeValue1, @NonNull RelativeLayout relativeValue2,
      @NonNull RelativeLayout relativeValue3, @NonNull RelativeLayout relativeValue4,
      @NonNull RelativeLayout relativeValue5, @NonNull LinearLayout textBox, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6,
      @NonNull TextView title7) {
    this.rootView = rootView;
    this.customInfoWindow = customInfoWindow;
    this.description = description;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.imDraw1 = imDraw1;
    this.imDraw2 = imDraw2;
    this.imDraw3 = imDraw3;
    this.imDraw4 = imDraw4;
    this.imDraw5 = imDraw5;
    this.llInfo = llInfo;
    this.rel = rel;
    this.relativeValue1 = relativeValue1;
    this.relativeValue2 = relativeValue2;
    this.relativeValue3 = relativeValue3;
    this.relativeValue4 = relativeValue4;
    this.relativeValue5 = relativeValue5;
    this.textBox = textBox;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustominfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustominfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root receives layout params of the parent's type, while attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.custominfowindow, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustominfowindowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-id check.
      RelativeLayout customInfoWindow = (RelativeLayout) rootView;

      // Lookups follow field order. If both description and title are absent, id is
      // R.id.description at the break, and only description is reported.
      id = R.id.description;
      // The type is inferred from this assignment; a view with this id but a different class
      // throws ClassCastException here instead of reaching the missing-id message.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description4;
      TextView description4 = ViewBindings.findChildViewById(rootView, id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.imDraw1;
      ImageView imDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw1 == null) {
        break missingId;
      }

      id = R.id.imDraw2;
      ImageView imDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw2 == null) {
        break missingId;
      }

      id = R.id.imDraw3;
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      id = R.id.imDraw4;
      ImageView imDraw4 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw4 == null) {
        break missingId;
      }

      id = R.id.imDraw5;
      ImageView imDraw5 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw5 == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.relativeValue1;
      RelativeLayout relativeValue1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeValue1 == null) {
        break missingId;
      }

      id = R.id.relativeValue2;
      RelativeLayout relativeValue2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeValue2 == null) {
        break missingId;
      }

      id = R.id.relativeValue3;
      RelativeLayout relativeValue3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeValue3 == null) {
        break missingId;
      }

      id = R.id.relativeValue4;
      RelativeLayout relativeValue4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeValue4 == null) {
        break missingId;
      }

      id = R.id.relativeValue5;
      RelativeLayout relativeValue5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeValue5 == null) {
        break missingId;
      }

      // text_box is the only id in this method whose spelling differs from the field it fills.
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

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, which is the same object already passed as customInfoWindow.
      return new CustominfowindowBinding((RelativeLayout) rootView, customInfoWindow, description, description1, description2, description3, description4, imDraw1, imDraw2, imDraw3, imDraw4, imDraw5, llInfo, rel, relativeValue1, relativeValue2, relativeValue3, relativeValue4, relativeValue5, textBox, title, title1, title2, title3, title4, title5, title6, title7);
    }
    // getResourceName converts the numeric id to text of the form package:id/entry. For example,
    // it ends in id/title3 when title3 was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
