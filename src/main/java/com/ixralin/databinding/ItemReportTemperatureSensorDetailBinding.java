/*
 * Wraps the temperature sensor detail row, whose root is a RelativeLayout holding four TextViews.
 * inflate creates the row detached from any parent and hands it to bind. bind casts the root to
 * rlContent, then finds tvAddress, tvDate, tvPlate and tvVehicleTemperature in that order. Only a
 * complete set reaches the private constructor. The first absent child becomes a
 * NullPointerException naming it.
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

import com.ixralin.R;

public final class ItemReportTemperatureSensorDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills this from the root itself, so it and getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvVehicleTemperature;

  private ItemReportTemperatureSensorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvPlate, @NonNull TextView tvVehicleTemperature) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvPlate = tvPlate;
    this.tvVehicleTemperature = tvVehicleTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTemperatureSensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent adds the new row to parent before bind runs. With a null
   * parent, that call fails.
   */
  @NonNull
  public static ItemReportTemperatureSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_temperature_sensor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTemperatureSensorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The root cast comes before id is first assigned, and no break occurs until id holds a
      // lookup's id, so the throw below always has a defined id. A root of another type fails here
      // with ClassCastException instead.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvVehicleTemperature;
      TextView tvVehicleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTemperature == null) {
        break missingId;
      }

      return new ItemReportTemperatureSensorDetailBinding((RelativeLayout) rootView, rlContent,
          tvAddress, tvDate, tvPlate, tvVehicleTemperature);
    }
    // If tvPlate is missing, id is R.id.tvPlate when the block is left, and the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
