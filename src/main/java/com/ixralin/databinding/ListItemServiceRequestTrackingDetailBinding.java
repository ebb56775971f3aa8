/*
 * Wraps one inflated service-request detail row, exposing its icon and eight title/value TextView
 * pairs (brand, fleet, group, GSM number, model, network id, plate, status) as typed fields. Both
 * inflate overloads end in bind, which finds each child once by id in declaration order and passes
 * all seventeen to the private constructor, so the resulting object does no further lookups. A
 * missing child stops binding with a NullPointerException naming that id, and the root must be a
 * ConstraintLayout.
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

public final class ListItemServiceRequestTrackingDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns this same instance on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoDetail;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvBrandValue;

  @NonNull
  public final TextView tvFleetTitle;

  @NonNull
  public final TextView tvFleetValue;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvGroupValue;

  @NonNull
  public final TextView tvGsmNoTitle;

  @NonNull
  public final TextView tvGsmNoValue;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvModelValue;

  @NonNull
  public final TextView tvNetworkIdTitle;

  @NonNull
  public final TextView tvNetworkIdValue;

  @NonNull
  public final TextView tvPlateTitle;

  @NonNull
  public final TextView tvPlateValue;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * Only bind calls this, after every argument has been checked for null, so all eighteen fields
   * are non-null for the life of the binding.
   */
  private ListItemServiceRequestTrackingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoDetail, @NonNull TextView tvBrandTitle, @NonNull TextView tvBrandValue,
      @NonNull TextView tvFleetTitle, @NonNull TextView tvFleetValue,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvGroupValue,
      @NonNull TextView tvGsmNoTitle, @NonNull TextView tvGsmNoValue,
      @NonNull TextView tvModelTitle, @NonNull TextView tvModelValue,
      @NonNull TextView tvNetworkIdTitle, @NonNull TextView tvNetworkIdValue,
      @NonNull TextView tvPlateTitle, @NonNull TextView tvPlateValue,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStatusValue) {
    this.rootView = rootView;
    this.ivGoDetail = ivGoDetail;
    this.tvBrandTitle = tvBrandTitle;
    this.tvBrandValue = tvBrandValue;
    this.tvFleetTitle = tvFleetTitle;
    this.tvFleetValue = tvFleetValue;
    this.tvGroupTitle = tvGroupTitle;
    this.tvGroupValue = tvGroupValue;
    this.tvGsmNoTitle = tvGsmNoTitle;
    this.tvGsmNoValue = tvGsmNoValue;
    this.tvModelTitle = tvModelTitle;
    this.tvModelValue = tvModelValue;
    this.tvNetworkIdTitle = tvNetworkIdTitle;
    this.tvNetworkIdValue = tvNetworkIdValue;
    this.tvPlateTitle = tvPlateTitle;
    this.tvPlateValue = tvPlateValue;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceRequestTrackingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceRequestTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params while attachToRoot stays
    // false. The returned View is therefore the row root itself, and bind is given the right tree
    // even when attaching.
    View root = inflater.inflate(R.layout.list_item_service_request_tracking_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceRequestTrackingDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that failed.
    int id;
    // Checks run in the order the fields are declared and stop at the first null. With
    // tvGsmNoValue and tvPlateTitle both absent, the ninth lookup breaks and only tvGsmNoValue is
    // reported.
    missingId: {
      // findChildViewById searches only below rootView, so an id carried by the root itself would
      // not be found here.
      id = R.id.ivGoDetail;
      ImageView ivGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoDetail == null) {
        break missingId;
      }

      id = R.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvBrandValue;
      TextView tvBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandValue == null) {
        break missingId;
      }

      id = R.id.tvFleetTitle;
      TextView tvFleetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetTitle == null) {
        break missingId;
      }

      id = R.id.tvFleetValue;
      TextView tvFleetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetValue == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupValue;
      TextView tvGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupValue == null) {
        break missingId;
      }

      id = R.id.tvGsmNoTitle;
      TextView tvGsmNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGsmNoTitle == null) {
        break missingId;
      }

      id = R.id.tvGsmNoValue;
      TextView tvGsmNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGsmNoValue == null) {
        break missingId;
      }

      id = R.id.tvModelTitle;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tvModelValue;
      TextView tvModelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModelValue == null) {
        break missingId;
      }

      id = R.id.tvNetworkIdTitle;
      TextView tvNetworkIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkIdTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkIdValue;
      TextView tvNetworkIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkIdValue == null) {
        break missingId;
      }

      id = R.id.tvPlateTitle;
      TextView tvPlateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateTitle == null) {
        break missingId;
      }

      id = R.id.tvPlateValue;
      TextView tvPlateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateValue == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ListItemServiceRequestTrackingDetailBinding((ConstraintLayout) rootView,
          ivGoDetail, tvBrandTitle, tvBrandValue, tvFleetTitle, tvFleetValue, tvGroupTitle,
          tvGroupValue, tvGsmNoTitle, tvGsmNoValue, tvModelTitle, tvModelValue, tvNetworkIdTitle,
          tvNetworkIdValue, tvPlateTitle, tvPlateValue, tvStatusTitle, tvStatusValue);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:id/name form, so the message reads like Missing required view with ID:
    // <package>:id/tvPlateValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
