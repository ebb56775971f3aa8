/*
 * Binds the spinertimefilter layout, whose root is itself a TextView with no child views to
 * resolve, so bind only checks and casts the root.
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

public final class SpinertimefilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinertimefilterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinertimefilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinertimefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the addView below is called on it.
    View root = inflater.inflate(R.layout.spinertimefilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinertimefilterBinding bind(@NonNull View rootView) {
    // Explicit despite the @NonNull annotation, which does not stop a null at run time; the
    // message carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new SpinertimefilterBinding((TextView) rootView);
  }
}
