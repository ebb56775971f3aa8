/*
 * Wraps the fuel load summary row layout and exposes its LinearLayout root, one ImageView and four
 * TextViews as final fields. Both inflate overloads end in bind, which finds each child by id and
 * calls the private constructor only when all of them are present. If a child is missing, bind
 * throws a NullPointerException that names it. The fields are assigned once, so a binding stays
 * tied to the view tree it was built from.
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

public final class ItemReportFuelLoadSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDraw3;

  /**
   * This is not a separate child. bind fills it with the root view itself, so llContent and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFuelCompany;

  @NonNull
  public final TextView tvTotalKm;

  private ItemReportFuelLoadSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imDraw3, @NonNull LinearLayout llContent, @NonNull TextView tvAmount,
      @NonNull TextView tvDriver, @NonNull TextView tvFuelCompany, @NonNull TextView tvTotalKm) {
    this.rootView = rootView;
    this.imDraw3 = imDraw3;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvDriver = tvDriver;
    this.tvFuelCompany = tvFuelCompany;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFuelLoadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so bind runs on the row's own root. A
   * non-null parent only supplies layout params here. Passing true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ItemReportFuelLoadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_fuel_load_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFuelLoadSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imDraw3;
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top view is not a LinearLayout
      // fails here with ClassCastException, outside the missing-view message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvFuelCompany;
      TextView tvFuelCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCompany == null) {
        break missingId;
      }

      id = R.id.tvTotalKm;
      TextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      return new ItemReportFuelLoadSummaryBinding((LinearLayout) rootView, imDraw3, llContent,
          tvAmount, tvDriver, tvFuelCompany, tvTotalKm);
    }
    // For example, if tvDriver is absent, id still holds R.id.tvDriver when the block is left. The
    // message ends with that id's resource name, even though imDraw3 and tvAmount were already
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
