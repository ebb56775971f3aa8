/*
 * Binds the views of the layout fragment_report_vehicle_activity_detail_info into one object whose
 * public final fields hold each named child, so callers skip per-view lookups. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also wrap a tree built
 * elsewhere. bind resolves every child id in a fixed order and calls the private constructor only
 * once all are found; otherwise it throws. The root must be a RelativeLayout, and rlContent refers
 * to that same root object.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentReportVehicleActivityDetailInfoBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; it is the same instance as rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mappreview;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return one object.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView toolbarMessageSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleKm;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private FragmentReportVehicleActivityDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mappreview, @NonNull RelativeLayout rlContent, @NonNull Toolbar toolbar,
      @NonNull AutoCompleteTextView toolbarMessageSearch, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvDate, @NonNull TextView tvDriver,
      @NonNull TextView tvFleet, @NonNull TextView tvGroup, @NonNull TextView tvPlate,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull TextView tvVehicleKm) {
    this.rootView = rootView;
    this.mappreview = mappreview;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.toolbarMessageSearch = toolbarMessageSearch;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvFleet = tvFleet;
    this.tvGroup = tvGroup;
    this.tvPlate = tvPlate;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvVehicleKm = tvVehicleKm;
  }

  /**
   * Satisfies ViewBinding by exposing the top of the bound tree; callers attach or return this
   * view to show the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentReportVehicleActivityDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true, parent
   * must be non-null or the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentReportVehicleActivityDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root equal to the layout's own top view;
    // with true the inflater would return the parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_report_vehicle_activity_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree; throws NullPointerException naming the first
   * missing id, or ClassCastException if the root or a child is not of the declared type.
   */
  @NonNull
  public static FragmentReportVehicleActivityDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mappreview;
      ImageView mappreview = ViewBindings.findChildViewById(rootView, id);
      if (mappreview == null) {
        break missingId;
      }

      // The cast comes after the mappreview check, so a missing mappreview is reported before a
      // wrong root type.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarMessageSearch;
      AutoCompleteTextView toolbarMessageSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessageSearch == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleKm;
      TextView tvVehicleKm = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleKm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast again here, so
      // rootView and rlContent get the same reference.
      return new FragmentReportVehicleActivityDetailInfoBinding((RelativeLayout) rootView,
          mappreview, rlContent, toolbar, toolbarMessageSearch, tvAddress, tvArea, tvDate, tvDriver,
          tvFleet, tvGroup, tvPlate, tvSpeed, tvTitle, tvVehicleKm);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.tvArea when tvAddress
    // was found but tvArea was not, so the message carries that view's resource name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
