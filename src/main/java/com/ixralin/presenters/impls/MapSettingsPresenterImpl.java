/*
 * Presenter for the map settings screen. Each getter reads and each setter writes one preference
 * through Prefs with the stored Context, and nothing is cached here. Two methods do more:
 * setMapTileType posts a sticky tile event after saving, and getSelectedNavOption writes a default
 * code when none is stored. NavOptions holds the integer codes that are stored for the navigation
 * choice.
 */
package com.ixralin.presenters.impls;

import android.content.Context;

import com.ixralin.enums.MapTagType;
import com.ixralin.eventbus.event.Events;
import com.ixralin.presenters.MapSettingsContract;
import com.ixralin.utils.Prefs;

import org.greenrobot.eventbus.EventBus;

public class MapSettingsPresenterImpl implements MapSettingsContract.Presenter {

    private static final String TAG = "MapSettingsPrImpl";

    private MapSettingsContract.View mView;
    private Context mContext;

    public MapSettingsPresenterImpl(MapSettingsContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public boolean getShowSpeedSetting() {
        return Prefs.getShowSpeedInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowDriverNameSetting() {
        return Prefs.getShowDriverNameInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowDriverGsmSetting() {
        return Prefs.getShowDriverGsmInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowInitialIgnitionSetting() {
        return Prefs.getShowInitialIgnitionInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowIgnitionStateSetting() {
        return Prefs.getShowIgnitionStateInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowLastIgnitionSetting() {
        return Prefs.getShowLastIgnitionInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowVehicleLabelSetting() {
        return Prefs.getShowVehicleLabelInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowBatteryLevelSetting() {
        return Prefs.getShowBatteryLevelInMapInfoWindow(mContext);
    }

    @Override
    public void setShowSpeedSetting(boolean setting) {
        Prefs.setShowSpeedInMapInfoWindow(mContext, setting);
    }

    @Override
    public void setShowDriverNameSetting(boolean setting) {
        Prefs.setShowDriverNameInMapInfoWindow(mContext, setting);
    }

    @Override
    public void setShowDriverGsmSetting(boolean setting) {
        Prefs.setShowDriverGsmInMapInfoWindow(mContext, setting);
    }

    @Override
    public void setShowInitialIgnitionSetting(boolean setting) {
        Prefs.setShowInitialIgnitionInMapInfoWindow(mContext, setting);
    }

    @Override
    public void setShowIgnitionStateSetting(boolean setting) {
        Prefs.setShowIgnitionStateInMapInfoWindow(mContext, setting);
    }

    @Override
    public void setShowLastIgnitionSetting(boolean setting) {
        Prefs.setShowLastIgnitionInMapInfoWindow(mContext, setting);
    }

    @Override
    public void setShowVehicleLabelSetting(boolean setting) {
        Prefs.setShowVehicleLabelInMapInfoWindow(mContext, setting);
    }

    @Override
    public void setShowBatteryLevelSetting(boolean setting) {
        Prefs.setShowBatteryLevelInMapInfoWindow(mContext, setting);
    }

    @Override
    public boolean getShowMapTag(){
        return Prefs.getShowMapTag(mContext);
    }

    @Override
    public boolean showMapTagType(MapTagType mapTagType){
        return Prefs.showMapTagType(mContext, mapTagType);
    }

    @Override
    public void setShowMapTag(boolean setting){
        Prefs.setShowMapTag(mContext, setting);
    }

    @Override
    public void setShowMapTagType(MapTagType mapTagType, boolean setting){
        Prefs.setShowMapTagType(mContext, mapTagType, setting);
    }

    @Override
    public boolean getSpeedOrStopDurationMapTag(){
        return Prefs.getSpeedOrStopDurationMapTag(mContext);
    }

    @Override
    public void setSpeedOrStopDurationMapTag(boolean value){
        Prefs.setSpeedOrStopDurationMapTag(mContext, value);
    }

    @Override
    public int getMapTileType() {
        // Stored under "map_type"; the getter and setter must keep using the same key.
        return Prefs.getInt(mContext, "map_type");
    }

    @Override
    public void setMapTileType(int checkedMapTileType) {
        Prefs.put(mContext, "map_type", checkedMapTileType);

        // Posted as sticky, so a subscriber that registers after this post still receives the tile
        // change.
        EventBus.getDefault().postSticky(new Events.MapViewUpdateTilesEvent());
    }

    @Override
    public int getSelectedNavOption() {
        // Any stored value of 0 or less counts as unset: code 1 is saved and read back, e.g.
        // stored 0 becomes 1 and 1 is returned.
        int navOption = Prefs.getNavOption(mContext);

        if(navOption <= 0) {
            setSelectedNavOption(NavOptions.GOOGLE.getIntValue());
            navOption = Prefs.getNavOption(mContext);
        }

        return navOption;
    }

    @Override
    public void setSelectedNavOption(int navOption) {
        // No range check is done here; a value of 0 or less is replaced with 1 the next time
        // getSelectedNavOption runs.
        Prefs.setNavOption(mContext, navOption);
    }

    /**
     * The codes start at 1, so none of them matches the "0 or less means unset" rule in
     * getSelectedNavOption.
     */
    public enum NavOptions {
        GOOGLE(1),
        YANDEX(2),
        WAZE(3);

        private final Integer navOption;

        NavOptions(final Integer pNavOption) {
            this.navOption = pNavOption;
        }

        public Integer getIntValue() {
            return this.navOption;
        }
    }

}
