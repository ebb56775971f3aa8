/*
 * Gives typed access to the fragment_report_dynamic_sensor_map_fragment layout: inflate() builds
 * the view tree and passes its root to bind(), which looks up back, leftbutton, mapView and
 * menubar by id, in that order. The first id not found ends the lookup with an exception naming
 * it; otherwise the views are stored in final fields beside the root RelativeLayout.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;

public final class FragmentReportDynamicSensorMapFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button leftbutton;

  /**
   * Binding only stores the MapView; its owner still has to forward lifecycle calls such as
   * onCreate and onResume to it for the map to show.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout menubar;

  private FragmentReportDynamicSensorMapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull Button leftbutton, @NonNull MapView mapView,
      @NonNull RelativeLayout menubar) {
    this.rootView = rootView;
    this.back = back;
    this.leftbutton = leftbutton;
    this.mapView = mapView;
    this.menubar = menubar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDynamicSensorMapFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDynamicSensorMapFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_report_dynamic_sensor_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDynamicSensorMapFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // If back and leftbutton exist but mapView does not, the break leaves id at R.id.mapView, and
    // menubar is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, even after all four
      // children were found.
      return new FragmentReportDynamicSensorMapFragmentBinding((RelativeLayout) rootView, back,
          leftbutton, mapView, menubar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
