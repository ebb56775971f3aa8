/*
 * Binds the list_item_fleet_tracking_view layout to final fields, so callers can reach its driver
 * and label groups, notification icons and text views without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id under the given root and stops at
 * the first one that is absent, throwing an exception. When every lookup succeeds, bind passes all
 * the views to the private constructor. The resulting object only holds references and sets no
 * text or images itself, so a layout edit that drops or renames an id becomes a runtime exception
 * here rather than a compile error.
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
import com.ixralin.views.FlowLayout;

/**
 * Every public field is final and assigned once in the constructor. A holder is never partly
 * filled: it either has all its views or was never created.
 */
public final class ListItemFleetTrackingViewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same object as the public root field,
   * because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flDriver;

  @NonNull
  public final FlowLayout flLabel;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivGpsNotification;

  @NonNull
  public final ImageView ivGsmNotification;

  @NonNull
  public final ImageView ivMailNotification;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVehicleDriver;

  @NonNull
  public final ImageView ivVehicleLabel;

  @NonNull
  public final ImageView ivViolationsNotification;

  @NonNull
  public final FlowLayout loNotifications;

  /**
   * This is not a child view. bind casts the root itself instead of looking it up by id, so root
   * and getRoot refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDailyDistance;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLastSignalTime;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so only bind creates instances. Every argument therefore comes from a successful
   * lookup, and none is null.
   */
  private ListItemFleetTrackingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flDriver, @NonNull FlowLayout flLabel,
      @NonNull RelativeLayout infoContainer, @NonNull ImageView ivChevron,
      @NonNull ImageView ivGpsNotification, @NonNull ImageView ivGsmNotification,
      @NonNull ImageView ivMailNotification, @NonNull ImageView ivState,
      @NonNull ImageView ivVehicleDriver, @NonNull ImageView ivVehicleLabel,
      @NonNull ImageView ivViolationsNotification, @NonNull FlowLayout loNotifications,
      @NonNull RelativeLayout root, @NonNull TextView tvAddress,
      @NonNull TextView tvDailyDistance, @NonNull TextView tvDriverName, @NonNull TextView tvLabel,
      @NonNull TextView tvLastSignalTime, @NonNull TextView tvPlate, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.flDriver = flDriver;
    this.flLabel = flLabel;
    this.infoContainer = infoContainer;
    this.ivChevron = ivChevron;
    this.ivGpsNotification = ivGpsNotification;
    this.ivGsmNotification = ivGsmNotification;
    this.ivMailNotification = ivMailNotification;
    this.ivState = ivState;
    this.ivVehicleDriver = ivVehicleDriver;
    this.ivVehicleLabel = ivVehicleLabel;
    this.ivViolationsNotification = ivViolationsNotification;
    this.loNotifications = loNotifications;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvDailyDistance = tvDailyDistance;
    this.tvDriverName = tvDriverName;
    this.tvLabel = tvLabel;
    this.tvLastSignalTime = tvLastSignalTime;
    this.tvPlate = tvPlate;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListItemFleetTrackingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFleetTrackingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the returned view is the inflated layout rather than
    // parent, which is the view bind needs. parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.list_item_fleet_tracking_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere. It only reads views and changes none of them.
   */
  @NonNull
  public static ListItemFleetTrackingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flDriver;
      // Checks run in declaration order. If flDriver and tvSpeed are both absent, the exception
      // names flDriver.
      FlowLayout flDriver = ViewBindings.findChildViewById(rootView, id);
      if (flDriver == null) {
        break missingId;
      }

      id = R.id.flLabel;
      FlowLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivGpsNotification;
      ImageView ivGpsNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsNotification == null) {
        break missingId;
      }

      id = R.id.ivGsmNotification;
      ImageView ivGsmNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivGsmNotification == null) {
        break missingId;
      }

      id = R.id.ivMailNotification;
      ImageView ivMailNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivMailNotification == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivVehicleDriver;
      ImageView ivVehicleDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleDriver == null) {
        break missingId;
      }

      id = R.id.ivVehicleLabel;
      ImageView ivVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLabel == null) {
        break missingId;
      }

      id = R.id.ivViolationsNotification;
      ImageView ivViolationsNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationsNotification == null) {
        break missingId;
      }

      id = R.id.loNotifications;
      FlowLayout loNotifications = ViewBindings.findChildViewById(rootView, id);
      if (loNotifications == null) {
        break missingId;
      }

      // This cast runs only after the twelve lookups above succeed. A root of another type that
      // also lacks one of those ids reports the id instead. With those ids present, a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      // The text-view lookups reassign id before each check, so a break from this point reports
      // one of the tv ids.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDailyDistance;
      TextView tvDailyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDistance == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLastSignalTime;
      TextView tvLastSignalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSignalTime == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed, so every field matches its @NonNull
      // annotation.
      return new ListItemFleetTrackingViewBinding((RelativeLayout) rootView, flDriver, flLabel,
          infoContainer, ivChevron, ivGpsNotification, ivGsmNotification, ivMailNotification,
          ivState, ivVehicleDriver, ivVehicleLabel, ivViolationsNotification, loNotifications, root,
          tvAddress, tvDailyDistance, tvDriverName, tvLabel, tvLastSignalTime, tvPlate, tvSpeed);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. The
    // message shows its full resource name, e.g. com.ixralin:id/tvSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no argument was null. Its cause is a
    // layout whose ids no longer match the expected views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
