/*
 * Binds list_item_bluetooth_sensor_vehicles. It exposes an image view and two text views below a
 * ConstraintLayout root. Both inflate overloads create the view and pass it to bind. bind looks up
 * the three children in field order, and on the first missing one it throws a NullPointerException
 * that names its id. A returned binding therefore has all three views.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ListItemBluetoothSensorVehiclesBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, not RelativeLayout, so bind casts the given view to
   * that class and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoDetail;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final TextView tvDeviceName;

  private ListItemBluetoothSensorVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoDetail, @NonNull TextView tvDeviceID,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivGoDetail = ivGoDetail;
    this.tvDeviceID = tvDeviceID;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBluetoothSensorVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached from any parent, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBluetoothSensorVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done explicitly below only when
    // requested. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_bluetooth_sensor_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBluetoothSensorVehiclesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break carries that id
    // out. For example, a missing tvDeviceID leaves id as R.id.tvDeviceID, and tvDeviceName is
    // never searched.
    missingId: {
      id = R.id.ivGoDetail;
      ImageView ivGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoDetail == null) {
        break missingId;
      }

      id = R.id.tvDeviceID;
      TextView tvDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceID == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Built only after every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemBluetoothSensorVehiclesBinding((ConstraintLayout) rootView, ivGoDetail,
          tvDeviceID, tvDeviceName);
    }
    // Reached only by a break. It converts the stored id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
