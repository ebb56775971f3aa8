/*
 * Gives typed references to the vehicle info layout: a RelativeLayout root holding four Gauge
 * views, many text views, several containers and five FontAwesomeSolidTextView views. Both inflate
 * overloads inflate the layout resource and pass its root to bind. bind looks up each required
 * child by id in a fixed order, casts the root into infoView along the way and passes everything
 * to the private constructor. The first child that cannot be found ends bind with a
 * NullPointerException naming its id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.font.FontAwesomeSolidTextView;

import de.nitri.gauge.Gauge;

/**
 * Built only through bind, as the constructor is private; all thirty-one public fields are final
 * and non-null once construction succeeds.
 */
public final class FragmentMapInfoViewBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is published as infoView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnVehicleCardClose;

  /**
   * fuelGauge, heatGauge, rpmGauge and speedGauge are all Gauge, so nothing at compile time keeps
   * them in the right constructor slots; bind passes them by position.
   */
  @NonNull
  public final Gauge fuelGauge;

  @NonNull
  public final Gauge heatGauge;

  /**
   * Not looked up: bind takes the root itself for this field, so infoView and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout infoView;

  @NonNull
  public final LinearLayout llCanbusVerbalContainer;

  @NonNull
  public final LinearLayout llGaugeContainer;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoViewButtons;

  @NonNull
  public final Gauge rpmGauge;

  @NonNull
  public final Gauge speedGauge;

  /**
   * Most fields from here on are plain TextView, so positional mix-ups among them in the
   * constructor call would still compile.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvCanbusAverageFuel;

  @NonNull
  public final TextView tvCanbusAverageRpm;

  @NonNull
  public final TextView tvCanbusAverageSpeed;

  @NonNull
  public final TextView tvCanbusOdometer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverName;

  /**
   * The five tvFa fields have the type FontAwesomeSolidTextView; a view of any other class at one
   * of their ids makes the assignment in bind throw ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final FontAwesomeSolidTextView tvFaVehicleAnimation;

  @NonNull
  public final FontAwesomeSolidTextView tvFaVehicleDetail;

  @NonNull
  public final FontAwesomeSolidTextView tvFaVehicleFindNearbyVehicle;

  @NonNull
  public final FontAwesomeSolidTextView tvFaVehicleNavigation;

  @NonNull
  public final FontAwesomeSolidTextView tvFaVehicleStreetView;

  @NonNull
  public final TextView tvFirstIgnition;

  @NonNull
  public final TextView tvIgnitionState;

  @NonNull
  public final TextView tvLastIgnition;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVehicleLabel;

  @NonNull
  public final TextView tvVehicleTemperature;

  /**
   * Only assigns and validates nothing, so the non-null guarantee on the fields depends on bind
   * calling it once every lookup has returned a view.
   */
  private FragmentMapInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnVehicleCardClose, @NonNull Gauge fuelGauge, @NonNull Gauge heatGauge,
      @NonNull RelativeLayout infoView, @NonNull LinearLayout llCanbusVerbalContainer,
      @NonNull LinearLayout llGaugeContainer, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoViewButtons, @NonNull Gauge rpmGauge, @NonNull Gauge speedGauge,
      @NonNull TextView tvAddress, @NonNull TextView tvBatteryLevel,
      @NonNull TextView tvCanbusAverageFuel, @NonNull TextView tvCanbusAverageRpm,
      @NonNull TextView tvCanbusAverageSpeed, @NonNull TextView tvCanbusOdometer,
      @NonNull TextView tvDate, @NonNull TextView tvDriverName,
      @NonNull FontAwesomeSolidTextView tvFaVehicleAnimation,
      @NonNull FontAwesomeSolidTextView tvFaVehicleDetail,
      @NonNull FontAwesomeSolidTextView tvFaVehicleFindNearbyVehicle,
      @NonNull FontAwesomeSolidTextView tvFaVehicleNavigation,
      @NonNull FontAwesomeSolidTextView tvFaVehicleStreetView, @NonNull TextView tvFirstIgnition,
      @NonNull TextView tvIgnitionState, @NonNull TextView tvLastIgnition,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPlate, @NonNull TextView tvSpeed,
      @NonNull TextView tvVehicleLabel, @NonNull TextView tvVehicleTemperature) {
    this.rootView = rootView;
    this.btnVehicleCardClose = btnVehicleCardClose;
    this.fuelGauge = fuelGauge;
    this.heatGauge = heatGauge;
    this.infoView = infoView;
    this.llCanbusVerbalContainer = llCanbusVerbalContainer;
    this.llGaugeContainer = llGaugeContainer;
    this.llInfo = llInfo;
    this.llInfoViewButtons = llInfoViewButtons;
    this.rpmGauge = rpmGauge;
    this.speedGauge = speedGauge;
    this.tvAddress = tvAddress;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvCanbusAverageFuel = tvCanbusAverageFuel;
    this.tvCanbusAverageRpm = tvCanbusAverageRpm;
    this.tvCanbusAverageSpeed = tvCanbusAverageSpeed;
    this.tvCanbusOdometer = tvCanbusOdometer;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvFaVehicleAnimation = tvFaVehicleAnimation;
    this.tvFaVehicleDetail = tvFaVehicleDetail;
    this.tvFaVehicleFindNearbyVehicle = tvFaVehicleFindNearbyVehicle;
    this.tvFaVehicleNavigation = tvFaVehicleNavigation;
    this.tvFaVehicleStreetView = tvFaVehicleStreetView;
    this.tvFirstIgnition = tvFirstIgnition;
    this.tvIgnitionState = tvIgnitionState;
    this.tvLastIgnition = tvLastIgnition;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlate = tvPlate;
    this.tvSpeed = tvSpeed;
    this.tvVehicleLabel = tvVehicleLabel;
    this.tvVehicleTemperature = tvVehicleTemperature;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, the root element's layout
    // attributes are not turned into layout params, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the inflater returns the
    // layout root that bind needs and uses parent only to build that root's layout params.
    View root = inflater.inflate(R.layout.fragment_map_info_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Binding comes after attachment, so if a view is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, so it can bind a tree inflated elsewhere, provided the tree is a
   * RelativeLayout containing all the required ids.
   */
  @NonNull
  public static FragmentMapInfoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so the code the break jumps to can still read the
    // failing id; the block's own locals are out of scope there.
    missingId: {
      id = R.id.btnVehicleCardClose;
      ImageButton btnVehicleCardClose = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleCardClose == null) {
        break missingId;
      }

      id = R.id.fuelGauge;
      // The lookup returns whatever type the assignment asks for; a view at this id that is not a
      // Gauge throws ClassCastException here.
      Gauge fuelGauge = ViewBindings.findChildViewById(rootView, id);
      if (fuelGauge == null) {
        break missingId;
      }

      id = R.id.heatGauge;
      Gauge heatGauge = ViewBindings.findChildViewById(rootView, id);
      if (heatGauge == null) {
        break missingId;
      }

      // The root is cast into infoView after only the first three lookups, so a root of another
      // class throws ClassCastException before the remaining views are checked, and any missing
      // one among them goes unreported.
      RelativeLayout infoView = (RelativeLayout) rootView;

      id = R.id.llCanbusVerbalContainer;
      LinearLayout llCanbusVerbalContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCanbusVerbalContainer == null) {
        break missingId;
      }

      id = R.id.llGaugeContainer;
      LinearLayout llGaugeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGaugeContainer == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llInfoViewButtons;
      LinearLayout llInfoViewButtons = ViewBindings.findChildViewById(rootView, id);
      if (llInfoViewButtons == null) {
        break missingId;
      }

      id = R.id.rpmGauge;
      Gauge rpmGauge = ViewBindings.findChildViewById(rootView, id);
      if (rpmGauge == null) {
        break missingId;
      }

      id = R.id.speedGauge;
      Gauge speedGauge = ViewBindings.findChildViewById(rootView, id);
      if (speedGauge == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevel;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvCanbusAverageFuel;
      TextView tvCanbusAverageFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusAverageFuel == null) {
        break missingId;
      }

      id = R.id.tvCanbusAverageRpm;
      TextView tvCanbusAverageRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusAverageRpm == null) {
        break missingId;
      }

      id = R.id.tvCanbusAverageSpeed;
      TextView tvCanbusAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tvCanbusOdometer;
      TextView tvCanbusOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusOdometer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvFaVehicleAnimation;
      FontAwesomeSolidTextView tvFaVehicleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvFaVehicleAnimation == null) {
        break missingId;
      }

      id = R.id.tvFaVehicleDetail;
      FontAwesomeSolidTextView tvFaVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFaVehicleDetail == null) {
        break missingId;
      }

      id = R.id.tvFaVehicleFindNearbyVehicle;
      FontAwesomeSolidTextView tvFaVehicleFindNearbyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaVehicleFindNearbyVehicle == null) {
        break missingId;
      }

      id = R.id.tvFaVehicleNavigation;
      FontAwesomeSolidTextView tvFaVehicleNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvFaVehicleNavigation == null) {
        break missingId;
      }

      id = R.id.tvFaVehicleStreetView;
      FontAwesomeSolidTextView tvFaVehicleStreetView = ViewBindings.findChildViewById(rootView, id);
      if (tvFaVehicleStreetView == null) {
        break missingId;
      }

      id = R.id.tvFirstIgnition;
      TextView tvFirstIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstIgnition == null) {
        break missingId;
      }

      id = R.id.tvIgnitionState;
      TextView tvIgnitionState = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionState == null) {
        break missingId;
      }

      id = R.id.tvLastIgnition;
      TextView tvLastIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIgnition == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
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

      id = R.id.tvVehicleLabel;
      TextView tvVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleTemperature;
      TextView tvVehicleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTemperature == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is passed twice, as rootView and as
      // infoView, and the thirty-one views must follow the constructor's parameter order exactly.
      return new FragmentMapInfoViewBinding((RelativeLayout) rootView, btnVehicleCardClose,
          fuelGauge, heatGauge, infoView, llCanbusVerbalContainer, llGaugeContainer, llInfo,
          llInfoViewButtons, rpmGauge, speedGauge, tvAddress, tvBatteryLevel, tvCanbusAverageFuel,
          tvCanbusAverageRpm, tvCanbusAverageSpeed, tvCanbusOdometer, tvDate, tvDriverName,
          tvFaVehicleAnimation, tvFaVehicleDetail, tvFaVehicleFindNearbyVehicle,
          tvFaVehicleNavigation, tvFaVehicleStreetView, tvFirstIgnition, tvIgnitionState,
          tvLastIgnition, tvPhoneNumber, tvPlate, tvSpeed, tvVehicleLabel, tvVehicleTemperature);
    }
    // Reached only through a break. For example, if tvDate resolves but tvDriverName does not,
    // getResourceName yields tvDriverName's name in package:type/entry form, and none of the ids
    // after it are checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException passes through inflate unchanged, so callers of either
    // overload see the same failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
