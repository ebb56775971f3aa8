/*
 * Binds the map fragment layout to typed view references. Both inflate overloads inflate
 * R.layout.map_fragment and pass the root to bind. bind finds each required child by id and builds
 * an instance that holds them. A missing child stops construction with an exception that names its
 * resource id. The layout root serves as both the binding root and the slidingUpPanelLayout field.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageView animation3D;

  @NonNull
  public final FrameLayout flInfoView;

  @NonNull
  public final FrameLayout flVehicleDetails;

  @NonNull
  public final ImageView ivMapSettings;

  @NonNull
  public final ImageView ivVehiclesNearby;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  @NonNull
  public final CustomTextView tvVehiclesNearby;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private MapFragmentBinding(@NonNull SlidingUpPanelLayout rootView, @NonNull ImageView animation3D,
      @NonNull FrameLayout flInfoView, @NonNull FrameLayout flVehicleDetails,
      @NonNull ImageView ivMapSettings, @NonNull ImageView ivVehiclesNearby,
      @NonNull RelativeLayout mainContent, @NonNull MapView mapView,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout, @NonNull CustomTextView tvVehiclesNearby) {
    this.rootView = rootView;
    this.animation3D = animation3D;
    this.flInfoView = flInfoView;
    this.flVehicleDetails = flVehicleDetails;
    this.ivMapSettings = ivMapSettings;
    this.ivVehiclesNearby = ivVehiclesNearby;
    this.mainContent = mainContent;
    this.mapView = mapView;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.tvVehiclesNearby = tvVehiclesNearby;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent; any attachment happens explicitly below. When attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block, it holds the first
    // view that was not found. Lookups run in order: if flInfoView and mapView were both missing,
    // the message would name flInfoView.
    int id;
    missingId: {
      id = R.id.animation3D;
      ImageView animation3D = ViewBindings.findChildViewById(rootView, R.id.animation3D);
      if (animation3D == null) {
        break missingId;
      }

      id = R.id.flInfoView;
      FrameLayout flInfoView = ViewBindings.findChildViewById(rootView, R.id.flInfoView);
      if (flInfoView == null) {
        break missingId;
      }

      id = R.id.flVehicleDetails;
      FrameLayout flVehicleDetails = ViewBindings.findChildViewById(rootView, R.id.flVehicleDetails);
      if (flVehicleDetails == null) {
        break missingId;
      }

      id = R.id.ivMapSettings;
      ImageView ivMapSettings = ViewBindings.findChildViewById(rootView, R.id.ivMapSettings);
      if (ivMapSettings == null) {
        break missingId;
      }

      id = R.id.ivVehiclesNearby;
      ImageView ivVehiclesNearby = ViewBindings.findChildViewById(rootView, R.id.ivVehiclesNearby);
      if (ivVehiclesNearby == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, R.id.mainContent);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a SlidingUpPanelLayout throws
      // ClassCastException here, not the missing-view error.
      SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.tvVehiclesNearby;
      CustomTextView tvVehiclesNearby = ViewBindings.findChildViewById(rootView, R.id.tvVehiclesNearby);
      if (tvVehiclesNearby == null) {
        break missingId;
      }

      return new MapFragmentBinding((SlidingUpPanelLayout) rootView, animation3D, flInfoView,
          flVehicleDetails, ivMapSettings, ivVehiclesNearby, mainContent, mapView,
          slidingUpPanelLayout, tvVehiclesNearby);
    }
    // Reached only through a break. getResourceName gives the full qualified name of the missing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
