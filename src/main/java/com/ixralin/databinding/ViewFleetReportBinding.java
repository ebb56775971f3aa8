/*
 * Binds the view_fleet_report layout, whose root is a RelativeLayout, to fields for four required
 * descendants and the root. inflate builds the tree and calls bind. bind looks up filoname, image,
 * image1 and ivChecked in that order and throws a NullPointerException naming the first absent id.
 * linearLayout1 is filled from the root, not found as a child.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ViewFleetReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filoname;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Same object as getRoot(); bind assigns it by casting rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  private ViewFleetReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView filoname,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull ImageView ivChecked,
      @NonNull RelativeLayout linearLayout1) {
    this.rootView = rootView;
    this.filoname = filoname;
    this.image = image;
    this.image1 = image1;
    this.ivChecked = ivChecked;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFleetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFleetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches the root when asked,
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.view_fleet_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFleetReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filoname;
      // Declared as TextView, so any TextView subclass with this id binds; a view with this id
      // that is not a TextView throws ClassCastException.
      TextView filoname = ViewBindings.findChildViewById(rootView, id);
      if (filoname == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The cast happens after the four lookups, so a wrong root type surfaces only when every
      // child was found.
      RelativeLayout linearLayout1 = (RelativeLayout) rootView;

      return new ViewFleetReportBinding((RelativeLayout) rootView, filoname, image, image1,
          ivChecked, linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
