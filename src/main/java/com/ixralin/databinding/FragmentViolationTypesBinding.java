/*
 * Binds the fragment_violation_types layout, exposing its LinearLayout root and a single
 * RecyclerView. The inflate overloads inflate the layout and pass the result to bind, which finds
 * the RecyclerView by id before building the instance. When the RecyclerView is absent, the
 * resource name of its id is put into the exception message.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentViolationTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView violationTypesRecyclerView;

  private FragmentViolationTypesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView violationTypesRecyclerView) {
    this.rootView = rootView;
    this.violationTypesRecyclerView = violationTypesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViolationTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViolationTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_violation_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViolationTypesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // With one required child, this is the only value id can hold when the throw below is
      // reached.
      id = R.id.violationTypesRecyclerView;
      RecyclerView violationTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (violationTypesRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, otherwise ClassCastException
      // is thrown instead of returning.
      return new FragmentViolationTypesBinding((LinearLayout) rootView,
          violationTypesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
