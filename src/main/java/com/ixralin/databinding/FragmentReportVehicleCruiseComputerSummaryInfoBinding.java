/*
 * Binds the views of the layout fragment_report_vehicle_cruise_computer_summary_info into one
 * object whose public final fields expose each child, so callers can fill in the summary without
 * per-view lookups. Most fields come in pairs: an ll-prefixed LinearLayout and a tv-prefixed
 * TextView with the same suffix, plus llContent, rlContent and the toolbar. Both inflate overloads
 * create the tree and hand its root to bind. bind looks up each required id in turn and builds the
 * object only when all are present; otherwise it throws with the missing id's name. The root must
 * be a RelativeLayout, and rlContent is that root itself.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentReportVehicleCruiseComputerSummaryInfoBinding implements ViewBinding {
  /**
   * The top of the bound tree and the value of getRoot; it is the same object as rlContent, so
   * changes made through either field affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of eighteen LinearLayout fields; seventeen of them share a suffix with a TextView field
   * below.
   */
  @NonNull
  public final LinearLayout llAvgFuelUsed;

  @NonNull
  public final LinearLayout llAvgGpsFuelUsed;

  /**
   * Looked up by id like the other containers, unlike rlContent; it is the only ll-prefixed field
   * without a tv counterpart.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDistanceCoveredKm;

  @NonNull
  public final LinearLayout llEndKm;

  @NonNull
  public final LinearLayout llFleet;

  @NonNull
  public final LinearLayout llGpsEndKm;

  @NonNull
  public final LinearLayout llGpsKm;

  @NonNull
  public final LinearLayout llGpsStartKm;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llPlate;

  @NonNull
  public final LinearLayout llStartKm;

  @NonNull
  public final LinearLayout llTotalEngineWorkTimeHour;

  @NonNull
  public final LinearLayout llTotalFuelUsed;

  @NonNull
  public final LinearLayout llTotalIdleTimeHour;

  @NonNull
  public final LinearLayout llTotalWorkTimeHour;

  @NonNull
  public final LinearLayout llVehicleLabel;

  /**
   * Not resolved by id: bind assigns the cast root here, so this is a second reference to
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Looked up after the root cast, so a missing toolbar is reported only once every LinearLayout
   * has been found and the root has proved to be a RelativeLayout.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * First of seventeen TextView fields, listed in the same suffix order as the LinearLayout block
   * and the constructor parameters.
   */
  @NonNull
  public final TextView tvAvgFuelUsed;

  @NonNull
  public final TextView tvAvgGpsFuelUsed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistanceCoveredKm;

  @NonNull
  public final TextView tvEndKm;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvGpsEndKm;

  @NonNull
  public final TextView tvGpsKm;

  @NonNull
  public final TextView tvGpsStartKm;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvStartKm;

  @NonNull
  public final TextView tvTotalEngineWorkTimeHour;

  @NonNull
  public final TextView tvTotalFuelUsed;

  @NonNull
  public final TextView tvTotalIdleTimeHour;

  @NonNull
  public final TextView tvTotalWorkTimeHour;

  @NonNull
  public final TextView tvVehicleLabel;

  /**
   * Private and reached only from bind after all 36 lookups succeed; arguments are positional, so
   * adding a view means changing the field list, this parameter list and the call in bind
   * together.
   */
  private FragmentReportVehicleCruiseComputerSummaryInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAvgFuelUsed, @NonNull LinearLayout llAvgGpsFuelUsed,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDistanceCoveredKm, @NonNull LinearLayout llEndKm,
      @NonNull LinearLayout llFleet, @NonNull LinearLayout llGpsEndKm, @NonNull LinearLayout llGpsKm,
      @NonNull LinearLayout llGpsStartKm, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llPlate, @NonNull LinearLayout llStartKm,
      @NonNull LinearLayout llTotalEngineWorkTimeHour, @NonNull LinearLayout llTotalFuelUsed,
      @NonNull LinearLayout llTotalIdleTimeHour, @NonNull LinearLayout llTotalWorkTimeHour,
      @NonNull LinearLayout llVehicleLabel, @NonNull RelativeLayout rlContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvAvgFuelUsed, @NonNull TextView tvAvgGpsFuelUsed,
      @NonNull TextView tvDate, @NonNull TextView tvDistanceCoveredKm, @NonNull TextView tvEndKm,
      @NonNull TextView tvFleet, @NonNull TextView tvGpsEndKm, @NonNull TextView tvGpsKm,
      @NonNull TextView tvGpsStartKm, @NonNull TextView tvGroup, @NonNull TextView tvPlate,
      @NonNull TextView tvStartKm, @NonNull TextView tvTotalEngineWorkTimeHour,
      @NonNull TextView tvTotalFuelUsed, @NonNull TextView tvTotalIdleTimeHour,
      @NonNull TextView tvTotalWorkTimeHour, @NonNull TextView tvVehicleLabel) {
    this.rootView = rootView;
    this.llAvgFuelUsed = llAvgFuelUsed;
    this.llAvgGpsFuelUsed = llAvgGpsFuelUsed;
    this.llContent = llContent;
    this.llDate = llDate;
    this.llDistanceCoveredKm = llDistanceCoveredKm;
    this.llEndKm = llEndKm;
    this.llFleet = llFleet;
    this.llGpsEndKm = llGpsEndKm;
    this.llGpsKm = llGpsKm;
    this.llGpsStartKm = llGpsStartKm;
    this.llGroup = llGroup;
    this.llPlate = llPlate;
    this.llStartKm = llStartKm;
    this.llTotalEngineWorkTimeHour = llTotalEngineWorkTimeHour;
    this.llTotalFuelUsed = llTotalFuelUsed;
    this.llTotalIdleTimeHour = llTotalIdleTimeHour;
    this.llTotalWorkTimeHour = llTotalWorkTimeHour;
    this.llVehicleLabel = llVehicleLabel;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.tvAvgFuelUsed = tvAvgFuelUsed;
    this.tvAvgGpsFuelUsed = tvAvgGpsFuelUsed;
    this.tvDate = tvDate;
    this.tvDistanceCoveredKm = tvDistanceCoveredKm;
    this.tvEndKm = tvEndKm;
    this.tvFleet = tvFleet;
    this.tvGpsEndKm = tvGpsEndKm;
    this.tvGpsKm = tvGpsKm;
    this.tvGpsStartKm = tvGpsStartKm;
    this.tvGroup = tvGroup;
    this.tvPlate = tvPlate;
    this.tvStartKm = tvStartKm;
    this.tvTotalEngineWorkTimeHour = tvTotalEngineWorkTimeHour;
    this.tvTotalFuelUsed = tvTotalFuelUsed;
    this.tvTotalIdleTimeHour = tvTotalIdleTimeHour;
    this.tvTotalWorkTimeHour = tvTotalWorkTimeHour;
    this.tvVehicleLabel = tvVehicleLabel;
  }

  /**
   * Satisfies ViewBinding by exposing the top of the bound tree, the view a caller attaches or
   * returns to display the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static FragmentReportVehicleCruiseComputerSummaryInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; if attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentReportVehicleCruiseComputerSummaryInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; passing true would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_report_vehicle_cruise_computer_summary_info, parent, false);
    // Adding the view after inflation gives the same placement as letting the inflater attach it,
    // while root stays the view that gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id with ViewBindings.findChildViewById, which yields null when no view
   * under rootView has that id; assigning the result to a typed local casts it, so a view of
   * another class throws ClassCastException.
   */
  @NonNull
  public static FragmentReportVehicleCruiseComputerSummaryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a null result jumps out with id naming exactly the
    // missing view, and no later lookup runs.
    missingId: {
      // Order matters only for error reporting: with llAvgFuelUsed and llDate both absent, the
      // message names llAvgFuelUsed because it is checked first.
      id = R.id.llAvgFuelUsed;
      LinearLayout llAvgFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (llAvgFuelUsed == null) {
        break missingId;
      }

      id = R.id.llAvgGpsFuelUsed;
      LinearLayout llAvgGpsFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (llAvgGpsFuelUsed == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDistanceCoveredKm;
      LinearLayout llDistanceCoveredKm = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceCoveredKm == null) {
        break missingId;
      }

      id = R.id.llEndKm;
      LinearLayout llEndKm = ViewBindings.findChildViewById(rootView, id);
      if (llEndKm == null) {
        break missingId;
      }

      id = R.id.llFleet;
      LinearLayout llFleet = ViewBindings.findChildViewById(rootView, id);
      if (llFleet == null) {
        break missingId;
      }

      id = R.id.llGpsEndKm;
      LinearLayout llGpsEndKm = ViewBindings.findChildViewById(rootView, id);
      if (llGpsEndKm == null) {
        break missingId;
      }

      id = R.id.llGpsKm;
      LinearLayout llGpsKm = ViewBindings.findChildViewById(rootView, id);
      if (llGpsKm == null) {
        break missingId;
      }

      id = R.id.llGpsStartKm;
      LinearLayout llGpsStartKm = ViewBindings.findChildViewById(rootView, id);
      if (llGpsStartKm == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llPlate;
      LinearLayout llPlate = ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
        break missingId;
      }

      id = R.id.llStartKm;
      LinearLayout llStartKm = ViewBindings.findChildViewById(rootView, id);
      if (llStartKm == null) {
        break missingId;
      }

      id = R.id.llTotalEngineWorkTimeHour;
      LinearLayout llTotalEngineWorkTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (llTotalEngineWorkTimeHour == null) {
        break missingId;
      }

      id = R.id.llTotalFuelUsed;
      LinearLayout llTotalFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (llTotalFuelUsed == null) {
        break missingId;
      }

      id = R.id.llTotalIdleTimeHour;
      LinearLayout llTotalIdleTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (llTotalIdleTimeHour == null) {
        break missingId;
      }

      id = R.id.llTotalWorkTimeHour;
      LinearLayout llTotalWorkTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (llTotalWorkTimeHour == null) {
        break missingId;
      }

      id = R.id.llVehicleLabel;
      LinearLayout llVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleLabel == null) {
        break missingId;
      }

      // The cast sits between the LinearLayout and toolbar checks, so a root that is not a
      // RelativeLayout throws ClassCastException before any later view is checked for absence.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvgFuelUsed;
      TextView tvAvgFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFuelUsed == null) {
        break missingId;
      }

      id = R.id.tvAvgGpsFuelUsed;
      TextView tvAvgGpsFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgGpsFuelUsed == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistanceCoveredKm;
      TextView tvDistanceCoveredKm = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCoveredKm == null) {
        break missingId;
      }

      id = R.id.tvEndKm;
      TextView tvEndKm = ViewBindings.findChildViewById(rootView, id);
      if (tvEndKm == null) {
        break missingId;
      }

      id = R.id.tvFleet;
      TextView tvFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvFleet == null) {
        break missingId;
      }

      id = R.id.tvGpsEndKm;
      TextView tvGpsEndKm = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsEndKm == null) {
        break missingId;
      }

      id = R.id.tvGpsKm;
      TextView tvGpsKm = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsKm == null) {
        break missingId;
      }

      id = R.id.tvGpsStartKm;
      TextView tvGpsStartKm = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsStartKm == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvStartKm;
      TextView tvStartKm = ViewBindings.findChildViewById(rootView, id);
      if (tvStartKm == null) {
        break missingId;
      }

      id = R.id.tvTotalEngineWorkTimeHour;
      TextView tvTotalEngineWorkTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEngineWorkTimeHour == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelUsed;
      TextView tvTotalFuelUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelUsed == null) {
        break missingId;
      }

      id = R.id.tvTotalIdleTimeHour;
      TextView tvTotalIdleTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIdleTimeHour == null) {
        break missingId;
      }

      id = R.id.tvTotalWorkTimeHour;
      TextView tvTotalWorkTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWorkTimeHour == null) {
        break missingId;
      }

      // Last required view; once it is found, the only way out of the block without an exception
      // is the return below.
      id = R.id.tvVehicleLabel;
      TextView tvVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLabel == null) {
        break missingId;
      }

      // The 36 found views and the root, cast again, are passed in constructor order; rootView and
      // rlContent receive the same reference.
      return new FragmentReportVehicleCruiseComputerSummaryInfoBinding((RelativeLayout) rootView,
          llAvgFuelUsed, llAvgGpsFuelUsed, llContent, llDate, llDistanceCoveredKm, llEndKm,
          llFleet, llGpsEndKm, llGpsKm, llGpsStartKm, llGroup, llPlate, llStartKm,
          llTotalEngineWorkTimeHour, llTotalFuelUsed, llTotalIdleTimeHour, llTotalWorkTimeHour,
          llVehicleLabel, rlContent, toolbar, tvAvgFuelUsed, tvAvgGpsFuelUsed, tvDate,
          tvDistanceCoveredKm, tvEndKm, tvFleet, tvGpsEndKm, tvGpsKm, tvGpsStartKm, tvGroup,
          tvPlate, tvStartKm, tvTotalEngineWorkTimeHour, tvTotalFuelUsed, tvTotalIdleTimeHour,
          tvTotalWorkTimeHour, tvVehicleLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g. a missing tvGpsKm
    // gives a message ending in id/tvGpsKm, which is easier to match to the layout than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's result non-null, and no partly filled
    // binding is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
