/*
 * Pairs every getter with a setter of the same value type, so each stored setting can be read and
 * written back through the Presenter alone; the View declares no methods, so this contract sends
 * nothing back to the screen.
 */
package com.ixralin.presenters;

import com.ixralin.enums.MapTagType;

/**
 * The map settings: tile type, which fields the vehicle card shows, the marker tag and the
 * navigation app.
 */
public interface MapSettingsContract {

    interface Presenter {

        boolean getShowSpeedSetting();

        boolean getShowDriverNameSetting();

        boolean getShowDriverGsmSetting();

        boolean getShowInitialIgnitionSetting();

        boolean getShowIgnitionStateSetting();

        boolean getShowLastIgnitionSetting();

        boolean getShowVehicleLabelSetting();

        boolean getShowBatteryLevelSetting();

        void setShowSpeedSetting(boolean setting);

        void setShowDriverNameSetting(boolean setting);

        void setShowDriverGsmSetting(boolean setting);

        void setShowInitialIgnitionSetting(boolean setting);

        void setShowIgnitionStateSetting(boolean setting);

        void setShowLastIgnitionSetting(boolean setting);

        void setShowVehicleLabelSetting(boolean setting);

        void setShowBatteryLevelSetting(boolean setting);

        boolean getShowMapTag();

        void setShowMapTag(boolean setting);

        /**
         * Unlike the other getters it takes a MapTagType, so one flag is kept per tag type, and
         * setShowMapTagType writes the flag for that same type.
         */
        boolean showMapTagType(MapTagType mapTagType);

        void setShowMapTagType(MapTagType mapTagType, boolean setting);

        /**
         * A single boolean chooses between the two tag contents named here, speed or stop
         * duration.
         */
        boolean getSpeedOrStopDurationMapTag();

        void setSpeedOrStopDurationMapTag(boolean value);

        /**
         * The tile type is an int, the same kind of value MapContract.GeneralView.applyMapTileType
         * receives.
         */
        int getMapTileType();

        void setMapTileType(int checkedMapTileType);

        int getSelectedNavOption();

        void setSelectedNavOption(int navOption);
    }

    interface View {
    }
}
