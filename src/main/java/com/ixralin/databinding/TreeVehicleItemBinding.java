/*
 * Binds the tree_vehicle_item layout, a LinearLayout root with two ImageViews, a LevelBeamView and
 * a CustomTextView, into final fields. Both inflate methods hand the inflated root to bind, which
 * looks up four views by id and uses the root itself for rlContainer, so rlContainer and getRoot
 * return the same object. A missing id makes bind throw with that id's resource name.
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

public final class TreeVehicleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataItemArrow;

  @NonNull
  public final LevelBeamView dataItemLevelBeam;

  @NonNull
  public final CustomTextView dataItemName;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final ImageView tvPlus;

  /**
   * Private, so bind is the only caller, and it passes rootView twice: once as the root and once
   * as rlContainer.
   */
  private TreeVehicleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataItemArrow, @NonNull LevelBeamView dataItemLevelBeam,
      @NonNull CustomTextView dataItemName, @NonNull LinearLayout rlContainer,
      @NonNull ImageView tvPlus) {
    this.rootView = rootView;
    this.dataItemArrow = dataItemArrow;
    this.dataItemLevelBeam = dataItemLevelBeam;
    this.dataItemName = dataItemName;
    this.rlContainer = rlContainer;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root comes back on its own; when a parent is given, the root still
    // receives layout params suited to that parent.
    View root = inflater.inflate(R.layout.tree_vehicle_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeVehicleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If dataItemArrow is present but dataItemLevelBeam is missing, id is R.id.dataItemLevelBeam
      // when the block is left.
      id = R.id.dataItemArrow;
      ImageView dataItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (dataItemArrow == null) {
        break missingId;
      }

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

      // The cast happens before tvPlus is checked, so a root that is not a LinearLayout throws
      // ClassCastException even when tvPlus is missing.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tvPlus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      return new TreeVehicleItemBinding((LinearLayout) rootView, dataItemArrow, dataItemLevelBeam,
          dataItemName, rlContainer, tvPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
