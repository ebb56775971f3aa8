/*
 * Binds the harita layout, giving typed access to a FrameLayout container and a search ImageView
 * inside a RelativeLayout root. The root is also exposed as the layout field, alongside getRoot.
 * The inflate overloads funnel into bind, which checks both children by id and throws with the
 * missing child's resource name before any instance exists.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class HaritaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout that getRoot returns; it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final FrameLayout listcontainer;

  @NonNull
  public final ImageView search;

  private HaritaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull FrameLayout listcontainer, @NonNull ImageView search) {
    this.rootView = rootView;
    this.layout = layout;
    this.listcontainer = listcontainer;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaritaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.harita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaritaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Nothing is searched before this cast and id is first assigned on the next lookup, so a
      // break can never occur while id is unset; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.listcontainer;
      FrameLayout listcontainer = ViewBindings.findChildViewById(rootView, id);
      if (listcontainer == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reaching this line means listcontainer and search were both found, in that order.
      return new HaritaBinding((RelativeLayout) rootView, layout, listcontainer, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
