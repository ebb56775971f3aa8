/*
 * Wraps a notification row whose LinearLayout root holds driver name, time and violation type text
 * views. Inflation always ends in bind, which casts the root, resolves the three children in order
 * and builds the binding. The first child it cannot find ends binding with a NullPointerException
 * naming its id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ListItemVehicleNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout as rootView, because bind passes the single cast root for
   * both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViolationType;

  private ListItemVehicleNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvDriverName, @NonNull TextView tvTime,
      @NonNull TextView tvViolationType) {
    this.rootView = rootView;
    this.root = root;
    this.tvDriverName = tvDriverName;
    this.tvTime = tvTime;
    this.tvViolationType = tvViolationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVehicleNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVehicleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which only provides layout params. Attaching is
    // done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_vehicle_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVehicleNotificationsBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // A null lookup breaks out here with id still set to the failed view. For example, a row that
    // has tvDriverName but lacks tvTime stops at the second lookup and reports tvTime.
    missingId: {
      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvViolationType;
      TextView tvViolationType = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationType == null) {
        break missingId;
      }

      return new ListItemVehicleNotificationsBinding((LinearLayout) rootView, root, tvDriverName,
          tvTime, tvViolationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
