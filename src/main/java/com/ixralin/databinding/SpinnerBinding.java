/*
 * Binds the spinner layout, a lone CustomTextView root that getRoot returns as is; bind just
 * validates and casts it.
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

public final class SpinnerBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private SpinnerBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach false yields parent-derived layout params. The
    // addView below then attaches the root, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    // Runtime guard, since the annotation alone does not reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerBinding((CustomTextView) rootView);
  }
}
