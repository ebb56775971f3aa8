/*
 * Holds typed references to every view of the movement detail layout: a map preview image, time,
 * distance and speed text fields, and a note row with an input field and add and send buttons.
 * Callers get an instance either from an inflate method, which builds the tree and forwards its
 * root, or from bind with a root inflated elsewhere. bind finds 19 children by id in a fixed
 * order, aborts on the first one missing with a NullPointerException naming it, and otherwise
 * passes them to the private constructor together with the root. The root is used twice, as
 * rootView and as rlContent.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentReportVehicleMovementDetailInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddTripNote;

  @NonNull
  public final ImageView btnSendTripNote;

  @NonNull
  public final EditText etAddNote;

  @NonNull
  public final LinearLayout llAddNote;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView mappreview;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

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
  public final TextView tvWorkingStatus;

  @NonNull
  public final TextView tvWorkingTime;

  /**
   * Private, so bind is the only creator and every argument has been checked for null before it
   * arrives; the constructor stores references only.
   */
  private FragmentReportVehicleMovementDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddTripNote, @NonNull ImageView btnSendTripNote,
      @NonNull EditText etAddNote, @NonNull LinearLayout llAddNote,
      @NonNull LinearLayout llContent, @NonNull ImageView mappreview,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAverageSpeed,
      @NonNull TextView tvEndDateTime, @NonNull TextView tvFleet, @NonNull TextView tvGroup,
      @NonNull TextView tvIdleTime, @NonNull TextView tvMovementDistance,
      @NonNull TextView tvMovementReport, @NonNull TextView tvPlate, @NonNull TextView tvRunTime,
      @NonNull TextView tvStartDateTime, @NonNull TextView tvStopTime,
      @NonNull TextView tvWorkingStatus, @NonNull TextView tvWorkingTime) {
    this.rootView = rootView;
    this.btnAddTripNote = btnAddTripNote;
    this.btnSendTripNote = btnSendTripNote;
    this.etAddNote = etAddNote;
    this.llAddNote = llAddNote;
    this.llContent = llContent;
    this.mappreview = mappreview;
    this.rlContent = rlContent;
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
    this.tvWorkingStatus = tvWorkingStatus;
    this.tvWorkingTime = tvWorkingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportVehicleMovementDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout params; the
    // caller must add getRoot() to a hierarchy to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportVehicleMovementDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout root rather than the
    // parent; parent still informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_report_vehicle_movement_detail_info, parent, false);
    // Attaching is done by hand after inflation, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportVehicleMovementDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the missing view's id;
    // only when every lookup succeeds does the return inside the block run.
    missingId: {
      id = R.id.btnAddTripNote;
      ImageView btnAddTripNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTripNote == null) {
        break missingId;
      }

      id = R.id.btnSendTripNote;
      ImageView btnSendTripNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTripNote == null) {
        break missingId;
      }

      id = R.id.etAddNote;
      // A child found under this id that is not an EditText makes the generic assignment throw
      // ClassCastException rather than reach the missing-id report.
      EditText etAddNote = ViewBindings.findChildViewById(rootView, id);
      if (etAddNote == null) {
        break missingId;
      }

      id = R.id.llAddNote;
      LinearLayout llAddNote = ViewBindings.findChildViewById(rootView, id);
      if (llAddNote == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mappreview;
      ImageView mappreview = ViewBindings.findChildViewById(rootView, id);
      if (mappreview == null) {
        break missingId;
      }

      // Casts the root instead of searching for it; a root of another type throws
      // ClassCastException after the first six lookups and before the text-view lookups.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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

      id = R.id.tvWorkingStatus;
      TextView tvWorkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkingTime;
      TextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTime == null) {
        break missingId;
      }

      // Runs only after all 19 lookups pass; the root is cast again for rootView, so rootView and
      // rlContent are the same object.
      return new FragmentReportVehicleMovementDetailInfoBinding((RelativeLayout) rootView,
          btnAddTripNote, btnSendTripNote, etAddNote, llAddNote, llContent, mappreview, rlContent,
          tvAverageSpeed, tvEndDateTime, tvFleet, tvGroup, tvIdleTime, tvMovementDistance,
          tvMovementReport, tvPlate, tvRunTime, tvStartDateTime, tvStopTime, tvWorkingStatus,
          tvWorkingTime);
    }
    // Converts the numeric id into its resource name so the error names the view; the local may
    // share the label's name because labels and variables are separate in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // If only btnSendTripNote were absent, btnAddTripNote would be found first, the next lookup
    // would break out with id set to R.id.btnSendTripNote, and the message would name that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
