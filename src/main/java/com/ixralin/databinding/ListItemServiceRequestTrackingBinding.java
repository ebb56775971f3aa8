/*
 * Wraps one inflated service-request tracking row so callers reach its icon and ten text views
 * through typed fields instead of repeated lookups. Both inflate overloads lead into bind, which
 * resolves every child by id once, in a fixed order, and hands them to the private constructor.
 * After that the returned object only holds references. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from and must be built again for a new tree.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ListItemServiceRequestTrackingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoDetail;

  @NonNull
  public final TextView tvSRVNoTitle;

  @NonNull
  public final TextView tvSRVNoValue;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTargetDateTitle;

  @NonNull
  public final TextView tvTargetDateValue;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvTopicValue;

  @NonNull
  public final TextView tvVehicleStatusTitle;

  @NonNull
  public final TextView tvVehicleStatusValue;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ListItemServiceRequestTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoDetail, @NonNull TextView tvSRVNoTitle, @NonNull TextView tvSRVNoValue,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStatusValue,
      @NonNull TextView tvTargetDateTitle, @NonNull TextView tvTargetDateValue,
      @NonNull TextView tvTopicTitle, @NonNull TextView tvTopicValue,
      @NonNull TextView tvVehicleStatusTitle, @NonNull TextView tvVehicleStatusValue) {
    this.rootView = rootView;
    this.ivGoDetail = ivGoDetail;
    this.tvSRVNoTitle = tvSRVNoTitle;
    this.tvSRVNoValue = tvSRVNoValue;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusValue = tvStatusValue;
    this.tvTargetDateTitle = tvTargetDateTitle;
    this.tvTargetDateValue = tvTargetDateValue;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicValue = tvTopicValue;
    this.tvVehicleStatusTitle = tvVehicleStatusTitle;
    this.tvVehicleStatusValue = tvVehicleStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceRequestTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the row is going into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceRequestTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while
    // attachToRoot stays false. That way the returned View is the row root itself rather than the
    // parent, and bind gets the right tree even when attaching below.
    View root = inflater.inflate(R.layout.list_item_service_request_tracking, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceRequestTrackingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, and lookups run in field order, so
    // only the first missing view is reported. For example, if tvTopicTitle and
    // tvVehicleStatusValue are both absent, the error names tvTopicTitle.
    missingId: {
      id = R.id.ivGoDetail;
      ImageView ivGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoDetail == null) {
        break missingId;
      }

      id = R.id.tvSRVNoTitle;
      TextView tvSRVNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSRVNoTitle == null) {
        break missingId;
      }

      id = R.id.tvSRVNoValue;
      TextView tvSRVNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSRVNoValue == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTargetDateTitle;
      TextView tvTargetDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTargetDateValue;
      TextView tvTargetDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDateValue == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicValue;
      TextView tvTopicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatusTitle;
      TextView tvVehicleStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatusValue;
      TextView tvVehicleStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatusValue == null) {
        break missingId;
      }

      return new ListItemServiceRequestTrackingBinding((ConstraintLayout) rootView, ivGoDetail,
          tvSRVNoTitle, tvSRVNoValue, tvStatusTitle, tvStatusValue, tvTargetDateTitle,
          tvTargetDateValue, tvTopicTitle, tvTopicValue, tvVehicleStatusTitle,
          tvVehicleStatusValue);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, giving a message
    // such as Missing required view with ID: <package>:id/tvStatusValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
