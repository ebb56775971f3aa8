/*
 * Binds the cruise computer detail layout to typed view references. Both inflate overloads turn
 * the layout into a view tree and pass its root to bind. bind looks up eleven required children
 * under the LinearLayout root and stores them in public final fields. A binding exists only when
 * every child was found; otherwise bind throws NullPointerException naming the first missing id.
 * The object holds no other state, and getRoot returns the view a caller places on screen.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class FragmentVehicleCruiseComputerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSummary;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain TextView, like tvAvgGpsFuelUsed and tvFuel, while the other labels are
   * CustomTextView; the type must match the class the layout uses for this id, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView tvAvgFuelUsed;

  @NonNull
  public final TextView tvAvgGpsFuelUsed;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final CustomTextView tvGpsDistance;

  @NonNull
  public final CustomTextView tvReportDate;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so bind is the only way to build a binding; it stores exactly the views bind found.
   */
  private FragmentVehicleCruiseComputerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSummary, @NonNull Toolbar toolbar, @NonNull TextView tvAvgFuelUsed,
      @NonNull TextView tvAvgGpsFuelUsed, @NonNull CustomTextView tvDistance,
      @NonNull CustomTextView tvEndDate, @NonNull TextView tvFuel,
      @NonNull CustomTextView tvGpsDistance, @NonNull CustomTextView tvReportDate,
      @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.lvSummary = lvSummary;
    this.toolbar = toolbar;
    this.tvAvgFuelUsed = tvAvgFuelUsed;
    this.tvAvgGpsFuelUsed = tvAvgGpsFuelUsed;
    this.tvDistance = tvDistance;
    this.tvEndDate = tvEndDate;
    this.tvFuel = tvFuel;
    this.tvGpsDistance = tvGpsDistance;
    this.tvReportDate = tvReportDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which contains every other field's view.
    return rootView;
  }

  @NonNull
  public static FragmentVehicleCruiseComputerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, layout attributes that need a parent give
    // it no layout params, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleCruiseComputerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the root itself, which bind needs; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_vehicle_cruise_computer_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleCruiseComputerDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and its id is reported.
    int id;
    // Only when every lookup succeeds does control reach the return inside this block; any break
    // skips it and lands on the error code below.
    missingId: {
      // id is set before each lookup so it names the view being searched when a break happens.
      // Lookups run in field order, so only the first missing view is reported: if tvFuel is
      // absent, the six earlier lookups pass and the later ones are never tried.
      id = R.id.lvSummary;
      // Searches the root's descendants by id; the result is cast to the local's type, so a view
      // of another class throws ClassCastException rather than breaking.
      ListView lvSummary = ViewBindings.findChildViewById(rootView, id);
      if (lvSummary == null) {
        break missingId;
      }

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

      id = R.id.tvDistance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      TextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvGpsDistance;
      CustomTextView tvGpsDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsDistance == null) {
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

      // Assumes the layout's root element is a LinearLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentVehicleCruiseComputerDetailBinding((LinearLayout) rootView, lvSummary,
          toolbar, tvAvgFuelUsed, tvAvgGpsFuelUsed, tvDistance, tvEndDate, tvFuel, tvGpsDistance,
          tvReportDate, tvStartDate, tvTitle);
    }
    // Turns the int id into its full resource name, so a break at tvTitle gives a message ending
    // in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
