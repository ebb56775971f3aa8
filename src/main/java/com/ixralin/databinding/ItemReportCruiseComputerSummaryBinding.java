/*
 * Holds typed references to the item_report_cruise_computer_summary layout's image, root and five
 * text views. inflate builds the layout and passes its root to bind. bind checks each required
 * view and hands them to the private constructor, and throws with the missing view's name when a
 * lookup fails.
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

public final class ItemReportCruiseComputerSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and required like the text views, so a layout without imDraw3 cannot be bound at
   * all.
   */
  @NonNull
  public final ImageView imDraw3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFuelLiter;

  @NonNull
  public final TextView tvGpsKm;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvWorkTimeHour;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ItemReportCruiseComputerSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imDraw3, @NonNull LinearLayout llContent, @NonNull TextView tvDate,
      @NonNull TextView tvFuelLiter, @NonNull TextView tvGpsKm, @NonNull TextView tvKm,
      @NonNull TextView tvWorkTimeHour) {
    this.rootView = rootView;
    this.imDraw3 = imDraw3;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvFuelLiter = tvFuelLiter;
    this.tvGpsKm = tvGpsKm;
    this.tvKm = tvKm;
    this.tvWorkTimeHour = tvWorkTimeHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCruiseComputerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCruiseComputerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and done manually below, so that inflate returns the layout's
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_report_cruise_computer_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCruiseComputerSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup leaves this block early with id set to the absent view's id.
    missingId: {
      // imDraw3 is checked before the root cast, so a missing imDraw3 is reported even when the
      // root has the wrong type.
      id = R.id.imDraw3;
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      // The root itself serves as llContent; a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFuelLiter;
      TextView tvFuelLiter = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelLiter == null) {
        break missingId;
      }

      id = R.id.tvGpsKm;
      TextView tvGpsKm = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsKm == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeHour;
      TextView tvWorkTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeHour == null) {
        break missingId;
      }

      // All five text views and the image were found; rootView is passed both as the root and as
      // llContent.
      return new ItemReportCruiseComputerSummaryBinding((LinearLayout) rootView, imDraw3,
          llContent, tvDate, tvFuelLiter, tvGpsKm, tvKm, tvWorkTimeHour);
    }
    // Builds a name of the form package:id/tvKm, for example, when tvKm is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
