/*
 * Wraps the vehicle activity detail row: a RelativeLayout root with an ImageView and three
 * TextViews. Both inflate overloads end in bind. bind checks imDraw3, tvAddress, tvDate and tvDesc
 * in that order and builds the binding only when all four are found. A missing child aborts
 * binding with a NullPointerException naming that child's id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemReportVehicleActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imDraw3;

  /**
   * This points at the root view itself. bind assigns it by a cast rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  private ItemReportVehicleActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imDraw3, @NonNull RelativeLayout rlContent, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imDraw3 = imDraw3;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no parent-derived layout params and is left detached
   * for the caller to place.
   */
  @NonNull
  public static ItemReportVehicleActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportVehicleActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_vehicle_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportVehicleActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every break leaves this block with id set to the lookup that returned null.
    missingId: {
      id = R.id.imDraw3;
      ImageView imDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (imDraw3 == null) {
        break missingId;
      }

      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemReportVehicleActivityDetailBinding((RelativeLayout) rootView, imDraw3,
          rlContent, tvAddress, tvDate, tvDesc);
    }
    // For example, if only tvDesc is missing, the three earlier lookups succeed and are discarded,
    // and the message names tvDesc's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
