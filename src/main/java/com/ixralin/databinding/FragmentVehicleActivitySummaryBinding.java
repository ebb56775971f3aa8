/*
 * Holds typed references to the views of the fragment_vehicle_activity_summary layout under a
 * LinearLayout root: a list, a toolbar and three CustomTextView fields. inflate builds the tree
 * and passes its root to bind, which checks each child by id in order and throws on the first
 * absent one.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class FragmentVehicleActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvReportDate;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalKm;

  /**
   * Private, so only bind creates instances, after all five children are found.
   */
  private FragmentVehicleActivitySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull CustomTextView tvReportDate,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotalKm) {
    this.rootView = rootView;
    this.lvSummary = lvSummary;
    this.toolbar = toolbar;
    this.tvReportDate = tvReportDate;
    this.tvTitle = tvTitle;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_vehicle_activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws after the root has already been
    // added.
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleActivitySummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw. For example, if only tvTitle is absent, id
    // ends as R.id.tvTitle and tvTotalKm is never checked.
    missingId: {
      id = R.id.lvSummary;
      ListView lvSummary = ViewBindings.findChildViewById(rootView, id);
      if (lvSummary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      CustomTextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalKm;
      CustomTextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so a ViewGroup root of another type fails here
      // with ClassCastException.
      return new FragmentVehicleActivitySummaryBinding((LinearLayout) rootView, lvSummary, toolbar,
          tvReportDate, tvTitle, tvTotalKm);
    }
    // Reports the failed view by its package:id/entry resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
