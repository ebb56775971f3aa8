/*
 * Binds the fragment_report_preview_event_list layout, whose RelativeLayout root must contain a
 * FrameLayout with id flNestedReport. The inflate overloads inflate the layout and pass its root
 * to bind. bind builds the binding only when that single lookup succeeds, and otherwise throws a
 * NullPointerException naming the id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentReportPreviewEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view kept; it is found anywhere below the root, not only among direct children.
   */
  @NonNull
  public final FrameLayout flNestedReport;

  private FragmentReportPreviewEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNestedReport) {
    this.rootView = rootView;
    this.flNestedReport = flNestedReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPreviewEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPreviewEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than parent;
    // when attachToParent is true, the addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_report_preview_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPreviewEventListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, flNestedReport is the only id this error path can name; a root that is
    // not a RelativeLayout fails at the cast with ClassCastException instead.
    missingId: {
      id = R.id.flNestedReport;
      FrameLayout flNestedReport = ViewBindings.findChildViewById(rootView, id);
      if (flNestedReport == null) {
        break missingId;
      }

      return new FragmentReportPreviewEventListBinding((RelativeLayout) rootView, flNestedReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
