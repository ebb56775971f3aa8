/*
 * Binds the vehicle map layout, whose root is a SlidingUpPanelLayout holding an image, a map and a
 * card. bind looks up these three children by id and reuses the root as the slidingUpPanelLayout
 * field, so that field and getRoot return the same object. inflate always ends in bind, and a
 * missing child makes bind throw NullPointerException naming that id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentVehicleDetailsMapBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ImageView animation3D;

  @NonNull
  public final MapView mapView;

  /**
   * Same object as rootView; bind fills it from the root, not by an id lookup.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  @NonNull
  public final RelativeLayout vehicleCard;

  private FragmentVehicleDetailsMapBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ImageView animation3D, @NonNull MapView mapView,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout, @NonNull RelativeLayout vehicleCard) {
    this.rootView = rootView;
    this.animation3D = animation3D;
    this.mapView = mapView;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.vehicleCard = vehicleCard;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned for bind; any add to parent happens on
    // the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailsMapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in the order animation3D, mapView, vehicleCard, and the first one that returns
      // null is the one reported.
      id = R.id.animation3D;
      ImageView animation3D = ViewBindings.findChildViewById(rootView, id);
      if (animation3D == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Assigned from the root with no id check, between two lookups; if the root is not a
      // SlidingUpPanelLayout, ClassCastException is thrown here even when vehicleCard is missing,
      // so that id is never reported.
      SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.vehicleCard;
      RelativeLayout vehicleCard = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCard == null) {
        break missingId;
      }

      return new FragmentVehicleDetailsMapBinding((SlidingUpPanelLayout) rootView, animation3D,
          mapView, slidingUpPanelLayout, vehicleCard);
    }
    // id still holds the lookup that broke out, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
