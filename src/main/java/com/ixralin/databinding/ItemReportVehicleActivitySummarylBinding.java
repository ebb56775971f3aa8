/*
 * Wraps the vehicle activity summary row: a LinearLayout root and eighteen TextViews. Both inflate
 * overloads end in bind. bind casts the root to rlContent, then looks up the TextViews one by one
 * in the order shown. It passes them to the private constructor only after every lookup succeeds.
 * A missing child ends the lookups immediately and surfaces as a NullPointerException carrying its
 * resource name, so no binding is created with a partial set of views. The constructor call lists
 * its arguments in lookup order.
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

public final class ItemReportVehicleActivitySummarylBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself as a LinearLayout. bind assigns it by a cast, not an id lookup, so it is
   * the same object as getRoot().
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvAverageFuelConsumption;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverCount;

  @NonNull
  public final TextView tvEndWorkTime;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvIdleBased;

  @NonNull
  public final TextView tvIdleTime;

  @NonNull
  public final TextView tvKmBased;

  @NonNull
  public final TextView tvMovingTime;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvStartWorkTime;

  @NonNull
  public final TextView tvStayTime;

  @NonNull
  public final TextView tvStayTimeOnWorkout;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvViolatationCount;

  @NonNull
  public final TextView tvWorkingTime;

  /**
   * Each argument is stored as given. The argument order in bind must match this parameter list:
   * most parameters share the TextView type, so a swap would compile but wire the wrong views.
   */
  private ItemReportVehicleActivitySummarylBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvAverageFuelConsumption,
      @NonNull TextView tvDate, @NonNull TextView tvDriver, @NonNull TextView tvDriverCount,
      @NonNull TextView tvEndWorkTime, @NonNull TextView tvFleet, @NonNull TextView tvGroup,
      @NonNull TextView tvIdleBased, @NonNull TextView tvIdleTime, @NonNull TextView tvKmBased,
      @NonNull TextView tvMovingTime, @NonNull TextView tvPlate, @NonNull TextView tvStartWorkTime,
      @NonNull TextView tvStayTime, @NonNull TextView tvStayTimeOnWorkout,
      @NonNull TextView tvTotalDistance, @NonNull TextView tvViolatationCount,
      @NonNull TextView tvWorkingTime) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvAverageFuelConsumption = tvAverageFuelConsumption;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvDriverCount = tvDriverCount;
    this.tvEndWorkTime = tvEndWorkTime;
    this.tvFleet = tvFleet;
    this.tvGroup = tvGroup;
    this.tvIdleBased = tvIdleBased;
    this.tvIdleTime = tvIdleTime;
    this.tvKmBased = tvKmBased;
    this.tvMovingTime = tvMovingTime;
    this.tvPlate = tvPlate;
    this.tvStartWorkTime = tvStartWorkTime;
    this.tvStayTime = tvStayTime;
    this.tvStayTimeOnWorkout = tvStayTimeOnWorkout;
    this.tvTotalDistance = tvTotalDistance;
    this.tvViolatationCount = tvViolatationCount;
    this.tvWorkingTime = tvWorkingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The row is inflated without parent layout params and left
   * detached, for callers that attach it themselves.
   */
  @NonNull
  public static ItemReportVehicleActivitySummarylBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportVehicleActivitySummarylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_vehicle_activity_summaryl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportVehicleActivitySummarylBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The only exits are the return at the end of the block or a break to the throw below. No
    // break precedes the first assignment of id, so id is always set when the throw runs.
    missingId: {
      // The root cast happens before any id is recorded. A root that is not a LinearLayout fails
      // here with ClassCastException, outside the missing-view reporting.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.tvAverageFuelConsumption;
      TextView tvAverageFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageFuelConsumption == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverCount;
      TextView tvDriverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCount == null) {
        break missingId;
      }

      id = R.id.tvEndWorkTime;
      TextView tvEndWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWorkTime == null) {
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

      id = R.id.tvIdleBased;
      TextView tvIdleBased = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleBased == null) {
        break missingId;
      }

      // This runs after the tvIdleBased lookup. If both views are missing, only tvIdleBased is
      // reported, because the first null ends the search.
      id = R.id.tvIdleTime;
      TextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvKmBased;
      TextView tvKmBased = ViewBindings.findChildViewById(rootView, id);
      if (tvKmBased == null) {
        break missingId;
      }

      id = R.id.tvMovingTime;
      TextView tvMovingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingTime == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvStartWorkTime;
      TextView tvStartWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWorkTime == null) {
        break missingId;
      }

      id = R.id.tvStayTime;
      TextView tvStayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStayTime == null) {
        break missingId;
      }

      id = R.id.tvStayTimeOnWorkout;
      TextView tvStayTimeOnWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvStayTimeOnWorkout == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvViolatationCount;
      TextView tvViolatationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViolatationCount == null) {
        break missingId;
      }

      id = R.id.tvWorkingTime;
      TextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast again for the
      // rootView field, so rootView and rlContent are one object.
      return new ItemReportVehicleActivitySummarylBinding((LinearLayout) rootView, rlContent,
          tvAverageFuelConsumption, tvDate, tvDriver, tvDriverCount, tvEndWorkTime, tvFleet,
          tvGroup, tvIdleBased, tvIdleTime, tvKmBased, tvMovingTime, tvPlate, tvStartWorkTime,
          tvStayTime, tvStayTimeOnWorkout, tvTotalDistance, tvViolatationCount, tvWorkingTime);
    }
    // For example, if the layout lacks tvWorkingTime, the seventeen earlier lookups succeed and id
    // ends as R.id.tvWorkingTime. The message is the fixed prefix followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause on bind or inflate. A layout
    // mismatch surfaces when the binding is created, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
