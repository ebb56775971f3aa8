/*
 * Binds the activity_bluetooth_sensor_vehicles layout. inflate builds the tree, bind finds five
 * views by id under the ConstraintLayout root, and the private constructor stores them in final
 * fields. The fields hold a progress FrameLayout, a RecyclerView, a SwipeRefreshLayout and two
 * title TextViews. This class only holds them, so adapters, refresh listeners and progress
 * visibility are set by the caller.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ActivityBluetoothSensorVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitleDeviceID;

  @NonNull
  public final TextView tvTitleDeviceName;

  /**
   * Private; reached only through bind, after all five lookups have returned non-null views.
   */
  private ActivityBluetoothSensorVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTitleDeviceID,
      @NonNull TextView tvTitleDeviceName) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitleDeviceID = tvTitleDeviceID;
    this.tvTitleDeviceName = tvTitleDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothSensorVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothSensorVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root, not parent, is what bind receives; attaching
    // happens below when asked for.
    View root = inflater.inflate(R.layout.activity_bluetooth_sensor_vehicles, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field order and stops at the first absent one. If flProgress is present and
   * recyclerView is absent, id is R.id.recyclerView when the break leaves the block, and that name
   * is reported.
   */
  @NonNull
  public static ActivityBluetoothSensorVehiclesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitleDeviceID;
      TextView tvTitleDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeviceID == null) {
        break missingId;
      }

      id = R.id.tvTitleDeviceName;
      TextView tvTitleDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeviceName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root's type; it throws
      // ClassCastException if the root is of another class.
      return new ActivityBluetoothSensorVehiclesBinding((ConstraintLayout) rootView, flProgress,
          recyclerView, swipeRefreshLayout, tvTitleDeviceID, tvTitleDeviceName);
    }
    // Converts the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
