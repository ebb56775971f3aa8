/*
 * Binds the activity_google_maps layout without looking up any child views, keeping only the root.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralin.R;

public final class ActivityGoogleMapsBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root class is accepted and getRoot returns it as a View.
   */
  @NonNull
  private final View rootView;

  private ActivityGoogleMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapsBinding bind(@NonNull View rootView) {
    // With no ids to check, this null test is the only failure bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to View cannot fail, unlike the typed root casts in the other bindings.
    return new ActivityGoogleMapsBinding((View) rootView);
  }
}
