/*
 * Wraps a report summary screen's layout: a list, a toolbar and eleven custom text views for the
 * title, dates and totals. The static inflate methods build the view tree and pass its root to
 * bind. bind finds each child by id and hands them all to the private constructor. Callers read
 * the public fields to fill in the screen and use getRoot as the fragment's content view.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class FragmentReportVehicleDriverBasedSummaryBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvReportDate;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final CustomTextView tvTotalDistance;

  @NonNull
  public final CustomTextView tvTotalIdleTime;

  @NonNull
  public final CustomTextView tvTotalMovementTime;

  @NonNull
  public final CustomTextView tvTotalPauseTime;

  @NonNull
  public final CustomTextView tvTotalStopTime;

  @NonNull
  public final CustomTextView tvTotalWorkTime;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has found its view.
   */
  private FragmentReportVehicleDriverBasedSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull CustomTextView tvEndDate,
      @NonNull CustomTextView tvReportDate, @NonNull CustomTextView tvStartDate,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitle2,
      @NonNull CustomTextView tvTotalDistance, @NonNull CustomTextView tvTotalIdleTime,
      @NonNull CustomTextView tvTotalMovementTime, @NonNull CustomTextView tvTotalPauseTime,
      @NonNull CustomTextView tvTotalStopTime, @NonNull CustomTextView tvTotalWorkTime) {
    this.rootView = rootView;
    this.lvSummary = lvSummary;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvReportDate = tvReportDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalIdleTime = tvTotalIdleTime;
    this.tvTotalMovementTime = tvTotalMovementTime;
    this.tvTotalPauseTime = tvTotalPauseTime;
    this.tvTotalStopTime = tvTotalStopTime;
    this.tvTotalWorkTime = tvTotalWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentReportVehicleDriverBasedSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportVehicleDriverBasedSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here keeps the return value the inflated root; with true,
    // LayoutInflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_report_vehicle_driver_based_summary, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportVehicleDriverBasedSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each view is looked up in turn, and id always holds the id of the lookup in progress. The
    // first lookup that returns null breaks out of the block, and id still names that view for the
    // error below.
    missingId: {
      id = R.id.lvSummary;
      ListView lvSummary = ViewBindings.findChildViewById(rootView, id);
      if (lvSummary == null) {
        break missingId;
      }

      // If the toolbar is missing, for example, id is R.id.toolbar when the break happens, and the
      // list view found just before is discarded.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      CustomTextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      CustomTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTotalDistance;
      CustomTextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalIdleTime;
      CustomTextView tvTotalIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIdleTime == null) {
        break missingId;
      }

      id = R.id.tvTotalMovementTime;
      CustomTextView tvTotalMovementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMovementTime == null) {
        break missingId;
      }

      id = R.id.tvTotalPauseTime;
      CustomTextView tvTotalPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPauseTime == null) {
        break missingId;
      }

      id = R.id.tvTotalStopTime;
      CustomTextView tvTotalStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStopTime == null) {
        break missingId;
      }

      id = R.id.tvTotalWorkTime;
      CustomTextView tvTotalWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWorkTime == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentReportVehicleDriverBasedSummaryBinding((LinearLayout) rootView, lvSummary,
          toolbar, tvEndDate, tvReportDate, tvStartDate, tvTitle, tvTitle2, tvTotalDistance,
          tvTotalIdleTime, tvTotalMovementTime, tvTotalPauseTime, tvTotalStopTime, tvTotalWorkTime);
    }
    // Turns the numeric id into its full resource name (package, type and entry name), so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
