/*
 * Stores the app's settings, session data and UI flags as key/value pairs in one private
 * SharedPreferences file, through static helpers that each take a Context. Every reader opens the
 * same named file and returns its own default when a key is absent, so a value written by one
 * method is seen by any other method that uses the same key constant. Writers open an editor, put
 * one or more values and call apply, which updates the in-memory copy at once and writes to disk
 * in the background. saveUserData fills the session keys from a login response, and clearUserData
 * wipes the whole file except the intro value.
 */
package com.ixralin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixralin.R;
import com.ixralin.enums.MapTagType;
import com.ixralin.network.NetworkService;
import com.ixralin.pojos.LoginResponse;
import com.ixralin.presenters.impls.MapSettingsPresenterImpl;

public class Prefs {
    /**
     * Name of the one preferences file that every method here reads and writes; values already
     * stored under a previous name would no longer be found if this changed.
     */
    private static final String PREFS_NAME = "FiloturkPrefs";
    public static final String PREF_VIEWED_INTRO = "viewed_intro";

    private static final String PREF_NOTIFICATIONS_ENABLED = "notifications_enabled";
    public static final String PREF_GPS_ENABLED = "gps_enabled";
    public static final String PREF_MESSAGES_ENABLED = "messages_enabled";
    public static final String PREF_PANIC_ENABLED = "panic_enabled";

    /**
     * Used only by the push-notification helpers below; the other methods open the same file
     * directly with the same arguments, so both routes see the same data.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Defaults to true, so the permission prompt counts as pending until the setter stores false.
     * The key is a literal repeated in the setter, so both strings must change together.
     */
    public static boolean shouldShowPushNotificationPermission(Context context) {
        return getPrefs(context).getBoolean("shouldShowPushNotificationPermission", true);
    }
    public static void setShouldShowPushNoticationPermission(Context context, boolean shouldShow) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean("shouldShowPushNotificationPermission", shouldShow);
        editor.apply();
    }
    /**
     * An absent key reads as false, so notifications count as off until they are enabled.
     */
    public static boolean isPushNotificationEnabled(Context context) {
        return getPrefs(context).getBoolean(PREF_NOTIFICATIONS_ENABLED, false);
    }
    public static void setPushNotificationEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(PREF_NOTIFICATIONS_ENABLED, enabled);
        editor.apply();
    }

    /**
     * Returns -1 when the key is missing, which is how getUserId, getCompanyId, getRoleId,
     * getSelectedItemId and getShowMapTagTypeLeftMenu report "never stored". A key stored with a
     * non-int type makes the underlying getInt throw ClassCastException, so each key must keep a
     * single type.
     */
    public static int getInt(Context context, String key) {
        return context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).getInt(key, -1);
    }
    /**
     * Returns null for a missing key; each String getter built on it hands that null to its caller
     * unchanged.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).getString(key, null);
    }

    /**
     * Missing keys read as false, so every map and info-window toggle that goes through this
     * overload starts switched off.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).getBoolean(key, defaultValue);
    }

    /**
     * Written together by saveUserLoginAndPassword and read back by getLogin and getPassword; both
     * are removed by clearUserData.
     */
    public static final String PREF_LOGIN = "login";
    public static final String PREF_PASSWORD = "password";

    public static final String PREF_SELECTED_TYPE = "selected_type";
    public static final String PREF_SELECTED_ID = "selected_id";

    public static final String PREF_TOKEN = "token";
    /**
     * Filled by saveUserData from the login response and removed by clearUserData, so it is null
     * before the first saved login and after a clear.
     */
    public static String getToken(Context context) {
        return getString(context, PREF_TOKEN);
    }

    public static final String PREF_FIREBASE_TOKEN = "firebase_token";
    public static String getFirebaseToken(Context context) {
        return getString(context, PREF_FIREBASE_TOKEN);
    }
    /**
     * Kept apart from the login data, yet clearUserData still removes it, since only the intro
     * value survives a clear.
     */
    public static void saveFirebaseToken(Context context, String tokenStr) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_FIREBASE_TOKEN, tokenStr);
        editor.apply();
    }

    /**
     * The two-factor keys hold booleans, the id keys hold ints; reads must use the matching typed
     * getter, or the lookup throws ClassCastException.
     */
    public static final String PREF_USER_PASSED_TWO_FACTOR_AUTH = "user_passed_two_factor_auth";
    public static final String PREF_COMPANY_HAS_TWO_FACTOR_AUTH = "company_has_two_factor_auth";
    public static final String PREF_USER_ID = "user_id";
    public static final String PREF_ROLE_ID = "role_id";
    public static final String PREF_COMPANY_ID = "company_id";
    /**
     * Returns -1 until saveUserData has stored an id.
     */
    public static int getUserId(Context context) {
        return getInt(context, PREF_USER_ID);
    }

    /**
     * The three put overloads pick the stored type from the argument type; the same key must later
     * be read with the matching getInt, getString or getBoolean.
     */
    public static void put(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void put(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void put(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static final String PREF_USERNAME = "user_name";
    public static final String PREF_ROLE_DESC = "role_desc";
    public static final String PREF_COMPANY_NAME = "company_name";
    public static final String PREF_SYSTEM_NAME = "system_name";
    public static final String PREF_SERVER_NAME = "server_name";
    /**
     * Writes all session fields through one editor, so they become visible together when apply
     * runs. The three ids are copied as ints and the other fields as strings.
     */
    public static void saveUserData(Context context, LoginResponse userData) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_USERNAME, userData.getUsername());
        editor.putString(PREF_TOKEN, userData.getToken());
        editor.putString(PREF_ROLE_DESC, userData.getRoleDesc());
        editor.putString(PREF_COMPANY_NAME, userData.getCompanyName());
        editor.putInt(PREF_ROLE_ID, userData.getRoleId());
        editor.putInt(PREF_COMPANY_ID, userData.getCompanyId());
        editor.putInt(PREF_USER_ID, userData.getUserId());
        editor.putString(PREF_SYSTEM_NAME, userData.getSystemName());
        editor.putString(PREF_SERVER_NAME, userData.getServerName());

        String twoFactorAuthType = userData.getTwoFactorAuthType();
        // The company flag is true only for the exact, case-sensitive types "SMS" and "MAIL"; for
        // example "Sms" or "NONE" stores false.
        editor.putBoolean(PREF_COMPANY_HAS_TWO_FACTOR_AUTH, (twoFactorAuthType.equals("SMS") || twoFactorAuthType.equals("MAIL")));

        // Reads the stored pass flag before this editor is applied. A user who already passed
        // keeps true; otherwise false is written so the key exists after login.
        if (!isUserTwoFactorAuthPassed(context)) {
            editor.putBoolean(PREF_USER_PASSED_TWO_FACTOR_AUTH, false);
        }

        editor.apply();
    }

    /**
     * Defaults to false, so after a fresh install or a clear the user counts as not having passed
     * the second factor.
     */
    public static boolean isUserTwoFactorAuthPassed(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PREF_USER_PASSED_TWO_FACTOR_AUTH, false);
    }
    public static void setUserTwoFactorAuthPassed(Context context, boolean passed) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_USER_PASSED_TWO_FACTOR_AUTH, passed);
        editor.apply();
    }
    public static boolean isCompanyHasTwoFactorAuth(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PREF_COMPANY_HAS_TWO_FACTOR_AUTH, false);
    }

    /**
     * The key constant is a private field declared further down; Java allows that forward
     * reference inside a method body.
     */
    public static void setDriverMeterModules(Context context, String argModules) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_OUTPUT_DRIVER_METER_MODULES, argModules);
        editor.apply();
    }
    public static String getDriverMeterModules(Context context) {
        return getString(context, PREF_OUTPUT_DRIVER_METER_MODULES);
    }

    /**
     * Holds the server base address; a missing key falls back to the network service default
     * below.
     */
    public static final String PREF_BASE_ENDPOINT = "base_endpoint";
    public static void saveBaseEndpoint(Context context, String endpointURL) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_BASE_ENDPOINT, endpointURL);
        editor.apply();
    }
    /**
     * Falls back to NetworkService.WLD_BASE_ENDPOINT when no endpoint has been saved, and
     * clearUserData puts it back on that fallback.
     */
    public static String getBaseEndpoint(Context context) {
        return context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).getString(PREF_BASE_ENDPOINT, NetworkService.WLD_BASE_ENDPOINT);
    }

    public static String getLogin(Context context) {
        return getString(context, PREF_LOGIN);
    }
    /**
     * Login and password are put in one edit, so both change together when apply runs.
     */
    public static void saveUserLoginAndPassword(Context context, String login, String password) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_LOGIN, login);
        editor.putString(PREF_PASSWORD, password);
        editor.apply();
    }

    public static String getPassword(Context context) {
        return getString(context, PREF_PASSWORD);
    }

    /**
     * Type and id are saved together. Until the first call, getSelectedItemType returns null and
     * getSelectedItemId returns -1.
     */
    public static void saveSelectedItem(Context context, String type, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_SELECTED_TYPE, type);
        editor.putInt(PREF_SELECTED_ID, id);
        editor.apply();
    }

    public static String getSelectedItemType(Context context) {
        return getString(context, PREF_SELECTED_TYPE);
    }

    public static int getSelectedItemId(Context context) {
        return getInt(context, PREF_SELECTED_ID);
    }

    /**
     * Returns -1 when no login has been saved, as all int reads through getInt do.
     */
    public static int getCompanyId(Context context) {
        return getInt(context, PREF_COMPANY_ID);
    }

    /**
     * A missing name falls back to the localized R.string.organization text, so callers get a
     * display string even before login.
     */
    public static String getCompanyName(Context context) {
        return context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).getString(PREF_COMPANY_NAME, context.getString(R.string.organization));
    }

    public static int getRoleId(Context context) {
        return getInt(context, PREF_ROLE_ID);
    }

    /**
     * Reads the intro value first, because editor.clear removes every key in the file. The clear
     * is applied before setViewedIntro opens a second editor, so the restored value is written
     * after the wipe rather than being erased by it.
     */
    public static void clearUserData(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        String viewedIntro = getViewedIntro(context);
        editor.clear();
        editor.apply();
        // If the intro was never marked, viewedIntro is null, and putting null for a key removes
        // it, so the key stays absent after the clear.
        setViewedIntro(context, viewedIntro);
    }

    public static final String PREF_NEARBY_DISTANCE = "nearby_distance";
    /**
     * The value is stored exactly as passed and getNearByDistanceKm returns it unchanged; passing
     * 35 later reads 35.
     */
    public static void saveNearbyDistance(Context context, int progress) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putInt(PREF_NEARBY_DISTANCE, progress);
        editor.apply();
    }
    /**
     * Defaults to 20 when no distance has been saved, including after clearUserData.
     */
    public static int getNearByDistanceKm(Context context) {
        return context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).getInt(PREF_NEARBY_DISTANCE, 20);
    }

    public static final String PREF_DETAIL_SEARCH_RESET_DATA = "detail_search_reset_data";
    /**
     * The flag stays set until a caller writes false; an absent key reads as false.
     */
    public static void setResetDetailSearchDataFlag(Context context, boolean flag) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_DETAIL_SEARCH_RESET_DATA, flag);
        editor.apply();
    }
    public static boolean getResetDetailSearchDataFlag(Context context) {
        return context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).getBoolean(PREF_DETAIL_SEARCH_RESET_DATA, false);
    }

    /**
     * Held as a string rather than a boolean; clearUserData copies it back verbatim, and null
     * means it was never set.
     */
    public static String getViewedIntro(Context context) {
        return getString(context, PREF_VIEWED_INTRO);
    }
    public static void setViewedIntro(Context context, String viewedIntro) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_VIEWED_INTRO, viewedIntro);
        editor.apply();
    }

    public static final String PREF_SETTINGS_MAP_TYPE = "map_type";
    public static final String PREF_SETTINGS_MAP_HAS_TRAFFIC = "map_has_traffic";
    /**
     * Traffic and the other boolean map settings below all default to false through the
     * two-argument getBoolean.
     */
    public static boolean getMapShowTraffic(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAP_HAS_TRAFFIC);
    }

    public static void setMapShowTraffic(Context context, boolean showTraffic) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAP_HAS_TRAFFIC, showTraffic);
        editor.apply();
    }

    /**
     * System and server names come only from saveUserData; both read as null before login and
     * after a clear.
     */
    public static String getUserSystemName(Context context) {
        return getString(context, PREF_SYSTEM_NAME);
    }

    public static String getUserServerName(Context context) {
        return getString(context, PREF_SERVER_NAME);
    }

    // region language and locale
    public static final String PREF_LANGLOCALE = "language locale";
    /**
     * Uses the key "language locale", which is separate from the "language" key behind
     * getLanguage; writing one leaves the other untouched.
     */
    public static String getLangLocale(Context context) {
        return getString(context, PREF_LANGLOCALE);
    }

    public static void setLangLocale(Context context, String langLocale) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();

        editor.putString(PREF_LANGLOCALE, langLocale);
        editor.apply();
    }

    public static final String PREF_SETTINGS_MAPINFOWINDOW_SHOW_VEHICLELABEL = "show_vehiclelabel_in_mapinfowindow";
    public static final String PREF_SETTINGS_MAPINFOWINDOW_SHOW_DRIVERNAME = "show_drivername_in_mapinfowindow";
    public static final String PREF_SETTINGS_MAPINFOWINDOW_SHOW_DRIVERGSM = "show_drivergsm_in_mapinfowindow";
    public static final String PREF_SETTINGS_MAPINFOWINDOW_SHOW_BATTERYLEVEL = "show_batterylevel_in_mapinfowindow";
    public static final String PREF_SETTINGS_MAPINFOWINDOW_SHOW_IGNITION_STATE = "show_ignitionstate_in_mapinfowindow";
    public static final String PREF_SETTINGS_MAPINFOWINDOW_SHOW_LAST_IGNITION = "show_lastignition_in_mapinfowindow";
    public static final String PREF_SETTINGS_MAPINFOWINDOW_SHOW_SPEED = "show_speed_in_mapinfowindow";
    public static final String PREF_SETTINGS_MAPINFOWINDOW_SHOW_INITIALIGNITION = "show_initialignition_in_mapinfowindow";

    /**
     * Reads a key declared with the map-tag group further down; an absent key reads as false.
     */
    public static boolean getSpeedOrStopDurationMapTag(Context context) {
        return getBoolean(context, PREF_SHOW_MAP_TAG_SPEED_OR_STOP_DURATION);
    }

    public static void setSpeedOrStopDurationMapTag(Context context, boolean showSpeedOrStopDuration) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SHOW_MAP_TAG_SPEED_OR_STOP_DURATION, showSpeedOrStopDuration);
        editor.apply();
    }

    public static final String PREF_LANGUAGE = "language";
    /**
     * Returns null until setLanguage has stored a value; nothing here supplies a default language.
     */
    public static String getLanguage(Context context) {
        return getString(context, PREF_LANGUAGE);
    }
    public static void setLanguage(Context context, String language) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_LANGUAGE, language);
        editor.apply();
    }

    public static final String PREF_SETTINGS_MAP_BASE_URL = "address_map_base_url";
    /**
     * Stores the string as given; no format check happens here.
     */
    public static void setIxralinMapsBaseUrl(Context context, String mapsBaseUrl) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_SETTINGS_MAP_BASE_URL, mapsBaseUrl);
        editor.apply();
    }

    public static final String PREF_SETTINGS_MAP_SERVER_NAME = "address_map_server_name";
    /**
     * Like the base URL above, the server name is stored verbatim with no validation.
     */
    public static void setIxralinMapsServerName(Context context, String mapsServerName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_SETTINGS_MAP_SERVER_NAME, mapsServerName);
        editor.apply();
    }

    public static final String PREF_SETTINGS_MAP_ADDRESS_LAYER_NAME = "address_map_layer_name";
    /**
     * Stores the layer name verbatim; clearUserData removes it along with everything else.
     */
    public static void setAddressLayerMapName(Context context, String addressLayerMapName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_SETTINGS_MAP_ADDRESS_LAYER_NAME, addressLayerMapName);
        editor.apply();
    }

    public static final String PREF_SETTINGS_SHOW_MAP_ADDRESS_LAYER = "show_address_map_layer";
    /**
     * The address layer stays hidden until setMapShowAddress stores true.
     */
    public static boolean getMapShowAddress(Context context) {
        return getBoolean(context, PREF_SETTINGS_SHOW_MAP_ADDRESS_LAYER);
    }

    public static void setMapShowAddress(Context context, boolean showAddress) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_SHOW_MAP_ADDRESS_LAYER, showAddress);
        editor.apply();
    }

    /**
     * Each info-window getter and setter pair below shares one key constant, and every getter
     * reads false until its setter stores true.
     */
    public static boolean getShowSpeedInMapInfoWindow(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAPINFOWINDOW_SHOW_SPEED);
    }

    public static void setShowSpeedInMapInfoWindow(Context context, boolean showSpeed) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAPINFOWINDOW_SHOW_SPEED, showSpeed);
        editor.apply();
    }

    public static boolean getShowDriverNameInMapInfoWindow(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAPINFOWINDOW_SHOW_DRIVERNAME);
    }

    public static void setShowDriverNameInMapInfoWindow(Context context, boolean showDriverName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAPINFOWINDOW_SHOW_DRIVERNAME, showDriverName);
        editor.apply();
    }

    public static boolean getShowDriverGsmInMapInfoWindow(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAPINFOWINDOW_SHOW_DRIVERGSM);
    }

    public static void setShowDriverGsmInMapInfoWindow(Context context, boolean showDriverGsm) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAPINFOWINDOW_SHOW_DRIVERGSM, showDriverGsm);
        editor.apply();
    }

    public static boolean getShowInitialIgnitionInMapInfoWindow(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAPINFOWINDOW_SHOW_INITIALIGNITION);
    }

    public static void setShowInitialIgnitionInMapInfoWindow(Context context, boolean showInitialIgnition) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAPINFOWINDOW_SHOW_INITIALIGNITION, showInitialIgnition);
        editor.apply();
    }
    public static boolean getShowVehicleLabelInMapInfoWindow(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAPINFOWINDOW_SHOW_VEHICLELABEL);
    }
    /**
     * Vehicle label, battery level, ignition state and last ignition follow the same pattern: one
     * boolean key each, false by default.
     */
    public static void setShowVehicleLabelInMapInfoWindow(Context context, boolean showVehicleLabel) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAPINFOWINDOW_SHOW_VEHICLELABEL, showVehicleLabel);
        editor.apply();
    }
    public static boolean getShowBatteryLevelInMapInfoWindow(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAPINFOWINDOW_SHOW_BATTERYLEVEL);
    }
    public static void setShowBatteryLevelInMapInfoWindow(Context context, boolean showBatteryLevel) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAPINFOWINDOW_SHOW_BATTERYLEVEL, showBatteryLevel);
        editor.apply();
    }

    public static boolean getShowIgnitionStateInMapInfoWindow(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAPINFOWINDOW_SHOW_IGNITION_STATE);
    }

    public static void setShowIgnitionStateInMapInfoWindow(Context context, boolean showIgnitionState) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAPINFOWINDOW_SHOW_IGNITION_STATE, showIgnitionState);
        editor.apply();
    }

    public static boolean getShowLastIgnitionInMapInfoWindow(Context context) {
        return getBoolean(context, PREF_SETTINGS_MAPINFOWINDOW_SHOW_LAST_IGNITION);
    }

    public static void setShowLastIgnitionInMapInfoWindow(Context context, boolean showLastIgnition) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SETTINGS_MAPINFOWINDOW_SHOW_LAST_IGNITION, showLastIgnition);
        editor.apply();
    }


    //Map tags
    public static final String PREF_SHOW_MAP_TAG = "show_map_tag";
    public static final String PREF_SHOW_MAP_TAG_PLATE = "show_map_tag_plate";
    public static final String PREF_SHOW_MAP_TAG_VEHICLE_LABEL = "show_map_tag_vehicle_label";
    public static final String PREF_SHOW_MAP_TAG_DRIVER = "show_map_tag_driver";
    public static final String PREF_SHOW_MAP_TAG_SPEED = "show_map_tag_speed";
    public static final String PREF_SHOW_MAP_TAG_SPEED_OR_STOP_DURATION = "show_speed_or_stop_duration";
    public static final String PREF_SHOW_MAP_TAG_TYPE_LEFT_MENU = "show_map_tag_type_left_menu";

    /**
     * The master map-tag switch is independent of the per-type flags read by showMapTagType;
     * neither changes the other.
     */
    public static boolean getShowMapTag(Context context) {
        return getBoolean(context, PREF_SHOW_MAP_TAG);
    }
    public static void setShowMapTag(Context context, boolean showMapTag) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_SHOW_MAP_TAG, showMapTag);
        editor.apply();
    }

    /**
     * Each listed tag type maps to its own boolean key. Any other value, such as
     * MapTagType.UNKNOWN, falls through to the final return and reads as false without touching
     * storage.
     */
    public static boolean showMapTagType(Context context, MapTagType mapTagType) {
        switch (mapTagType) {
            case PLATE: {
                return getBoolean(context, PREF_SHOW_MAP_TAG_PLATE);
            }
            case VEHICLELABEL: {
                return getBoolean(context, PREF_SHOW_MAP_TAG_VEHICLE_LABEL);
            }
            case DRIVER: {
                return getBoolean(context, PREF_SHOW_MAP_TAG_DRIVER);
            }
            case SPEED: {
                return getBoolean(context, PREF_SHOW_MAP_TAG_SPEED);
            }
        }

        return false;
    }

    public static void setShowMapTagType(Context context, MapTagType mapTagType, boolean show) {
        // Returning before an editor is opened means UNKNOWN writes nothing. A value matched by no
        // case below would still apply an edit that changes no key.
        if (mapTagType == MapTagType.UNKNOWN) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();

        switch (mapTagType) {
            case PLATE: {
                editor.putBoolean(PREF_SHOW_MAP_TAG_PLATE, show);
                break;
            }
            case VEHICLELABEL: {
                editor.putBoolean(PREF_SHOW_MAP_TAG_VEHICLE_LABEL, show);
                break;
            }
            case DRIVER: {
                editor.putBoolean(PREF_SHOW_MAP_TAG_DRIVER, show);
                break;
            }
            case SPEED: {
                editor.putBoolean(PREF_SHOW_MAP_TAG_SPEED, show);
                break;
            }
        }

        editor.apply();
    }

    /**
     * Stored as an int rather than a MapTagType; -1 means it was never set.
     */
    public static int getShowMapTagTypeLeftMenu(Context context) {
        return getInt(context, PREF_SHOW_MAP_TAG_TYPE_LEFT_MENU);
    }
    public static void setShowMapTagTypeLeftMenu(Context context, int mapTagType) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putInt(PREF_SHOW_MAP_TAG_TYPE_LEFT_MENU, mapTagType);
        editor.apply();
    }

    public static final String PREF_NAV_OPTIONS = "nav_options";
    /**
     * An unset key reads as -1 from getInt, and any stored value of 0 or below also falls back to
     * the GOOGLE option's int value, while a stored 2 is returned as 2.
     */
    public static int getNavOption(Context context) {
        int navOption = getInt(context, PREF_NAV_OPTIONS);
        if (navOption <= 0) {
            return MapSettingsPresenterImpl.NavOptions.GOOGLE.getIntValue();
        }

        return navOption;
    }
    /**
     * Stores the int as given, including 0 or negatives, which getNavOption later maps to the
     * GOOGLE fallback.
     */
    public static void setNavOption(Context context, int navOption) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putInt(PREF_NAV_OPTIONS, navOption);
        editor.apply();
    }

    public static final String PREF_OUTPUT_CONTROL_RESTRICTED = "output_control_restricted";
    /**
     * Reads false when absent, so output control is not restricted until a caller stores true.
     */
    public static boolean getOutputControlRestricted(Context context) {
        return getBoolean(context, PREF_OUTPUT_CONTROL_RESTRICTED);
    }
    public static void setOutputControlRestricted(Context context, boolean argOutputControlRestricted) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putBoolean(PREF_OUTPUT_CONTROL_RESTRICTED, argOutputControlRestricted);
        editor.apply();
    }
    /**
     * Both module keys are private, so these strings are reachable only through their setters and
     * getters.
     */
    private static final String PREF_OUTPUT_MEDLINE_MODULES = "output_medline_modules";
    private static final String PREF_OUTPUT_DRIVER_METER_MODULES = "output_driver_meter_modules";
    /**
     * Stores the raw string with no parsing; whatever format callers choose is returned unchanged
     * by getMedlineModules.
     */
    public static void setMedlinerModules(Context context, String argModules) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_OUTPUT_MEDLINE_MODULES, argModules);
        editor.apply();
    }
    public static String getMedlineModules(Context context) {
        return getString(context, PREF_OUTPUT_MEDLINE_MODULES);
    }

    /**
     * Balance, expired balance and close time are all stored as plain strings and returned as
     * stored, or as null when absent.
     */
    public static final String PREF_BALANCE_INFO = "balance";
    public static final String PREF_EXP_BALANCE_INFO = "expired_balance";
    public static final String PREF_BALANCE_SYSTEM_CLOSE_TIME = "system_close_time";


    public static void setBalanceInfo(Context context, String argBalanceInfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_BALANCE_INFO, argBalanceInfo);
        editor.apply();
    }
    public static String getBalanceInfo(Context context) {
        return getString(context, PREF_BALANCE_INFO);
    }

    public static void setExpiredBalanceInfo(Context context, String argExpiredBalanceInfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_EXP_BALANCE_INFO, argExpiredBalanceInfo);
        editor.apply();
    }
    public static String getExpiredBalanceInfo(Context context) {
        return getString(context, PREF_EXP_BALANCE_INFO);
    }
    /**
     * The close time is kept as text; nothing here parses or converts it, so any time comparison
     * happens in the caller.
     */
    public static void setBalanceSystemCloseTime(Context context, String argSystemCloseTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString(PREF_BALANCE_SYSTEM_CLOSE_TIME, argSystemCloseTime);
        editor.apply();
    }
    public static String getBalanceSystemCloseTime(Context context) {
        return getString(context, PREF_BALANCE_SYSTEM_CLOSE_TIME);
    }
}
