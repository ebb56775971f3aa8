/*
 * Gives typed access to the map report layout's back image, left button, MapView and menubar. One
 * of two inflate methods builds the tree, then bind finds each of the four views by id and throws
 * with the resource name of the first one missing. The root, cast to RelativeLayout, is kept
 * privately and returned by getRoot. The constructor is private, so every instance comes from bind
 * with all four fields non-null.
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

public final class FragmentReportVehicleMapFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout menubar;

  private FragmentReportVehicleMapFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentReportVehicleMapFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportVehicleMapFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned, using parent only for
    // layout params; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_vehicle_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportVehicleMapFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups stop at the first missing view, so id names that view when control falls through to
    // the throw.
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

      // Throws ClassCastException here if the layout's root is not a RelativeLayout.
      return new FragmentReportVehicleMapFragmentBinding((RelativeLayout) rootView, back, leftbutton,
          mapView, menubar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
