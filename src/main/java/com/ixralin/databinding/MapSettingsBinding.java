/*
 * Binds the views of the map_settings layout to typed fields, so callers reach its toggles,
 * labels, radio buttons and containers without their own lookups. Either inflate overload loads
 * the layout and hands the root to bind. bind looks up each id once under that root, in the same
 * order as the fields, and passes the results to the private constructor. A missing view marked
 * @NonNull ends bind with an exception, and the first one missing is the one reported; @Nullable
 * views are stored even when the lookup found nothing. The instance keeps only final references,
 * fixed at bind time.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.font.CustomRadioButton;
import com.ixralin.common.filoturk.CustomTextView;

/**
 * Instances come only from bind, since the constructor is private. Each field is a reference into
 * the inflated tree, so changes made through a field show on screen at once.
 */
public final class MapSettingsBinding implements ViewBinding {
  /**
   * The root that bind received, already cast to RelativeLayout; getRoot returns this same object
   * as the view to display.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final LinearLayout MapTagToggleLayout;

  @Nullable
  public final RelativeLayout batteryLevel;

  @Nullable
  public final CustomTextView batteryLevelLbl;

  @Nullable
  public final ToggleButton batteryLevelToggle;

  @NonNull
  public final RelativeLayout driverGsm;

  @NonNull
  public final CustomTextView driverGsmLbl;

  @NonNull
  public final ToggleButton driverGsmToggle;

  @Nullable
  public final CustomTextView driverIgnitionStateLbl;

  @Nullable
  public final ToggleButton driverIgnitionStateToggle;

  /**
   * The container is optional while its label and toggle below are required, so bind succeeds
   * without this wrapper only if both of those ids are still found under the root.
   */
  @Nullable
  public final RelativeLayout driverInitialIgnition;

  @NonNull
  public final CustomTextView driverInitialIgnitionLbl;

  @NonNull
  public final ToggleButton driverInitialIgnitionToggle;

  @Nullable
  public final CustomTextView driverLastIgnitionLbl;

  @Nullable
  public final ToggleButton driverLastIgnitionToggle;

  @NonNull
  public final CustomTextView driverLbl;

  @NonNull
  public final RelativeLayout driverName;

  @NonNull
  public final ToggleButton driverToggle;

  /**
   * These three, like ixralin and newmobiliz, are optional, while openStreetMap and radioGroup are
   * required; code choosing a map type can rely only on the two required ones being non-null.
   */
  @Nullable
  public final CustomRadioButton googleMapSatellite;

  @Nullable
  public final CustomRadioButton googleMapStreets;

  @Nullable
  public final CustomRadioButton googleMapTerrain;

  @NonNull
  public final ImageView horizantal1;

  @Nullable
  public final LinearLayout llMapTagTypes;

  @Nullable
  public final LinearLayout llNavOptions;

  @NonNull
  public final LinearLayout mapSearchsettings;

  @Nullable
  public final CustomRadioButton ixralin;

  @NonNull
  public final ToggleButton ixralinTrafficToggle;

  @Nullable
  public final CustomRadioButton newmobiliz;

  @NonNull
  public final CustomRadioButton openStreetMap;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The app's one CustomRadioButton, from com.ixralin.common.font, written fully qualified here
   * like the imported simple name above.
   */
  @Nullable
  public final com.ixralin.common.font.CustomRadioButton rbNavGoogleMaps;

  @Nullable
  public final com.ixralin.common.font.CustomRadioButton rbNavWaze;

  @Nullable
  public final com.ixralin.common.font.CustomRadioButton rbNavYandexMaps;

  /**
   * Typed as plain View, unlike its sibling radio buttons, so bind accepts any view class under
   * this id; callers must cast before using radio-button methods on it.
   */
  @NonNull
  public final View rbShowDriverTag;

  /**
   * Required, while rbShowVehicleLabel below is optional, so the plate option is always present
   * but the vehicle-label option may be absent.
   */
  @NonNull
  public final com.ixralin.common.font.CustomRadioButton rbShowPlateTag;

  @Nullable
  public final com.ixralin.common.font.CustomRadioButton rbShowVehicleLabel;

  @Nullable
  public final RadioGroup rgNavOptions;

  /**
   * The group is required even though llMapTagTypes, the container named for tag types, is
   * optional.
   */
  @NonNull
  public final RadioGroup rgTagTypes;

  @Nullable
  public final RelativeLayout rlIgnitionState;

  @Nullable
  public final RelativeLayout rlInitialIgnition;

  @Nullable
  public final RelativeLayout rlLastIgnition;

  @NonNull
  public final ToggleButton showAddressLayer;

  @NonNull
  public final LinearLayout showMapTag;

  @NonNull
  public final CustomTextView showMapTagLbl;

  @NonNull
  public final ToggleButton showMapTagToggle;

  @NonNull
  public final RelativeLayout speed;

  @NonNull
  public final CustomTextView speedLbl;

  /**
   * The whole speedOrStopTime trio is optional, while the plain speed container, label and toggle
   * are all required.
   */
  @Nullable
  public final RelativeLayout speedOrStopTime;

  @Nullable
  public final CustomTextView speedOrStopTimeLbl;

  @Nullable
  public final ToggleButton speedOrStopTimeToggle;

  @NonNull
  public final ToggleButton speedToggle;

  /**
   * Found with findChildViewById, which searches below rootView, so this ScrollView is a
   * descendant of the RelativeLayout root and never the root itself.
   */
  @NonNull
  public final ScrollView svRoot;

  /**
   * All four map-tag toggles are optional, so any handler wired to them must null-check each one
   * separately.
   */
  @Nullable
  public final ToggleButton tbMapTagDriver;

  @Nullable
  public final ToggleButton tbMapTagPlate;

  @Nullable
  public final ToggleButton tbMapTagSpeed;

  @Nullable
  public final ToggleButton tbMapTagVehicleLabel;

  @Nullable
  public final CustomTextView tvNavOptions;

  @NonNull
  public final RelativeLayout vehicleCard;

  @NonNull
  public final CustomTextView vehicleCardLbl;

  @NonNull
  public final ToggleButton vehicleCardToggle;

  @Nullable
  public final RelativeLayout vehicleLabel;

  @Nullable
  public final CustomTextView vehicleLabelLbl;

  @Nullable
  public final ToggleButton vehicleLabelToggle;

  private MapSettingsBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout MapTagToggleLayout, @Nullable RelativeLayout batteryLevel,
      @Nullable CustomTextView batteryLevelLbl, @Nullable ToggleButton batteryLevelToggle,
      @NonNull RelativeLayout driverGsm, @NonNull CustomTextView driverGsmLbl,
      @NonNull ToggleButton driverGsmToggle, @Nullable CustomTextView driverIgnitionStateLbl,
      @Nullable ToggleButton driverIgnitionStateToggle, @Nullable RelativeLayout driverInitialIgnition,
      @NonNull CustomTextView driverInitialIgnitionLbl,
      @NonNull ToggleButton driverInitialIgnitionToggle,
      @Nullable CustomTextView driverLastIgnitionLbl,
      @Nullable ToggleButton driverLastIgnitionToggle, @NonNull CustomTextView driverLbl,
      @NonNull RelativeLayout driverName, @NonNull ToggleButton driverToggle,
      @Nullable CustomRadioButton googleMapSatellite, @Nullable CustomRadioButton googleMapStreets,
      @Nullable CustomRadioButton googleMapTerrain, @NonNull ImageView horizantal1,
      @Nullable LinearLayout llMapTagTypes, @Nullable LinearLayout llNavOptions,
      @NonNull LinearLayout mapSearchsettings, @Nullable CustomRadioButton ixralin,
      @NonNull ToggleButton ixralinTrafficToggle, @Nullable CustomRadioButton newmobiliz,
      @NonNull CustomRadioButton openStreetMap, @NonNull RadioGroup radioGroup,
      @Nullable com.ixralin.common.font.CustomRadioButton rbNavGoogleMaps,
      @Nullable com.ixralin.common.font.CustomRadioButton rbNavWaze,
      @Nullable com.ixralin.common.font.CustomRadioButton rbNavYandexMaps,
      @NonNull View rbShowDriverTag,
      @NonNull com.ixralin.common.font.CustomRadioButton rbShowPlateTag,
      @Nullable com.ixralin.common.font.CustomRadioButton rbShowVehicleLabel,
      @Nullable RadioGroup rgNavOptions, @NonNull RadioGroup rgTagTypes,
      @Nullable RelativeLayout rlIgnitionState, @Nullable RelativeLayout rlInitialIgnition,
      @Nullable RelativeLayout rlLastIgnition, @NonNull ToggleButton showAddressLayer,
      @NonNull LinearLayout showMapTag, @NonNull CustomTextView showMapTagLbl,
      @NonNull ToggleButton showMapTagToggle, @NonNull RelativeLayout speed,
      @NonNull CustomTextView speedLbl, @Nullable RelativeLayout speedOrStopTime,
      @Nullable CustomTextView speedOrStopTimeLbl,
      @Nullable ToggleButton speedOrStopTimeToggle, @NonNull ToggleButton speedToggle,
      @NonNull ScrollView svRoot, @Nullable ToggleButton tbMapTagDriver,
      @Nullable ToggleButton tbMapTagPlate, @Nullable ToggleButton tbMapTagSpeed,
      @Nullable ToggleButton tbMapTagVehicleLabel, @Nullable CustomTextView tvNavOptions,
      @NonNull RelativeLayout vehicleCard, @NonNull CustomTextView vehicleCardLbl,
      @NonNull ToggleButton vehicleCardToggle, @Nullable RelativeLayout vehicleLabel,
      @Nullable CustomTextView vehicleLabelLbl, @Nullable ToggleButton vehicleLabelToggle) {
    this.rootView = rootView;
    this.MapTagToggleLayout = MapTagToggleLayout;
    this.batteryLevel = batteryLevel;
    this.batteryLevelLbl = batteryLevelLbl;
    this.batteryLevelToggle = batteryLevelToggle;
    this.driverGsm = driverGsm;
    this.driverGsmLbl = driverGsmLbl;
    this.driverGsmToggle = driverGsmToggle;
    this.driverIgnitionStateLbl = driverIgnitionStateLbl;
    this.driverIgnitionStateToggle = driverIgnitionStateToggle;
    this.driverInitialIgnition = driverInitialIgnition;
    this.driverInitialIgnitionLbl = driverInitialIgnitionLbl;
    this.driverInitialIgnitionToggle = driverInitialIgnitionToggle;
    this.driverLastIgnitionLbl = driverLastIgnitionLbl;
    this.driverLastIgnitionToggle = driverLastIgnitionToggle;
    this.driverLbl = driverLbl;
    this.driverName = driverName;
    this.driverToggle = driverToggle;
    this.googleMapSatellite = googleMapSatellite;
    this.googleMapStreets = googleMapStreets;
    this.googleMapTerrain = googleMapTerrain;
    this.horizantal1 = horizantal1;
    this.llMapTagTypes = llMapTagTypes;
    this.llNavOptions = llNavOptions;
    this.mapSearchsettings = mapSearchsettings;
    this.ixralin = ixralin;
    this.ixralinTrafficToggle = ixralinTrafficToggle;
    this.newmobiliz = newmobiliz;
    this.openStreetMap = openStreetMap;
    this.radioGroup = radioGroup;
    this.rbNavGoogleMaps = rbNavGoogleMaps;
    this.rbNavWaze = rbNavWaze;
    this.rbNavYandexMaps = rbNavYandexMaps;
    this.rbShowDriverTag = rbShowDriverTag;
    this.rbShowPlateTag = rbShowPlateTag;
    this.rbShowVehicleLabel = rbShowVehicleLabel;
    this.rgNavOptions = rgNavOptions;
    this.rgTagTypes = rgTagTypes;
    this.rlIgnitionState = rlIgnitionState;
    this.rlInitialIgnition = rlInitialIgnition;
    this.rlLastIgnition = rlLastIgnition;
    this.showAddressLayer = showAddressLayer;
    this.showMapTag = showMapTag;
    this.showMapTagLbl = showMapTagLbl;
    this.showMapTagToggle = showMapTagToggle;
    this.speed = speed;
    this.speedLbl = speedLbl;
    this.speedOrStopTime = speedOrStopTime;
    this.speedOrStopTimeLbl = speedOrStopTimeLbl;
    this.speedOrStopTimeToggle = speedOrStopTimeToggle;
    this.speedToggle = speedToggle;
    this.svRoot = svRoot;
    this.tbMapTagDriver = tbMapTagDriver;
    this.tbMapTagPlate = tbMapTagPlate;
    this.tbMapTagSpeed = tbMapTagSpeed;
    this.tbMapTagVehicleLabel = tbMapTagVehicleLabel;
    this.tvNavOptions = tvNavOptions;
    this.vehicleCard = vehicleCard;
    this.vehicleCardLbl = vehicleCardLbl;
    this.vehicleCardToggle = vehicleCardToggle;
    this.vehicleLabel = vehicleLabel;
    this.vehicleLabelLbl = vehicleLabelLbl;
    this.vehicleLabelToggle = vehicleLabelToggle;
  }

  /**
   * Returns the same RelativeLayout that bind was given, never null, because the constructor is
   * reached only with a non-null cast root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is left detached and the caller must add
   * getRoot() to a parent; with no parent, LayoutInflater builds no layout params from the root's
   * layout attributes.
   */
  @NonNull
  public static MapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static MapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes inflate return the layout
    // root rather than the parent, which is the view bind must receive; a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.map_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment, so if a required view is missing the exception comes while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout holding every required id among its
   * descendants; otherwise bind throws, either the missing-view exception below or
   * ClassCastException at the final cast.
   */
  @NonNull
  public static MapSettingsBinding bind(@NonNull View rootView) {
    // Optional views may stay null; only a missing required view ends in an exception.
    int id;
    // Each required check leaves this block with break, skipping the return at its end; the normal
    // path exits through that return, so code after the block runs only when a required view is
    // missing.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches, so optional lookups like this one never throw.
      id = R.id.MapTagToggleLayout;
      LinearLayout MapTagToggleLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.batteryLevel;
      RelativeLayout batteryLevel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.batteryLevelLbl;
      CustomTextView batteryLevelLbl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.batteryLevelToggle;
      ToggleButton batteryLevelToggle = ViewBindings.findChildViewById(rootView, id);

      // Example: with no driverGsm in the layout, id stays R.id.driverGsm, the break skips every
      // later lookup, and the message names driverGsm; the four optional results found above are
      // dropped.
      id = R.id.driverGsm;
      RelativeLayout driverGsm = ViewBindings.findChildViewById(rootView, id);
      if (driverGsm == null) {
        break missingId;
      }

      // Checks run top to bottom, so if both driverGsmLbl and speed were missing, only
      // driverGsmLbl would be reported.
      id = R.id.driverGsmLbl;
      CustomTextView driverGsmLbl = ViewBindings.findChildViewById(rootView, id);
      if (driverGsmLbl == null) {
        break missingId;
      }

      id = R.id.driverGsmToggle;
      ToggleButton driverGsmToggle = ViewBindings.findChildViewById(rootView, id);
      if (driverGsmToggle == null) {
        break missingId;
      }

      id = R.id.driverIgnitionStateLbl;
      CustomTextView driverIgnitionStateLbl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.driverIgnitionStateToggle;
      ToggleButton driverIgnitionStateToggle = ViewBindings.findChildViewById(rootView, id);

      // Optional container looked up between checks on other views; its absence never stops bind,
      // whatever the checks around it decide.
      id = R.id.driverInitialIgnition;
      RelativeLayout driverInitialIgnition = ViewBindings.findChildViewById(rootView, id);

      id = R.id.driverInitialIgnitionLbl;
      CustomTextView driverInitialIgnitionLbl = ViewBindings.findChildViewById(rootView, id);
      if (driverInitialIgnitionLbl == null) {
        break missingId;
      }

      id = R.id.driverInitialIgnitionToggle;
      ToggleButton driverInitialIgnitionToggle = ViewBindings.findChildViewById(rootView, id);
      if (driverInitialIgnitionToggle == null) {
        break missingId;
      }

      id = R.id.driverLastIgnitionLbl;
      CustomTextView driverLastIgnitionLbl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.driverLastIgnitionToggle;
      ToggleButton driverLastIgnitionToggle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.driverLbl;
      CustomTextView driverLbl = ViewBindings.findChildViewById(rootView, id);
      if (driverLbl == null) {
        break missingId;
      }

      id = R.id.driverName;
      RelativeLayout driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverToggle;
      ToggleButton driverToggle = ViewBindings.findChildViewById(rootView, id);
      if (driverToggle == null) {
        break missingId;
      }

      id = R.id.googleMapSatellite;
      CustomRadioButton googleMapSatellite = ViewBindings.findChildViewById(rootView, id);

      id = R.id.googleMapStreets;
      CustomRadioButton googleMapStreets = ViewBindings.findChildViewById(rootView, id);

      id = R.id.googleMapTerrain;
      CustomRadioButton googleMapTerrain = ViewBindings.findChildViewById(rootView, id);

      // Required despite its odd spelling; the id name must match exactly as written here, or the
      // lookup returns null and bind throws.
      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.llMapTagTypes;
      LinearLayout llMapTagTypes = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llNavOptions;
      LinearLayout llNavOptions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mapSearchsettings;
      LinearLayout mapSearchsettings = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchsettings == null) {
        break missingId;
      }

      id = R.id.ixralin;
      CustomRadioButton ixralin = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ixralinTrafficToggle;
      ToggleButton ixralinTrafficToggle = ViewBindings.findChildViewById(rootView, id);
      if (ixralinTrafficToggle == null) {
        break missingId;
      }

      id = R.id.newmobiliz;
      CustomRadioButton newmobiliz = ViewBindings.findChildViewById(rootView, id);

      id = R.id.openStreetMap;
      CustomRadioButton openStreetMap = ViewBindings.findChildViewById(rootView, id);
      if (openStreetMap == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNavGoogleMaps;
      com.ixralin.common.font.CustomRadioButton rbNavGoogleMaps = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rbNavWaze;
      com.ixralin.common.font.CustomRadioButton rbNavWaze = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rbNavYandexMaps;
      com.ixralin.common.font.CustomRadioButton rbNavYandexMaps = ViewBindings.findChildViewById(rootView, id);

      // Assigned to View, so any class under this id satisfies the lookup; only its presence is
      // checked.
      id = R.id.rbShowDriverTag;
      View rbShowDriverTag = ViewBindings.findChildViewById(rootView, id);
      if (rbShowDriverTag == null) {
        break missingId;
      }

      id = R.id.rbShowPlateTag;
      com.ixralin.common.font.CustomRadioButton rbShowPlateTag = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPlateTag == null) {
        break missingId;
      }

      id = R.id.rbShowVehicleLabel;
      com.ixralin.common.font.CustomRadioButton rbShowVehicleLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rgNavOptions;
      RadioGroup rgNavOptions = ViewBindings.findChildViewById(rootView, id);

      // The first required radio group was checked earlier as radioGroup; this second one must
      // also exist for bind to succeed.
      id = R.id.rgTagTypes;
      RadioGroup rgTagTypes = ViewBindings.findChildViewById(rootView, id);
      if (rgTagTypes == null) {
        break missingId;
      }

      id = R.id.rlIgnitionState;
      RelativeLayout rlIgnitionState = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlInitialIgnition;
      RelativeLayout rlInitialIgnition = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlLastIgnition;
      RelativeLayout rlLastIgnition = ViewBindings.findChildViewById(rootView, id);

      id = R.id.showAddressLayer;
      ToggleButton showAddressLayer = ViewBindings.findChildViewById(rootView, id);
      if (showAddressLayer == null) {
        break missingId;
      }

      id = R.id.showMapTag;
      LinearLayout showMapTag = ViewBindings.findChildViewById(rootView, id);
      if (showMapTag == null) {
        break missingId;
      }

      id = R.id.showMapTagLbl;
      CustomTextView showMapTagLbl = ViewBindings.findChildViewById(rootView, id);
      if (showMapTagLbl == null) {
        break missingId;
      }

      id = R.id.showMapTagToggle;
      ToggleButton showMapTagToggle = ViewBindings.findChildViewById(rootView, id);
      if (showMapTagToggle == null) {
        break missingId;
      }

      id = R.id.speed;
      RelativeLayout speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedLbl;
      CustomTextView speedLbl = ViewBindings.findChildViewById(rootView, id);
      if (speedLbl == null) {
        break missingId;
      }

      // None of the three speedOrStopTime lookups is checked, so each field may be null
      // independently of the others.
      id = R.id.speedOrStopTime;
      RelativeLayout speedOrStopTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.speedOrStopTimeLbl;
      CustomTextView speedOrStopTimeLbl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.speedOrStopTimeToggle;
      ToggleButton speedOrStopTimeToggle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.speedToggle;
      ToggleButton speedToggle = ViewBindings.findChildViewById(rootView, id);
      if (speedToggle == null) {
        break missingId;
      }

      // Required; a layout whose content is not wrapped in a ScrollView with this id fails here.
      id = R.id.svRoot;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tbMapTagDriver;
      ToggleButton tbMapTagDriver = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbMapTagPlate;
      ToggleButton tbMapTagPlate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbMapTagSpeed;
      ToggleButton tbMapTagSpeed = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbMapTagVehicleLabel;
      ToggleButton tbMapTagVehicleLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvNavOptions;
      CustomTextView tvNavOptions = ViewBindings.findChildViewById(rootView, id);

      // The vehicle-card trio is required as a whole, unlike the vehicle-label trio that follows.
      id = R.id.vehicleCard;
      RelativeLayout vehicleCard = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCard == null) {
        break missingId;
      }

      id = R.id.vehicleCardLbl;
      CustomTextView vehicleCardLbl = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCardLbl == null) {
        break missingId;
      }

      id = R.id.vehicleCardToggle;
      ToggleButton vehicleCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCardToggle == null) {
        break missingId;
      }

      // The last three lookups are all optional, so once vehicleCardToggle passes its check, bind
      // can no longer throw the missing-view exception.
      id = R.id.vehicleLabel;
      RelativeLayout vehicleLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vehicleLabelLbl;
      CustomTextView vehicleLabelLbl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vehicleLabelToggle;
      ToggleButton vehicleLabelToggle = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required view was found; the cast happens here, after all lookups,
      // so a root of the wrong class throws ClassCastException rather than the missing-view
      // exception.
      return new MapSettingsBinding((RelativeLayout) rootView, MapTagToggleLayout, batteryLevel,
          batteryLevelLbl, batteryLevelToggle, driverGsm, driverGsmLbl, driverGsmToggle,
          driverIgnitionStateLbl, driverIgnitionStateToggle, driverInitialIgnition,
          driverInitialIgnitionLbl, driverInitialIgnitionToggle, driverLastIgnitionLbl,
          driverLastIgnitionToggle, driverLbl, driverName, driverToggle, googleMapSatellite,
          googleMapStreets, googleMapTerrain, horizantal1, llMapTagTypes, llNavOptions,
          mapSearchsettings, ixralin, ixralinTrafficToggle, newmobiliz, openStreetMap, radioGroup,
          rbNavGoogleMaps, rbNavWaze, rbNavYandexMaps, rbShowDriverTag, rbShowPlateTag,
          rbShowVehicleLabel, rgNavOptions, rgTagTypes, rlIgnitionState, rlInitialIgnition,
          rlLastIgnition, showAddressLayer, showMapTag, showMapTagLbl, showMapTagToggle, speed,
          speedLbl, speedOrStopTime, speedOrStopTimeLbl, speedOrStopTimeToggle, speedToggle, svRoot,
          tbMapTagDriver, tbMapTagPlate, tbMapTagSpeed, tbMapTagVehicleLabel, tvNavOptions,
          vehicleCard, vehicleCardLbl, vehicleCardToggle, vehicleLabel, vehicleLabelLbl,
          vehicleLabelToggle);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message shows which view was missing; it throws Resources.NotFoundException if these
    // resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the absent required view; for a missing speedToggle the message
    // ends with id/speedToggle after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
