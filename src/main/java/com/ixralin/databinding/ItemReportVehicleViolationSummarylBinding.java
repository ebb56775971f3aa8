/*
 * Binds a vehicle violation summary row: a non-scrolling list of violations plus plate, driver,
 * group and related text fields. Both inflate overloads defer to bind, which looks up each child
 * by id and throws naming the first missing one, so a returned binding has no null fields. The
 * root LinearLayout doubles as rlContent.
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
import com.ixralin.views.NonScrollListView;

public final class ItemReportVehicleViolationSummarylBinding implements ViewBinding {
  /**
   * The same object as rlContent; both refer to the layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own list type; the generic lookup assigns to it, so a view of another class under
   * this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final NonScrollListView lvViolations;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFilo;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPlateTitle;

  private ItemReportVehicleViolationSummarylBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollListView lvViolations, @NonNull LinearLayout rlContent,
      @NonNull TextView tvDriver, @NonNull TextView tvFilo, @NonNull TextView tvGroup,
      @NonNull TextView tvPlate, @NonNull TextView tvPlateTitle) {
    this.rootView = rootView;
    this.lvViolations = lvViolations;
    this.rlContent = rlContent;
    this.tvDriver = tvDriver;
    this.tvFilo = tvFilo;
    this.tvGroup = tvGroup;
    this.tvPlate = tvPlate;
    this.tvPlateTitle = tvPlateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportVehicleViolationSummarylBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportVehicleViolationSummarylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching, when requested, happens next and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_report_vehicle_violation_summaryl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportVehicleViolationSummarylBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    // Checks run as lvViolations, tvDriver, tvFilo, tvGroup, tvPlate, tvPlateTitle; for example,
    // with tvGroup and tvPlate both absent, only tvGroup is reported.
    missingId: {
      id = R.id.lvViolations;
      NonScrollListView lvViolations = ViewBindings.findChildViewById(rootView, id);
      if (lvViolations == null) {
        break missingId;
      }

      // rlContent is the root cast to LinearLayout, not a child found by id, so it can never
      // trigger the missing-id path.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvFilo;
      TextView tvFilo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilo == null) {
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

      id = R.id.tvPlateTitle;
      TextView tvPlateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateTitle == null) {
        break missingId;
      }

      return new ItemReportVehicleViolationSummarylBinding((LinearLayout) rootView, lvViolations,
          rlContent, tvDriver, tvFilo, tvGroup, tvPlate, tvPlateTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
