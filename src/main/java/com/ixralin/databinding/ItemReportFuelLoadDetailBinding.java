/*
 * Holds typed references to the item_report_fuel_load_detail layout's image, root and five text
 * views. inflate builds the layout and hands the root to bind, which looks up each view. The
 * binding is constructed only when all of them are found; otherwise bind throws with the missing
 * view's resource name.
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

public final class ItemReportFuelLoadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDraw3;

  /**
   * Assigned the root view in bind, so it is the same object getRoot returns, not a child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFuelCompany;

  @NonNull
  public final TextView tvStation;

  /**
   * Private, so bind is the only source of instances and every field is non-null.
   */
  private ItemReportFuelLoadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imDraw3, @NonNull LinearLayout llContent, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvDriver, @NonNull TextView tvFuelCompany,
      @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.imDraw3 = imDraw3;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvFuelCompany = tvFuelCompany;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFuelLoadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; parent-derived layout params are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportFuelLoadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the return value as the layout root that bind expects;
    // attachment is done by hand.
    View root = inflater.inflate(R.layout.item_report_fuel_load_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFuelLoadDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out of this block, skipping the return, with id set to the missing
    // view.
    missingId: {
      id = R.id.imDraw3;
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      // The root serves as llContent; the cast fails with ClassCastException if the root is not a
      // LinearLayout, after imDraw3 was checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Example: if tvAmount and tvDate exist but tvDriver does not, id is R.id.tvDriver at the
      // break and the message names tvDriver.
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

      id = R.id.tvStation;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is passed both as rootView and as llContent.
      return new ItemReportFuelLoadDetailBinding((LinearLayout) rootView, imDraw3, llContent,
          tvAmount, tvDate, tvDriver, tvFuelCompany, tvStation);
    }
    // Converts id to its package:type/entry name, throwing Resources.NotFoundException if these
    // resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
