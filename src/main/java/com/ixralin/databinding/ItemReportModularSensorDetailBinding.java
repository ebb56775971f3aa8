/*
 * Wraps the modular sensor detail row: a LinearLayout root, an ImageView and six TextViews. Both
 * inflate overloads go through bind. bind resolves imDraw3, tvAddress, tvDT4924DigitalTempSensor,
 * tvDate, tvMaxCalculatedValue, tvMinCalculatedValue and tvPlate in that order, and builds the
 * binding only if every lookup succeeds. A missing child stops the lookups at once and becomes a
 * NullPointerException carrying that child's resource name. Callers therefore receive either a
 * fully populated binding or an exception.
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

public final class ItemReportModularSensorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDraw3;

  /**
   * This is the same object as the root. bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDT4924DigitalTempSensor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMaxCalculatedValue;

  @NonNull
  public final TextView tvMinCalculatedValue;

  @NonNull
  public final TextView tvPlate;

  private ItemReportModularSensorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imDraw3, @NonNull LinearLayout llContent, @NonNull TextView tvAddress,
      @NonNull TextView tvDT4924DigitalTempSensor, @NonNull TextView tvDate,
      @NonNull TextView tvMaxCalculatedValue, @NonNull TextView tvMinCalculatedValue,
      @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.imDraw3 = imDraw3;
    this.llContent = llContent;
    this.tvAddress = tvAddress;
    this.tvDT4924DigitalTempSensor = tvDT4924DigitalTempSensor;
    this.tvDate = tvDate;
    this.tvMaxCalculatedValue = tvMaxCalculatedValue;
    this.tvMinCalculatedValue = tvMinCalculatedValue;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportModularSensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params. Attaching happens separately through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemReportModularSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_modular_sensor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportModularSensorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.imDraw3;
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after imDraw3 was
      // already found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDT4924DigitalTempSensor;
      TextView tvDT4924DigitalTempSensor = ViewBindings.findChildViewById(rootView, id);
      if (tvDT4924DigitalTempSensor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMaxCalculatedValue;
      TextView tvMaxCalculatedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCalculatedValue == null) {
        break missingId;
      }

      id = R.id.tvMinCalculatedValue;
      TextView tvMinCalculatedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCalculatedValue == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and llContent refer to
      // the same LinearLayout.
      return new ItemReportModularSensorDetailBinding((LinearLayout) rootView, imDraw3, llContent,
          tvAddress, tvDT4924DigitalTempSensor, tvDate, tvMaxCalculatedValue, tvMinCalculatedValue,
          tvPlate);
    }
    // For example, if tvDate is present but tvMaxCalculatedValue is missing, the break comes after
    // id was set to R.id.tvMaxCalculatedValue. getResourceName turns that int into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
