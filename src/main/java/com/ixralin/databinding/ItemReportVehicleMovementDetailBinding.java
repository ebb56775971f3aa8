/*
 * Binds the views of one inflated vehicle movement detail row, so callers reach an image, the
 * content layout and twelve text fields through final fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind looks up each required child by id and either returns a
 * fully populated binding or throws, naming the first id it could not find. The root must be a
 * LinearLayout, and that one object serves as both getRoot() and llContent. Nothing is cached
 * between calls, so each bind walks the view tree again.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemReportVehicleMovementDetailBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot(); it is the same object that bind stores in
   * llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDraw3;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so changing this layout
   * changes the whole row.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvEndDateTime;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvMovementDistance;

  @NonNull
  public final TextView tvMovementReport;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvStartDateTime;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvWorkingTime;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemReportVehicleMovementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imDraw3, @NonNull LinearLayout llContent,
      @NonNull TextView tvAverageSpeed, @NonNull TextView tvEndDateTime,
      @NonNull TextView tvFleet, @NonNull TextView tvGroup, @NonNull TextView tvIdleTime,
      @NonNull TextView tvMovementDistance, @NonNull TextView tvMovementReport,
      @NonNull TextView tvPlate, @NonNull TextView tvRunTime, @NonNull TextView tvStartDateTime,
      @NonNull TextView tvStopTime, @NonNull TextView tvWorkingTime) {
    this.rootView = rootView;
    this.imDraw3 = imDraw3;
    this.llContent = llContent;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvEndDateTime = tvEndDateTime;
    this.tvFleet = tvFleet;
    this.tvGroup = tvGroup;
    this.tvIdleTime = tvIdleTime;
    this.tvMovementDistance = tvMovementDistance;
    this.tvMovementReport = tvMovementReport;
    this.tvPlate = tvPlate;
    this.tvRunTime = tvRunTime;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStopTime = tvStopTime;
    this.tvWorkingTime = tvWorkingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the row
   * is left detached.
   */
  @NonNull
  public static ItemReportVehicleMovementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportVehicleMovementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view; the parent only supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_report_vehicle_movement_detail, parent, false);
    // Attaching happens before bind runs, so if bind throws, the row stays added to parent; with
    // attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportVehicleMovementDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    // Lookups run in field order, and the first missing view ends the scan, so the exception names
    // only that one id even when several are absent.
    missingId: {
      id = R.id.imDraw3;
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      // A cast of the root, not a search; it throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvAverageSpeed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tvEndDateTime;
      TextView tvEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTime == null) {
        break missingId;
      }

      // Example: if tvFleet is absent, id holds R.id.tvFleet when the break happens, and that is
      // the name reported, after imDraw3, tvAverageSpeed and tvEndDateTime were found.
      id = R.id.tvFleet;
      TextView tvFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvFleet == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      TextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvMovementDistance;
      TextView tvMovementDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMovementDistance == null) {
        break missingId;
      }

      id = R.id.tvMovementReport;
      TextView tvMovementReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMovementReport == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvRunTime;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tvStartDateTime;
      TextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvStopTime;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tvWorkingTime;
      TextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is cast again for the
      // rootView field.
      return new ItemReportVehicleMovementDetailBinding((LinearLayout) rootView, imDraw3, llContent,
          tvAverageSpeed, tvEndDateTime, tvFleet, tvGroup, tvIdleTime, tvMovementDistance,
          tvMovementReport, tvPlate, tvRunTime, tvStartDateTime, tvStopTime, tvWorkingTime);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
