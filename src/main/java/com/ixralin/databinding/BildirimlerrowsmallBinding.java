/*
 * Binds the bildirimlerrowsmall layout, whose root is a LinearLayout, and exposes an image, three
 * CustomTextViews and the root as typed fields. inflate builds the view tree and passes the root
 * to bind, which can also be called on a view inflated elsewhere. bind looks up four children by
 * id in a fixed order, binds tabs to the root itself, and throws a NullPointerException naming the
 * first id whose lookup returns null. Only bind calls the private constructor, after every lookup
 * has succeeded.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class BildirimlerrowsmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView message;

  @NonNull
  public final CustomTextView name;

  /**
   * Same object as rootView; bind fills it from the LinearLayout cast of the root rather than from
   * a child lookup.
   */
  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView vehicle;

  private BildirimlerrowsmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView message,
      @NonNull CustomTextView name, @NonNull LinearLayout tabs, @NonNull CustomTextView time,
      @NonNull CustomTextView vehicle) {
    this.rootView = rootView;
    this.message = message;
    this.name = name;
    this.tabs = tabs;
    this.time = time;
    this.vehicle = vehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BildirimlerrowsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BildirimlerrowsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params unless attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.bildirimlerrowsmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BildirimlerrowsmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // After a break, id holds the failing lookup's id; for example, if message and name are found
    // but time is not, the exception names time and vehicle is never checked.
    missingId: {
      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast after two successful lookups, so a root that is not a LinearLayout throws
      // ClassCastException before time and vehicle are looked up.
      LinearLayout tabs = (LinearLayout) rootView;

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vehicle;
      CustomTextView vehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicle == null) {
        break missingId;
      }

      return new BildirimlerrowsmallBinding((LinearLayout) rootView, message, name, tabs, time,
          vehicle);
    }
    // getResourceName turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
