/*
 * Binds the cruise computer summary layout. Its LinearLayout root must contain eleven required
 * children: a list, a toolbar and nine CustomTextView labels. inflate turns the layout into views
 * and always hands the root to bind. bind checks the children one by one and either returns a
 * binding with every field set or throws NullPointerException naming the first missing id.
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

/**
 * Holds only final view references set once by the private constructor, so a binding never changes
 * which views it points to.
 */
public final class FragmentVehicleCruiseComputerSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvFleet;

  @NonNull
  public final CustomTextView tvGroup;

  @NonNull
  public final CustomTextView tvPlate;

  @NonNull
  public final CustomTextView tvReportDate;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * A separate view from tvTitle with its own id; bind requires both, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final CustomTextView tvVehicleLabel;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentVehicleCruiseComputerSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull CustomTextView tvEndDate,
      @NonNull CustomTextView tvFleet, @NonNull CustomTextView tvGroup,
      @NonNull CustomTextView tvPlate, @NonNull CustomTextView tvReportDate,
      @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitle2, @NonNull CustomTextView tvVehicleLabel) {
    this.rootView = rootView;
    this.lvSummary = lvSummary;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvFleet = tvFleet;
    this.tvGroup = tvGroup;
    this.tvPlate = tvPlate;
    this.tvReportDate = tvReportDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVehicleLabel = tvVehicleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which contains all the other bound views.
    return rootView;
  }

  @NonNull
  public static FragmentVehicleCruiseComputerSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, its parent-dependent layout attributes
    // give no layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleCruiseComputerSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_vehicle_cruise_computer_summary, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleCruiseComputerSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    // Every break leaves this block and skips the return, so reaching the code after it always
    // means a lookup failed.
    missingId: {
      // id is updated before each lookup and read only after a break. If tvPlate is missing, the
      // five earlier lookups pass, the message names tvPlate, and tvReportDate through
      // tvVehicleLabel are never checked.
      id = R.id.lvSummary;
      // Searches below the root by id; the found view is cast to ListView, so a different class
      // throws ClassCastException instead of being reported as missing.
      ListView lvSummary = ViewBindings.findChildViewById(rootView, id);
      if (lvSummary == null) {
        break missingId;
      }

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

      id = R.id.tvFleet;
      CustomTextView tvFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvFleet == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      CustomTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      CustomTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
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

      id = R.id.tvVehicleLabel;
      CustomTextView tvVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLabel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root element throws
      // ClassCastException here, after all eleven lookups passed.
      return new FragmentVehicleCruiseComputerSummaryBinding((LinearLayout) rootView, lvSummary,
          toolbar, tvEndDate, tvFleet, tvGroup, tvPlate, tvReportDate, tvStartDate, tvTitle,
          tvTitle2, tvVehicleLabel);
    }
    // Gives the full resource name of the failed id, such as one ending in :id/tvVehicleLabel, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
