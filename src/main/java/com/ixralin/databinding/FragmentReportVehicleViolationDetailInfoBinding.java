/*
 * Wraps the vehicle violation detail layout so callers get typed references to its views without
 * doing their own lookups. inflate builds the view tree from
 * R.layout.fragment_report_vehicle_violation_detail_info and hands its root to bind. bind finds an
 * ImageView, a Toolbar and fourteen TextViews by ID, then calls the private constructor to store
 * them in final public fields. The root must be a RelativeLayout, and it is exposed twice, through
 * getRoot() and through rlContent. If any of the sixteen looked-up views is absent, no instance is
 * built.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentReportVehicleViolationDetailInfoBinding implements ViewBinding {
  /**
   * Holds the same object as rlContent, and getRoot() returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mappreview;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so rlContent == getRoot() always
   * holds for a bound instance.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvOverSpeedData;

  @NonNull
  public final TextView tvOverSpeedMaxData;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvProgrammedValue;

  @NonNull
  public final TextView tvRealizedValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvViolationData;

  @NonNull
  public final TextView tvViolationNote;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores the
   * already-checked views and checks nothing again.
   */
  private FragmentReportVehicleViolationDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mappreview, @NonNull RelativeLayout rlContent, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvDriver,
      @NonNull TextView tvFleet, @NonNull TextView tvGroup, @NonNull TextView tvOverSpeedData,
      @NonNull TextView tvOverSpeedMaxData, @NonNull TextView tvPlate,
      @NonNull TextView tvProgrammedValue, @NonNull TextView tvRealizedValue,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvViolationData,
      @NonNull TextView tvViolationNote) {
    this.rootView = rootView;
    this.mappreview = mappreview;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvFleet = tvFleet;
    this.tvGroup = tvGroup;
    this.tvOverSpeedData = tvOverSpeedData;
    this.tvOverSpeedMaxData = tvOverSpeedMaxData;
    this.tvPlate = tvPlate;
    this.tvProgrammedValue = tvProgrammedValue;
    this.tvRealizedValue = tvRealizedValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvViolationData = tvViolationData;
    this.tvViolationNote = tvViolationNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentReportVehicleViolationDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, which is what bind needs. Passing parent still lets it build matching layout params.
   * When attachToParent is true the root is added by hand, which requires a non-null parent.
   */
  @NonNull
  public static FragmentReportVehicleViolationDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_vehicle_violation_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already-inflated tree. The root must be a RelativeLayout or the casts throw
   * ClassCastException, and every required view must sit beneath it.
   */
  @NonNull
  public static FragmentReportVehicleViolationDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it holds the ID that failed; with
      // both mappreview and toolbar missing, the error names mappreview because it is checked
      // first.
      id = R.id.mappreview;
      ImageView mappreview = ViewBindings.findChildViewById(rootView, id);
      if (mappreview == null) {
        break missingId;
      }

      // The root itself is used here, so this step needs no lookup and cannot fail the null check.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvFleet;
      TextView tvFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvFleet == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvOverSpeedData;
      TextView tvOverSpeedData = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedData == null) {
        break missingId;
      }

      id = R.id.tvOverSpeedMaxData;
      TextView tvOverSpeedMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeedMaxData == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvProgrammedValue;
      TextView tvProgrammedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammedValue == null) {
        break missingId;
      }

      id = R.id.tvRealizedValue;
      TextView tvRealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvViolationData;
      TextView tvViolationData = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationData == null) {
        break missingId;
      }

      id = R.id.tvViolationNote;
      TextView tvViolationNote = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationNote == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the root is cast again for the
      // rootView field.
      return new FragmentReportVehicleViolationDetailInfoBinding((RelativeLayout) rootView, mappreview,
          rlContent, toolbar, tvAddress, tvDate, tvDriver, tvFleet, tvGroup, tvOverSpeedData,
          tvOverSpeedMaxData, tvPlate, tvProgrammedValue, tvRealizedValue, tvTitle, tvUnit,
          tvViolationData, tvViolationNote);
    }
    // Runs only after a break, so id holds the missing view's ID; getResourceName turns that
    // number back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
