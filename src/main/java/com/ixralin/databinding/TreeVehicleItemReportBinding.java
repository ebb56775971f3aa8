/*
 * Wraps an inflated tree_vehicle_item_report layout whose root is a LinearLayout, keeping typed
 * references to five child views looked up by id plus the root. The inflate overloads build the
 * view tree and hand it to bind. bind resolves each child in a fixed order and either returns a
 * binding or throws with the name of the first id it could not find. Callers then use getRoot and
 * the public fields directly, with no further lookups.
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
import com.ixralin.views.LevelBeamView;

public final class TreeVehicleItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LevelBeamView dataItemLevelBeam;

  @NonNull
  public final CustomTextView dataItemName;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivFleet;

  @NonNull
  public final ImageView ivGroup;

  /**
   * Refers to the root LinearLayout itself, so it is the same object getRoot returns, not a
   * separate child.
   */
  @NonNull
  public final LinearLayout rlContainer;

  private TreeVehicleItemReportBinding(@NonNull LinearLayout rootView,
      @NonNull LevelBeamView dataItemLevelBeam, @NonNull CustomTextView dataItemName,
      @NonNull ImageView ivChecked, @NonNull ImageView ivFleet, @NonNull ImageView ivGroup,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.dataItemLevelBeam = dataItemLevelBeam;
    this.dataItemName = dataItemName;
    this.ivChecked = ivChecked;
    this.ivFleet = ivFleet;
    this.ivGroup = ivGroup;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeVehicleItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeVehicleItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent is used only to build the root's layout params.
    // The branch below attaches the root with addView when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tree_vehicle_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeVehicleItemReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.dataItemLevelBeam;
      LevelBeamView dataItemLevelBeam = ViewBindings.findChildViewById(rootView, id);
      if (dataItemLevelBeam == null) {
        break missingId;
      }

      id = R.id.dataItemName;
      CustomTextView dataItemName = ViewBindings.findChildViewById(rootView, id);
      if (dataItemName == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivFleet;
      ImageView ivFleet = ViewBindings.findChildViewById(rootView, id);
      if (ivFleet == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      // The root is reused as rlContainer; this cast and the one below throw ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new TreeVehicleItemReportBinding((LinearLayout) rootView, dataItemLevelBeam,
          dataItemName, ivChecked, ivFleet, ivGroup, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
