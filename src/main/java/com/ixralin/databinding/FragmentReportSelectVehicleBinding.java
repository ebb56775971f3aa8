/*
 * Binds the fragment_report_select_vehicle layout: a RelativeLayout root with a
 * com.github.clans.fab FloatingActionButton (fabNext), a MultiLevelListView (lvVehicles) and a
 * TextView (tvNumberOfSelectedVehicles). The inflate overloads inflate the layout unattached,
 * optionally add it to the given parent, then hand the root to bind. bind checks the three ids in
 * that order and returns a binding only when all are present. The first absent id is reported in a
 * NullPointerException.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.ixralin.R;

import pl.openrnd.multilevellistview.MultiLevelListView;

public final class FragmentReportSelectVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final MultiLevelListView lvVehicles;

  /**
   * A TextView held like the other children; this class only looks it up and never sets its text.
   */
  @NonNull
  public final TextView tvNumberOfSelectedVehicles;

  private FragmentReportSelectVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabNext, @NonNull MultiLevelListView lvVehicles,
      @NonNull TextView tvNumberOfSelectedVehicles) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.lvVehicles = lvVehicles;
    this.tvNumberOfSelectedVehicles = tvNumberOfSelectedVehicles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams, and
    // attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_report_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSelectVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.lvVehicles;
      MultiLevelListView lvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (lvVehicles == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when fabNext and lvVehicles were both found.
      id = R.id.tvNumberOfSelectedVehicles;
      TextView tvNumberOfSelectedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfSelectedVehicles == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root of another class than RelativeLayout
      // throws ClassCastException here.
      return new FragmentReportSelectVehicleBinding((RelativeLayout) rootView, fabNext, lvVehicles,
          tvNumberOfSelectedVehicles);
    }
    // getResourceName turns the numeric id kept in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
