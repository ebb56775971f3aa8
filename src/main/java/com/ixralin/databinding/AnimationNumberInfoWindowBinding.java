/*
 * Binds the animation_number_info_window layout, whose root is itself the only bound view, a
 * CustomTextView. inflate builds the layout and delegates to bind, which needs no id lookups and
 * only checks and casts the root.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class AnimationNumberInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView markerInfoWindow;

  private AnimationNumberInfoWindowBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView markerInfoWindow) {
    this.rootView = rootView;
    this.markerInfoWindow = markerInfoWindow;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationNumberInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationNumberInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.animation_number_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationNumberInfoWindowBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // views are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // markerInfoWindow and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    CustomTextView markerInfoWindow = (CustomTextView) rootView;

    return new AnimationNumberInfoWindowBinding((CustomTextView) rootView, markerInfoWindow);
  }
}
