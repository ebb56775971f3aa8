/*
 * Binds the static_item_report_for_dynamic_sensor layout: a LinearLayout root, also exposed as
 * rlContent, and fourteen text views in seven pairs, each a name and its Value counterpart. The
 * inflate overloads build the tree and pass it to bind. bind resolves the text views by id in pair
 * order and builds the binding only if every one is found.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class StaticItemReportForDynamicSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root rather than searching, so it can never
   * be the missing view.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvFleetValue;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupValue;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLatitudeValue;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvLongitudeValue;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPlateValue;

  private StaticItemReportForDynamicSensorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvAddress, @NonNull TextView tvAddressValue,
      @NonNull TextView tvDate, @NonNull TextView tvDateValue, @NonNull TextView tvFleet,
      @NonNull TextView tvFleetValue, @NonNull TextView tvGroup, @NonNull TextView tvGroupValue,
      @NonNull TextView tvLatitude, @NonNull TextView tvLatitudeValue,
      @NonNull TextView tvLongitude, @NonNull TextView tvLongitudeValue, @NonNull TextView tvPlate,
      @NonNull TextView tvPlateValue) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvFleet = tvFleet;
    this.tvFleetValue = tvFleetValue;
    this.tvGroup = tvGroup;
    this.tvGroupValue = tvGroupValue;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeValue = tvLatitudeValue;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeValue = tvLongitudeValue;
    this.tvPlate = tvPlate;
    this.tvPlateValue = tvPlateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticItemReportForDynamicSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticItemReportForDynamicSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent because it is passed here, yet attachment waits for the
    // explicit addView. A true flag with a null parent therefore throws there, before bind runs.
    View root = inflater.inflate(R.layout.static_item_report_for_dynamic_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticItemReportForDynamicSensorBinding bind(@NonNull View rootView) {
    // id is first assigned at the tvAddress lookup. The rlContent cast before it cannot break, so
    // every exit from the block sees a set id.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast immediately with ClassCastException,
      // before any child lookup.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.tvAddress;
      // findChildViewById searches only below the root and returns null when no descendant has the
      // id. A descendant with the id that is not a TextView throws ClassCastException at this
      // assignment.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvFleet;
      TextView tvFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvFleet == null) {
        break missingId;
      }

      id = R.id.tvFleetValue;
      TextView tvFleetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetValue == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupValue;
      TextView tvGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupValue == null) {
        break missingId;
      }

      // The coordinates follow the same name-then-value pattern; reordering these blocks changes
      // only which id is reported when several are missing.
      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLatitudeValue;
      TextView tvLatitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeValue == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvLongitudeValue;
      TextView tvLongitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeValue == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      // Last of the fourteen lookups; for example, if only tvPlateValue is missing, the thirteen
      // found before it are dropped and the error names tvPlateValue.
      id = R.id.tvPlateValue;
      TextView tvPlateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateValue == null) {
        break missingId;
      }

      // Reached only with all fourteen text views found; rootView and rlContent are passed as the
      // same object.
      return new StaticItemReportForDynamicSensorBinding((LinearLayout) rootView, rlContent,
          tvAddress, tvAddressValue, tvDate, tvDateValue, tvFleet, tvFleetValue, tvGroup,
          tvGroupValue, tvLatitude, tvLatitudeValue, tvLongitude, tvLongitudeValue, tvPlate,
          tvPlateValue);
    }
    // getResourceName expands the failing id to its full package:type/entry name, which the thrown
    // NullPointerException appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
