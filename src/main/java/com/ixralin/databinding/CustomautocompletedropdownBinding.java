/*
 * Binds a layout whose entire content is one TextView root, so the binding has no child fields,
 * does no id lookups, and getRoot returns that TextView.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralin.R;

public final class CustomautocompletedropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomautocompletedropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomautocompletedropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomautocompletedropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customautocompletedropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomautocompletedropdownBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here. Without this check the cast
    // below would succeed on null and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails this cast with ClassCastException.
    return new CustomautocompletedropdownBinding((TextView) rootView);
  }
}
