/*
 * Binds the fragment_fleet_tracking layout: a RelativeLayout root holding a FloatingActionMenu,
 * six FloatingActionButtons, a ListView, a SwipeRefreshLayout and a TextView named emptyView. Both
 * inflate overloads end in bind, which looks up ten children by id in a fixed order and throws
 * naming the first one missing. The eleventh field, slidingPanel, needs no lookup, so only those
 * ten ids can cause a failure. The caller keeps the binding and uses its public final fields,
 * which never change after construction.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.ixralin.R;

public final class FragmentFleetTrackingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that slidingPanel refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The filter buttons and fabMenuFleetTrackingFilter are found separately by id, so each button
   * is located wherever it sits below the root.
   */
  @NonNull
  public final FloatingActionButton btnVehiclesAll;

  @NonNull
  public final FloatingActionButton btnVehiclesIdle;

  @NonNull
  public final FloatingActionButton btnVehiclesMoving;

  @NonNull
  public final FloatingActionButton btnVehiclesNearby;

  @NonNull
  public final FloatingActionButton btnVehiclesStopped;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FloatingActionMenu fabMenuFleetTrackingFilter;

  @NonNull
  public final FloatingActionButton fabShowBluetoothSensors;

  @NonNull
  public final ListView lvFleetTracking;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * Points at the root itself, not at a separate child, so it needs no id lookup and cannot cause
   * a missing-view failure.
   */
  @NonNull
  public final RelativeLayout slidingPanel;

  /**
   * Private; bind passes in ten looked-up views plus rootView twice, once as the root and once as
   * slidingPanel.
   */
  private FragmentFleetTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnVehiclesAll,
      @NonNull FloatingActionButton btnVehiclesIdle,
      @NonNull FloatingActionButton btnVehiclesMoving,
      @NonNull FloatingActionButton btnVehiclesNearby,
      @NonNull FloatingActionButton btnVehiclesStopped, @NonNull TextView emptyView,
      @NonNull FloatingActionMenu fabMenuFleetTrackingFilter,
      @NonNull FloatingActionButton fabShowBluetoothSensors, @NonNull ListView lvFleetTracking,
      @NonNull SwipeRefreshLayout refresher, @NonNull RelativeLayout slidingPanel) {
    this.rootView = rootView;
    this.btnVehiclesAll = btnVehiclesAll;
    this.btnVehiclesIdle = btnVehiclesIdle;
    this.btnVehiclesMoving = btnVehiclesMoving;
    this.btnVehiclesNearby = btnVehiclesNearby;
    this.btnVehiclesStopped = btnVehiclesStopped;
    this.emptyView = emptyView;
    this.fabMenuFleetTrackingFilter = fabMenuFleetTrackingFilter;
    this.fabShowBluetoothSensors = fabShowBluetoothSensors;
    this.lvFleetTracking = lvFleetTracking;
    this.refresher = refresher;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFleetTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFleetTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned root equal to the layout's own root; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_fleet_tracking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFleetTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several views are missing. For
    // example, if btnVehiclesNearby is absent, the first three lookups succeed and the fourth
    // fails. id then equals R.id.btnVehiclesNearby, and the remaining six views from
    // btnVehiclesStopped onward are not checked.
    missingId: {
      id = R.id.btnVehiclesAll;
      FloatingActionButton btnVehiclesAll = ViewBindings.findChildViewById(rootView, id);
      if (btnVehiclesAll == null) {
        break missingId;
      }

      id = R.id.btnVehiclesIdle;
      FloatingActionButton btnVehiclesIdle = ViewBindings.findChildViewById(rootView, id);
      if (btnVehiclesIdle == null) {
        break missingId;
      }

      id = R.id.btnVehiclesMoving;
      FloatingActionButton btnVehiclesMoving = ViewBindings.findChildViewById(rootView, id);
      if (btnVehiclesMoving == null) {
        break missingId;
      }

      id = R.id.btnVehiclesNearby;
      FloatingActionButton btnVehiclesNearby = ViewBindings.findChildViewById(rootView, id);
      if (btnVehiclesNearby == null) {
        break missingId;
      }

      id = R.id.btnVehiclesStopped;
      FloatingActionButton btnVehiclesStopped = ViewBindings.findChildViewById(rootView, id);
      if (btnVehiclesStopped == null) {
        break missingId;
      }

      // A view with the id emptyView is also required by the fragment_empty binding, but each
      // lookup searches only under the rootView passed to it.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fabMenuFleetTrackingFilter;
      FloatingActionMenu fabMenuFleetTrackingFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuFleetTrackingFilter == null) {
        break missingId;
      }

      id = R.id.fabShowBluetoothSensors;
      FloatingActionButton fabShowBluetoothSensors = ViewBindings.findChildViewById(rootView, id);
      if (fabShowBluetoothSensors == null) {
        break missingId;
      }

      id = R.id.lvFleetTracking;
      ListView lvFleetTracking = ViewBindings.findChildViewById(rootView, id);
      if (lvFleetTracking == null) {
        break missingId;
      }

      // refresher is the last required lookup; once it succeeds, nothing else in this block can
      // break out.
      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      // The sliding panel is the root layout itself.
      RelativeLayout slidingPanel = (RelativeLayout) rootView;

      // The root argument and slidingPanel come from the same cast, so a root that is not a
      // RelativeLayout fails with ClassCastException before any binding is built.
      return new FragmentFleetTrackingBinding((RelativeLayout) rootView, btnVehiclesAll,
          btnVehiclesIdle, btnVehiclesMoving, btnVehiclesNearby, btnVehiclesStopped, emptyView,
          fabMenuFleetTrackingFilter, fabShowBluetoothSensors, lvFleetTracking, refresher,
          slidingPanel);
    }
    // id still holds the value of the lookup that failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
