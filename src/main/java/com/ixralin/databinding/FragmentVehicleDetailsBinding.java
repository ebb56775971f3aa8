/*
 * Binds the fragment_vehicle_details layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up 84 views by id, in a fixed order,
 * under that root. If every lookup succeeds, bind passes the root and all 84 views to the private
 * constructor, which stores them in final fields, so a binding object exists only when every field
 * holds a view. The first id that is not found stops the lookups and ends in a
 * NullPointerException naming that id. getRoot returns the CoordinatorLayout root for the caller
 * to show or attach; the class sets no text, listener or state on any view.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;

public final class FragmentVehicleDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is held apart from the 84 looked-up views because bind receives
   * it as its argument rather than finding it by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once in the constructor. The constructor runs only after
   * bind has found a non-null view for every id, so none of these fields is null on a built
   * binding.
   */
  @NonNull
  public final TextView araci;

  @NonNull
  public final TextView aracson;

  /**
   * Only the table itself is held. Rows or cells inside it that carry none of the 84 looked-up ids
   * get no field and must be reached through this view.
   */
  @NonNull
  public final TableLayout aracsontable;

  @NonNull
  public final ImageView back;

  /**
   * Declared as TextView, not Button. bind assigns the found view to a local of this type, so the
   * view with this id in the layout must be a TextView or a subclass of it. Any other class gives
   * a ClassCastException at that assignment in bind, not a missing-view error.
   */
  @NonNull
  public final TextView btnGetReport;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final LinearLayout dailyActivity;

  @NonNull
  public final TextView harisi;

  @NonNull
  public final TextView immobilezer;

  @NonNull
  public final ImageView ivState;

  /**
   * leftbutton is the only field typed as Button. Its clicks and text are left to the code that
   * uses the binding.
   */
  @NonNull
  public final Button leftbutton;

  /**
   * The ll fields are LinearLayout containers. The binding holds only the container, so a child
   * without one of the looked-up ids, or a view added to it later, must be found through the
   * container by the caller.
   */
  @NonNull
  public final LinearLayout llCanbusContainer;

  @NonNull
  public final LinearLayout llDynamicSensors;

  @NonNull
  public final LinearLayout llOutputControls;

  @NonNull
  public final LinearLayout llTemperatureContainer;

  @NonNull
  public final LinearLayout llTemperatureContainer2;

  /**
   * loAlert is a LinearLayout, unlike the lo fields that follow, which are all RelativeLayouts.
   * Code that treats the lo views alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout loAlert;

  /**
   * bind looks each of these wrappers up on its own, so nothing in this class ties one to the
   * ToggleButton with a similar name further down. Whether a toggle sits inside its wrapper
   * depends on the layout, not on this class.
   */
  @NonNull
  public final RelativeLayout loEmergencySensor;

  @NonNull
  public final RelativeLayout loExternalLightsSensor;

  @NonNull
  public final RelativeLayout loImmobilizerSensor;

  @NonNull
  public final RelativeLayout loSirenSensor;

  @NonNull
  public final RelativeLayout loSlowlyStopTheVehicleSensor;

  @NonNull
  public final RelativeLayout loValetMode;

  /**
   * The ListView fields are bound without an adapter. The binding never sets one, so each list
   * shows no items until the caller supplies an adapter.
   */
  @NonNull
  public final ListView lvDynamicSensors;

  @NonNull
  public final ListView lvNotifications;

  /**
   * Typed as plain View, so only the View API is reachable through this field. The layout may use
   * any View subclass for this id without breaking bind.
   */
  @NonNull
  public final View mapInterceptor;

  /**
   * The binding only finds this MapView. It forwards none of the lifecycle calls, such as
   * onCreate, onResume and onDestroy, that the Maps SDK requires the owner of a MapView to make.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final TextView mesafe;

  /**
   * The ProgressBar fields keep whatever progress and maximum the layout gives them; nothing here
   * changes either value.
   */
  @NonNull
  public final ProgressBar pbRunning;

  @NonNull
  public final ProgressBar pbSlowRunning;

  @NonNull
  public final ProgressBar pbStopping;

  @NonNull
  public final TextView runningtext;

  /**
   * A ScrollView takes at most one direct child, so a caller adding views must add them to that
   * child rather than to this field.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView sensorler;

  @NonNull
  public final TextView siren;

  @NonNull
  public final TextView slowrunningtext;

  @NonNull
  public final TextView stoppingtexthead;

  /**
   * The ToggleButton fields start with the checked state the layout sets. bind attaches no
   * listener, so a change of state triggers nothing until the caller registers one.
   */
  @NonNull
  public final ToggleButton tbEmergency;

  @NonNull
  public final ToggleButton tbExternalLights;

  @NonNull
  public final ToggleButton tbImmobilizer;

  @NonNull
  public final ToggleButton tbSiren;

  @NonNull
  public final ToggleButton tbSlowlyStopTheVehicle;

  @NonNull
  public final ToggleButton tbValetMode;

  /**
   * This is the second TableLayout in the binding. It is looked up well after aracsontable, and
   * the two are independent fields.
   */
  @NonNull
  public final TableLayout tlCanbusValues;

  /**
   * The tv fields are TextViews. bind checks only that each one exists, so each shows whatever
   * text the layout holds until the caller sets new text.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvBrandModelYear;

  @NonNull
  public final TextView tvCanbus;

  @NonNull
  public final TextView tvCanbusAvgFuel;

  @NonNull
  public final TextView tvCanbusAvgRpm;

  @NonNull
  public final TextView tvCanbusAvgSpeed;

  @NonNull
  public final TextView tvCanbusFuelLevel;

  @NonNull
  public final TextView tvCanbusFuelText;

  @NonNull
  public final TextView tvCanbusHeat;

  @NonNull
  public final TextView tvCanbusRpm;

  @NonNull
  public final TextView tvCanbusSpeed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistanceCounter;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDynamicSensorsHeader;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvGetCurrentState;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLastDriver;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final TextView tvSlowRunning;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStopping;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDailyDistance;

  @NonNull
  public final TextView tvTotalKm;

  @NonNull
  public final TextView tvValetMode;

  @NonNull
  public final TextView tvVehicleTemperature;

  @NonNull
  public final TextView tvVehicleTemperature2;

  @NonNull
  public final TextView tvWorkingMode;

  @NonNull
  public final TextView valetModeOnOff;

  @NonNull
  public final TextView verticle;

  /**
   * This is the last id in the lookup order, so bind reaches it only when all 83 earlier ids were
   * found.
   */
  @NonNull
  public final TextView violationsEmptyView;

  /**
   * The constructor is private, so an instance can only be obtained through bind, either directly
   * or via inflate. Its parameters are positional and most share the type TextView, so the
   * argument list at the end of bind must keep exactly this order. Swapping two TextView arguments
   * still compiles, and each of those fields then silently holds the other view.
   */
  private FragmentVehicleDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView araci, @NonNull TextView aracson, @NonNull TableLayout aracsontable,
      @NonNull ImageView back, @NonNull TextView btnGetReport, @NonNull TextView btnSendMessage,
      @NonNull LinearLayout dailyActivity, @NonNull TextView harisi, @NonNull TextView immobilezer,
      @NonNull ImageView ivState, @NonNull Button leftbutton,
      @NonNull LinearLayout llCanbusContainer, @NonNull LinearLayout llDynamicSensors,
      @NonNull LinearLayout llOutputControls, @NonNull LinearLayout llTemperatureContainer,
      @NonNull LinearLayout llTemperatureContainer2, @NonNull LinearLayout loAlert,
      @NonNull RelativeLayout loEmergencySensor,
      @NonNull RelativeLayout loExternalLightsSensor,
      @NonNull RelativeLayout loImmobilizerSensor, @NonNull RelativeLayout loSirenSensor,
      @NonNull RelativeLayout loSlowlyStopTheVehicleSensor,
      @NonNull RelativeLayout loValetMode, @NonNull ListView lvDynamicSensors,
      @NonNull ListView lvNotifications, @NonNull View mapInterceptor,
      @NonNull MapView mapView, @NonNull RelativeLayout menubar, @NonNull TextView mesafe,
      @NonNull ProgressBar pbRunning, @NonNull ProgressBar pbSlowRunning,
      @NonNull ProgressBar pbStopping, @NonNull TextView runningtext,
      @NonNull ScrollView scrollview, @NonNull TextView sensorler, @NonNull TextView siren,
      @NonNull TextView slowrunningtext, @NonNull TextView stoppingtexthead,
      @NonNull ToggleButton tbEmergency, @NonNull ToggleButton tbExternalLights,
      @NonNull ToggleButton tbImmobilizer, @NonNull ToggleButton tbSiren,
      @NonNull ToggleButton tbSlowlyStopTheVehicle, @NonNull ToggleButton tbValetMode,
      @NonNull TableLayout tlCanbusValues, @NonNull TextView tvAddress,
      @NonNull TextView tvBatteryLevel, @NonNull TextView tvBrandModelYear,
      @NonNull TextView tvCanbus, @NonNull TextView tvCanbusAvgFuel,
      @NonNull TextView tvCanbusAvgRpm, @NonNull TextView tvCanbusAvgSpeed,
      @NonNull TextView tvCanbusFuelLevel, @NonNull TextView tvCanbusFuelText,
      @NonNull TextView tvCanbusHeat, @NonNull TextView tvCanbusRpm,
      @NonNull TextView tvCanbusSpeed, @NonNull TextView tvDate,
      @NonNull TextView tvDistanceCounter, @NonNull TextView tvDriverName,
      @NonNull TextView tvDynamicSensorsHeader, @NonNull TextView tvFleet,
      @NonNull TextView tvGetCurrentState, @NonNull TextView tvGroup,
      @NonNull TextView tvLastDriver, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude, @NonNull TextView tvNotifications,
      @NonNull TextView tvPlate, @NonNull TextView tvRunning,
      @NonNull TextView tvSlowRunning, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatus, @NonNull TextView tvStopping,
      @NonNull TextView tvTime, @NonNull TextView tvTotalDailyDistance,
      @NonNull TextView tvTotalKm, @NonNull TextView tvValetMode,
      @NonNull TextView tvVehicleTemperature, @NonNull TextView tvVehicleTemperature2,
      @NonNull TextView tvWorkingMode, @NonNull TextView valetModeOnOff,
      @NonNull TextView verticle, @NonNull TextView violationsEmptyView) {
    // Only references are stored; no view is changed or detached. Because the fields are final, a
    // binding points at the same views for its whole life.
    this.rootView = rootView;
    this.araci = araci;
    this.aracson = aracson;
    this.aracsontable = aracsontable;
    this.back = back;
    this.btnGetReport = btnGetReport;
    this.btnSendMessage = btnSendMessage;
    this.dailyActivity = dailyActivity;
    this.harisi = harisi;
    this.immobilezer = immobilezer;
    this.ivState = ivState;
    this.leftbutton = leftbutton;
    this.llCanbusContainer = llCanbusContainer;
    this.llDynamicSensors = llDynamicSensors;
    this.llOutputControls = llOutputControls;
    this.llTemperatureContainer = llTemperatureContainer;
    this.llTemperatureContainer2 = llTemperatureContainer2;
    this.loAlert = loAlert;
    this.loEmergencySensor = loEmergencySensor;
    this.loExternalLightsSensor = loExternalLightsSensor;
    this.loImmobilizerSensor = loImmobilizerSensor;
    this.loSirenSensor = loSirenSensor;
    this.loSlowlyStopTheVehicleSensor = loSlowlyStopTheVehicleSensor;
    this.loValetMode = loValetMode;
    this.lvDynamicSensors = lvDynamicSensors;
    this.lvNotifications = lvNotifications;
    this.mapInterceptor = mapInterceptor;
    this.mapView = mapView;
    this.menubar = menubar;
    this.mesafe = mesafe;
    this.pbRunning = pbRunning;
    this.pbSlowRunning = pbSlowRunning;
    this.pbStopping = pbStopping;
    this.runningtext = runningtext;
    this.scrollview = scrollview;
    this.sensorler = sensorler;
    this.siren = siren;
    this.slowrunningtext = slowrunningtext;
    this.stoppingtexthead = stoppingtexthead;
    this.tbEmergency = tbEmergency;
    this.tbExternalLights = tbExternalLights;
    this.tbImmobilizer = tbImmobilizer;
    this.tbSiren = tbSiren;
    this.tbSlowlyStopTheVehicle = tbSlowlyStopTheVehicle;
    this.tbValetMode = tbValetMode;
    this.tlCanbusValues = tlCanbusValues;
    this.tvAddress = tvAddress;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBrandModelYear = tvBrandModelYear;
    this.tvCanbus = tvCanbus;
    this.tvCanbusAvgFuel = tvCanbusAvgFuel;
    this.tvCanbusAvgRpm = tvCanbusAvgRpm;
    this.tvCanbusAvgSpeed = tvCanbusAvgSpeed;
    this.tvCanbusFuelLevel = tvCanbusFuelLevel;
    this.tvCanbusFuelText = tvCanbusFuelText;
    this.tvCanbusHeat = tvCanbusHeat;
    this.tvCanbusRpm = tvCanbusRpm;
    this.tvCanbusSpeed = tvCanbusSpeed;
    this.tvDate = tvDate;
    this.tvDistanceCounter = tvDistanceCounter;
    this.tvDriverName = tvDriverName;
    this.tvDynamicSensorsHeader = tvDynamicSensorsHeader;
    this.tvFleet = tvFleet;
    this.tvGetCurrentState = tvGetCurrentState;
    this.tvGroup = tvGroup;
    this.tvLastDriver = tvLastDriver;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvNotifications = tvNotifications;
    this.tvPlate = tvPlate;
    this.tvRunning = tvRunning;
    this.tvSlowRunning = tvSlowRunning;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvStopping = tvStopping;
    this.tvTime = tvTime;
    this.tvTotalDailyDistance = tvTotalDailyDistance;
    this.tvTotalKm = tvTotalKm;
    this.tvValetMode = tvValetMode;
    this.tvVehicleTemperature = tvVehicleTemperature;
    this.tvVehicleTemperature2 = tvVehicleTemperature2;
    this.tvWorkingMode = tvWorkingMode;
    this.valetModeOnOff = valetModeOnOff;
    this.verticle = verticle;
    this.violationsEmptyView = violationsEmptyView;
  }

  /**
   * Returns the same CoordinatorLayout on every call. The return type narrows ViewBinding's View,
   * so callers get the CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater builds no layout params from the
   * root element's layout_ attributes, so the returned root has none until it is added to a
   * parent.
   */
  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must not be
   * null, because it is used to add the root. When attachToParent is false, parent may be null and
   * only serves the inflater.
   */
  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself. With true, inflate would
    // return parent instead of the layout root, and bind would be handed the wrong view. A
    // non-null parent still lets the inflater build layout params of the parent's kind from the
    // root's layout_ attributes; for example, a FrameLayout parent yields
    // FrameLayout.LayoutParams.
    View root = inflater.inflate(R.layout.fragment_vehicle_details, parent, false);
    if (attachToParent) {
      // The root is added with the layout params generated during inflation, so the parent lays it
      // out according to the root element's layout_ attributes.
      parent.addView(root);
    }
    // bind can throw a NullPointerException for a missing id or a ClassCastException for a wrong
    // root or view type; this method passes either one through unchanged.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one built by inflate, as long as every id
   * is found below rootView and rootView is a CoordinatorLayout. It either returns a binding with
   * all fields set or throws; it never returns null or a partly filled binding.
   */
  @NonNull
  public static FragmentVehicleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labelled block is the only path to the throw below. A successful run returns from inside
    // the block, and every failed lookup leaves it by break, with the failed id still held in id.
    missingId: {
      // findChildViewById returns null when no view with the given id is found, and a null result
      // is the only failure these checks catch.
      id = R.id.araci;
      TextView araci = ViewBindings.findChildViewById(rootView, id);
      // The lookups stop at the first missing view, and later ids are not checked, so one run
      // reports one missing id even when several are absent. For example, if both araci and
      // tvPlate are absent, the message names araci, and tvPlate is reported only after araci is
      // restored.
      if (araci == null) {
        break missingId;
      }

      id = R.id.aracson;
      TextView aracson = ViewBindings.findChildViewById(rootView, id);
      if (aracson == null) {
        break missingId;
      }

      id = R.id.aracsontable;
      TableLayout aracsontable = ViewBindings.findChildViewById(rootView, id);
      if (aracsontable == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnGetReport;
      TextView btnGetReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReport == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.dailyActivity;
      LinearLayout dailyActivity = ViewBindings.findChildViewById(rootView, id);
      if (dailyActivity == null) {
        break missingId;
      }

      id = R.id.harisi;
      TextView harisi = ViewBindings.findChildViewById(rootView, id);
      if (harisi == null) {
        break missingId;
      }

      id = R.id.immobilezer;
      TextView immobilezer = ViewBindings.findChildViewById(rootView, id);
      if (immobilezer == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.llCanbusContainer;
      LinearLayout llCanbusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCanbusContainer == null) {
        break missingId;
      }

      id = R.id.llDynamicSensors;
      LinearLayout llDynamicSensors = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicSensors == null) {
        break missingId;
      }

      id = R.id.llOutputControls;
      LinearLayout llOutputControls = ViewBindings.findChildViewById(rootView, id);
      if (llOutputControls == null) {
        break missingId;
      }

      id = R.id.llTemperatureContainer;
      LinearLayout llTemperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureContainer == null) {
        break missingId;
      }

      id = R.id.llTemperatureContainer2;
      LinearLayout llTemperatureContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureContainer2 == null) {
        break missingId;
      }

      id = R.id.loAlert;
      LinearLayout loAlert = ViewBindings.findChildViewById(rootView, id);
      if (loAlert == null) {
        break missingId;
      }

      id = R.id.loEmergencySensor;
      RelativeLayout loEmergencySensor = ViewBindings.findChildViewById(rootView, id);
      if (loEmergencySensor == null) {
        break missingId;
      }

      id = R.id.loExternalLightsSensor;
      RelativeLayout loExternalLightsSensor = ViewBindings.findChildViewById(rootView, id);
      if (loExternalLightsSensor == null) {
        break missingId;
      }

      id = R.id.loImmobilizerSensor;
      RelativeLayout loImmobilizerSensor = ViewBindings.findChildViewById(rootView, id);
      if (loImmobilizerSensor == null) {
        break missingId;
      }

      id = R.id.loSirenSensor;
      RelativeLayout loSirenSensor = ViewBindings.findChildViewById(rootView, id);
      if (loSirenSensor == null) {
        break missingId;
      }

      id = R.id.loSlowlyStopTheVehicleSensor;
      RelativeLayout loSlowlyStopTheVehicleSensor = ViewBindings.findChildViewById(rootView, id);
      if (loSlowlyStopTheVehicleSensor == null) {
        break missingId;
      }

      id = R.id.loValetMode;
      RelativeLayout loValetMode = ViewBindings.findChildViewById(rootView, id);
      if (loValetMode == null) {
        break missingId;
      }

      id = R.id.lvDynamicSensors;
      ListView lvDynamicSensors = ViewBindings.findChildViewById(rootView, id);
      if (lvDynamicSensors == null) {
        break missingId;
      }

      id = R.id.lvNotifications;
      ListView lvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lvNotifications == null) {
        break missingId;
      }

      id = R.id.mapInterceptor;
      View mapInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (mapInterceptor == null) {
        break missingId;
      }

      // Only the presence of the inflated MapView is checked here; this lookup neither creates nor
      // loads the map.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.mesafe;
      TextView mesafe = ViewBindings.findChildViewById(rootView, id);
      if (mesafe == null) {
        break missingId;
      }

      id = R.id.pbRunning;
      ProgressBar pbRunning = ViewBindings.findChildViewById(rootView, id);
      if (pbRunning == null) {
        break missingId;
      }

      id = R.id.pbSlowRunning;
      ProgressBar pbSlowRunning = ViewBindings.findChildViewById(rootView, id);
      if (pbSlowRunning == null) {
        break missingId;
      }

      id = R.id.pbStopping;
      ProgressBar pbStopping = ViewBindings.findChildViewById(rootView, id);
      if (pbStopping == null) {
        break missingId;
      }

      id = R.id.runningtext;
      TextView runningtext = ViewBindings.findChildViewById(rootView, id);
      if (runningtext == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sensorler;
      TextView sensorler = ViewBindings.findChildViewById(rootView, id);
      if (sensorler == null) {
        break missingId;
      }

      id = R.id.siren;
      TextView siren = ViewBindings.findChildViewById(rootView, id);
      if (siren == null) {
        break missingId;
      }

      id = R.id.slowrunningtext;
      TextView slowrunningtext = ViewBindings.findChildViewById(rootView, id);
      if (slowrunningtext == null) {
        break missingId;
      }

      id = R.id.stoppingtexthead;
      TextView stoppingtexthead = ViewBindings.findChildViewById(rootView, id);
      if (stoppingtexthead == null) {
        break missingId;
      }

      id = R.id.tbEmergency;
      ToggleButton tbEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tbEmergency == null) {
        break missingId;
      }

      id = R.id.tbExternalLights;
      ToggleButton tbExternalLights = ViewBindings.findChildViewById(rootView, id);
      if (tbExternalLights == null) {
        break missingId;
      }

      id = R.id.tbImmobilizer;
      ToggleButton tbImmobilizer = ViewBindings.findChildViewById(rootView, id);
      if (tbImmobilizer == null) {
        break missingId;
      }

      id = R.id.tbSiren;
      ToggleButton tbSiren = ViewBindings.findChildViewById(rootView, id);
      if (tbSiren == null) {
        break missingId;
      }

      id = R.id.tbSlowlyStopTheVehicle;
      ToggleButton tbSlowlyStopTheVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tbSlowlyStopTheVehicle == null) {
        break missingId;
      }

      id = R.id.tbValetMode;
      ToggleButton tbValetMode = ViewBindings.findChildViewById(rootView, id);
      if (tbValetMode == null) {
        break missingId;
      }

      id = R.id.tlCanbusValues;
      TableLayout tlCanbusValues = ViewBindings.findChildViewById(rootView, id);
      if (tlCanbusValues == null) {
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

      id = R.id.tvBrandModelYear;
      TextView tvBrandModelYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandModelYear == null) {
        break missingId;
      }

      id = R.id.tvCanbus;
      TextView tvCanbus = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbus == null) {
        break missingId;
      }

      id = R.id.tvCanbusAvgFuel;
      TextView tvCanbusAvgFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusAvgFuel == null) {
        break missingId;
      }

      id = R.id.tvCanbusAvgRpm;
      TextView tvCanbusAvgRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusAvgRpm == null) {
        break missingId;
      }

      id = R.id.tvCanbusAvgSpeed;
      TextView tvCanbusAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvCanbusFuelLevel;
      TextView tvCanbusFuelLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusFuelLevel == null) {
        break missingId;
      }

      id = R.id.tvCanbusFuelText;
      TextView tvCanbusFuelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusFuelText == null) {
        break missingId;
      }

      id = R.id.tvCanbusHeat;
      TextView tvCanbusHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusHeat == null) {
        break missingId;
      }

      id = R.id.tvCanbusRpm;
      TextView tvCanbusRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusRpm == null) {
        break missingId;
      }

      id = R.id.tvCanbusSpeed;
      TextView tvCanbusSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbusSpeed == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistanceCounter;
      TextView tvDistanceCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCounter == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDynamicSensorsHeader;
      TextView tvDynamicSensorsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicSensorsHeader == null) {
        break missingId;
      }

      id = R.id.tvFleet;
      TextView tvFleet = ViewBindings.findChildViewById(rootView, id);
      if (tvFleet == null) {
        break missingId;
      }

      id = R.id.tvGetCurrentState;
      TextView tvGetCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCurrentState == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvLastDriver;
      TextView tvLastDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDriver == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvSlowRunning;
      TextView tvSlowRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowRunning == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStopping;
      TextView tvStopping = ViewBindings.findChildViewById(rootView, id);
      if (tvStopping == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDailyDistance;
      TextView tvTotalDailyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDailyDistance == null) {
        break missingId;
      }

      id = R.id.tvTotalKm;
      TextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      id = R.id.tvValetMode;
      TextView tvValetMode = ViewBindings.findChildViewById(rootView, id);
      if (tvValetMode == null) {
        break missingId;
      }

      id = R.id.tvVehicleTemperature;
      TextView tvVehicleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTemperature == null) {
        break missingId;
      }

      id = R.id.tvVehicleTemperature2;
      TextView tvVehicleTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTemperature2 == null) {
        break missingId;
      }

      id = R.id.tvWorkingMode;
      TextView tvWorkingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingMode == null) {
        break missingId;
      }

      id = R.id.valetModeOnOff;
      TextView valetModeOnOff = ViewBindings.findChildViewById(rootView, id);
      if (valetModeOnOff == null) {
        break missingId;
      }

      id = R.id.verticle;
      TextView verticle = ViewBindings.findChildViewById(rootView, id);
      if (verticle == null) {
        break missingId;
      }

      // If this last lookup passes, all 84 locals are non-null and control reaches the constructor
      // call.
      id = R.id.violationsEmptyView;
      TextView violationsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (violationsEmptyView == null) {
        break missingId;
      }

      // The root type is checked only by this cast, after all lookups have passed. A layout with a
      // different root element therefore fails here with a ClassCastException rather than a
      // missing-view error. The arguments must follow the constructor's parameter order exactly.
      return new FragmentVehicleDetailsBinding((CoordinatorLayout) rootView, araci, aracson,
          aracsontable, back, btnGetReport, btnSendMessage, dailyActivity, harisi, immobilezer,
          ivState, leftbutton, llCanbusContainer, llDynamicSensors, llOutputControls,
          llTemperatureContainer, llTemperatureContainer2, loAlert, loEmergencySensor,
          loExternalLightsSensor, loImmobilizerSensor, loSirenSensor, loSlowlyStopTheVehicleSensor,
          loValetMode, lvDynamicSensors, lvNotifications, mapInterceptor, mapView, menubar, mesafe,
          pbRunning, pbSlowRunning, pbStopping, runningtext, scrollview, sensorler, siren,
          slowrunningtext, stoppingtexthead, tbEmergency, tbExternalLights, tbImmobilizer, tbSiren,
          tbSlowlyStopTheVehicle, tbValetMode, tlCanbusValues, tvAddress, tvBatteryLevel,
          tvBrandModelYear, tvCanbus, tvCanbusAvgFuel, tvCanbusAvgRpm, tvCanbusAvgSpeed,
          tvCanbusFuelLevel, tvCanbusFuelText, tvCanbusHeat, tvCanbusRpm, tvCanbusSpeed, tvDate,
          tvDistanceCounter, tvDriverName, tvDynamicSensorsHeader, tvFleet, tvGetCurrentState,
          tvGroup, tvLastDriver, tvLatitude, tvLongitude, tvNotifications, tvPlate, tvRunning,
          tvSlowRunning, tvSpeed, tvStatus, tvStopping, tvTime, tvTotalDailyDistance, tvTotalKm,
          tvValetMode, tvVehicleTemperature, tvVehicleTemperature2, tvWorkingMode, valetModeOnOff,
          verticle, violationsEmptyView);
    }
    // getResourceName gives the full name in the form package:id/entry, for example
    // "com.ixralin:id/araci" when araci is absent. If id is not a resource of the app, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever holds a binding with a null field. The
    // message is the fixed prefix followed by the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
