/*
 * Shows and edits map display settings: tile source, traffic and address layers, which fields the
 * vehicle card shows, map tag types and the navigation app. afterViews creates the presenter,
 * reads stored values into the radio buttons and toggles, and attaches listeners; handlers then
 * write each change back through the presenter or Prefs. Changes that affect what the map draws
 * are announced as sticky EventBus events: tile updates for traffic, vector updates for addresses
 * and marker resets for tags and navigation choices. Several setup steps call setChecked or check
 * after a listener is in place, so those listeners also run during setup.
 */
package com.ixralin.fragments;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixralin.R;
import com.ixralin.enums.MapTagType;
import com.ixralin.eventbus.event.Events;
import com.ixralin.presenters.MapSettingsContract;
import com.ixralin.presenters.impls.MapSettingsPresenterImpl;
import com.ixralin.utils.Prefs;

import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

public class MapSettingsFragment extends BaseFragment implements MapSettingsContract.View
{
    private static final String TAG = "MapSettingsFragment";
    /**
     * Tile-type codes stored through the presenter; afterViews maps each code back to a radio
     * button and radioGroupListener maps buttons to these codes, so both places must stay in step.
     */
    public static final int MAP_OPTION_GOOGLE_STREETS = 1;
    public static final int MAP_OPTION_GOOGLE_TERRAIN = 3;
    public static final int MAP_OPTION_GOOGLE_SATELLITE = 97;
    public static final int MAP_OPTION_OSM = 98;
    public static final int MAP_OPTION_NEWMOBILIZ = 99;

    /**
     * Created in afterViews; every handler uses it, so none may run before afterViews.
     */
    private MapSettingsContract.Presenter mPresenter;

    @ViewById(resName = "radio_group")
    RadioGroup radioGroup;

    @ViewById(resName = "newmobiliz")
    RadioButton newmobiliz;

    @ViewById(resName = "openStreetMap")
    RadioButton openStreetMap;

    @ViewById(resName = "googleMapStreets")
    RadioButton googleMapStreets;

    @ViewById(resName = "googleMapSatellite")
    RadioButton googleMapSatellite;

    @ViewById(resName = "googleMapTerrain")
    RadioButton googleMapTerrain;

    @ViewById(resName = "speedToggle")
    ToggleButton speedToggle;

    @ViewById(resName = "driverToggle")
    ToggleButton driverToggle;

    @ViewById(resName="driverGsmToggle")
    ToggleButton driverGsmToggle;

    @ViewById(resName="driverInitialIgnitionToggle")
    ToggleButton driverInitialIgnitionToggle;

    @ViewById(resName="driverIgnitionStateToggle")
    ToggleButton driverIgnitionStateToggle;

    @ViewById(resName="driverLastIgnitionToggle")
    ToggleButton driverLastIgnitionToggle;

    @ViewById(resName = "vehicleLabelToggle")
    ToggleButton vehicleLabelToggle;

    @ViewById(resName = "batteryLevelToggle")
    ToggleButton batteryLevelToggle;

    @ViewById(resName = "batteryLevelLbl")
    TextView batteryLevelLbl;

    @ViewById(resName = "vehicleLabelLbl")
    TextView vehicleLabelLbl;

    @ViewById(resName = "speedLbl")
    TextView speedLbl;

    @ViewById(resName = "driverLbl")
    TextView driverLbl;

    @ViewById(resName = "driverGsmLbl")
    TextView driverGsmLbl;

    @ViewById(resName = "driverInitialIgnitionLbl")
    TextView driverInitialIgnitionLbl;

    @ViewById(resName = "speedOrStopTimeLbl")
    TextView speedOrStopTimeLbl;

    @ViewById(resName = "speedOrStopTimeToggle")
    ToggleButton speedOrStopTimeToggle;

    @ViewById(resName = "vehicleCardToggle")
    ToggleButton vehicleCardToggle;

    @ViewById(resName = "vehicleCardLbl")
    TextView vehicleCardLbl;

    @ViewById(resName = "ixralinTrafficToggle")
    ToggleButton ixralinTrafficToggle;

    @ViewById(resName = "setSnap")
    ToggleButton showAddressLayer;

    @ViewById(resName = "showMapTagToggle")
    ToggleButton showMapTagToggle;

    @ViewById(resName="tbMapTagPlate")
    ToggleButton tbMapTagPlate;

    @ViewById(resName="tbMapTagVehicleLabel")
    ToggleButton tbMapTagVehicleLabel;

    @ViewById(resName="tbMapTagDriver")
    ToggleButton tbMapTagDriver;

    @ViewById(resName="tbMapTagSpeed")
    ToggleButton tbMapTagSpeed;

    @ViewById(resName="llMapTagTypes")
    LinearLayout llMapTagTypes;

    @ViewById(resName="rgTagTypes")
    RadioGroup rgTagTypes;

    @ViewById(resName="rbShowDriverTag")
    RadioButton rbShowDriverTag;

    @ViewById(resName="rbShowPlateTag")
    RadioButton rbShowPlateTag;

    @ViewById(resName="rbShowVehicleLabel")
    RadioButton rbShowVehicleLabel;

    @ViewById(resName="rgNavOptions")
    RadioGroup rgNavOptions;

    @ViewById(resName="rbNavGoogleMaps")
    RadioButton rbNavGoogleMaps;

    @ViewById(resName="rbNavYandexMaps")
    RadioButton rbNavYandexMaps;

    @ViewById(resName="rbNavWaze")
    RadioButton rbNavWaze;

    @ViewById(resName = "svRoot")
    ScrollView svRoot;

    void afterViews(){
        // Created first because every later read in this method goes through it.
        mPresenter = new MapSettingsPresenterImpl(this, mActivity);

        int mapOption = mPresenter.getMapTileType();
        // Radio buttons are set before radioGroupListener is attached below, so restoring the
        // stored choice does not write it back.
        if(mapOption == MAP_OPTION_NEWMOBILIZ){
            newmobiliz.setChecked(true);
            openStreetMap.setChecked(false);
            googleMapStreets.setChecked(false);
            googleMapSatellite.setChecked(false);
            googleMapTerrain.setChecked(false);
        }else if(mapOption == MAP_OPTION_OSM){
            newmobiliz.setChecked(false);
            openStreetMap.setChecked(true);
            googleMapStreets.setChecked(false);
            googleMapSatellite.setChecked(false);
            googleMapTerrain.setChecked(false);
        }else if (mapOption == MAP_OPTION_GOOGLE_STREETS){
            newmobiliz.setChecked(false);
            openStreetMap.setChecked(false);
            googleMapStreets.setChecked(true);
            googleMapSatellite.setChecked(false);
            googleMapTerrain.setChecked(false);
        }else if(mapOption == MAP_OPTION_GOOGLE_SATELLITE){
            newmobiliz.setChecked(false);
            openStreetMap.setChecked(false);
            googleMapStreets.setChecked(false);
            googleMapSatellite.setChecked(true);
            googleMapTerrain.setChecked(false);
        }else if(mapOption == MAP_OPTION_GOOGLE_TERRAIN){
            newmobiliz.setChecked(false);
            openStreetMap.setChecked(false);
            googleMapStreets.setChecked(false);
            googleMapSatellite.setChecked(false);
            googleMapTerrain.setChecked(true);
        }else{
            // Unknown stored value: fall back to Google streets and persist it
            newmobiliz.setChecked(false);
            openStreetMap.setChecked(false);
            googleMapStreets.setChecked(true);
            googleMapSatellite.setChecked(false);
            googleMapTerrain.setChecked(false);
            // Example: a stored value of 2 matches none of the five codes, so Google streets is
            // checked and 1 is saved, and the next run takes the streets branch.
            mPresenter.setMapTileType(MAP_OPTION_GOOGLE_STREETS);
        }

        radioGroup.setOnCheckedChangeListener(radioGroupListener);
        // The four tag lambdas are attached before initMapTagToggles, so when that call changes a
        // toggle's state the lambda writes the same value back and posts a marker reset.
        tbMapTagPlate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setShowMapTagType(MapTagType.PLATE, isChecked);
            resetMarkers();
        });
        tbMapTagVehicleLabel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setShowMapTagType(MapTagType.VEHICLELABEL, isChecked);
            resetMarkers();
        });
        tbMapTagDriver.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setShowMapTagType(MapTagType.DRIVER, isChecked);
            resetMarkers();
        });
        tbMapTagSpeed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setShowMapTagType(MapTagType.SPEED, isChecked);
            resetMarkers();
        });
        rgTagTypes.setOnCheckedChangeListener(radioGroupMapTagListener);

        // Attached before initNavOptions, whose check call therefore runs this listener too,
        // storing the same option again and posting a marker reset.
        rgNavOptions.setOnCheckedChangeListener(radioGroupNavOptionsListener);

        // Traffic and address settings are read straight from Prefs, while the other settings go
        // through the presenter.
        boolean showTraffic = Prefs.getMapShowTraffic(mActivity);
        ixralinTrafficToggle.setChecked(showTraffic);

        boolean speedOrStopTime = mPresenter.getSpeedOrStopDurationMapTag();
        speedOrStopTimeToggle.setChecked(speedOrStopTime);

        boolean showAddress = Prefs.getMapShowAddress(mActivity);
        showAddressLayer.setChecked(showAddress);
        initMapInfoWindowShowToggles();

        initMapTagToggles();

        initNavOptions();
    }

    private void initNavOptions(){
        // A stored value matching none of the three NavOptions leaves no navigation button checked
        // and stores nothing.
        final int selectedOption = mPresenter.getSelectedNavOption();
        Log.d(TAG, String.valueOf(selectedOption));
        if(selectedOption == MapSettingsPresenterImpl.NavOptions.GOOGLE.getIntValue()){
           rgNavOptions.check(R.id.rbNavGoogleMaps);
        }else if(selectedOption == MapSettingsPresenterImpl.NavOptions.YANDEX.getIntValue()){
            rgNavOptions.check(R.id.rbNavYandexMaps);
        }else if(selectedOption == MapSettingsPresenterImpl.NavOptions.WAZE.getIntValue()){
            rgNavOptions.check(R.id.rbNavWaze);
        }
    }
    private void initMapInfoWindowShowToggles(){
        // All eight values are read before any toggle is set, so even if a toggle's handler saves
        // as it changes, the values used in the card check below stay the stored ones.
        boolean showSpeed = mPresenter.getShowSpeedSetting();
        boolean showDriverName = mPresenter.getShowDriverNameSetting();
        boolean showDriverGsm = mPresenter.getShowDriverGsmSetting();
        boolean showFirstIgnition = mPresenter.getShowInitialIgnitionSetting();
        boolean showVehicleLabel = mPresenter.getShowVehicleLabelSetting();
        boolean showBatteryLevel = mPresenter.getShowBatteryLevelSetting();
        boolean showIgnitionStateSetting = mPresenter.getShowIgnitionStateSetting();
        boolean showLastIgnitionSetting = mPresenter.getShowLastIgnitionSetting();

        speedToggle.setChecked(showSpeed);
        driverToggle.setChecked(showDriverName);
        driverGsmToggle.setChecked(showDriverGsm);
        driverInitialIgnitionToggle.setChecked(showFirstIgnition);
        driverIgnitionStateToggle.setChecked(showIgnitionStateSetting);
        driverLastIgnitionToggle.setChecked(showLastIgnitionSetting);
        vehicleLabelToggle.setChecked(showVehicleLabel);
        batteryLevelToggle.setChecked(showBatteryLevel);
        // The card toggle is turned on only when these eight are all on, and nothing here turns
        // it off.
        if(showSpeed && showDriverName && showDriverGsm && showFirstIgnition && showVehicleLabel && showBatteryLevel
                && showIgnitionStateSetting && showLastIgnitionSetting){
            vehicleCardToggle.setChecked(true);
        }
    }
    private void initMapTagToggles(){
        boolean showMapTag = mPresenter.getShowMapTag();

        showMapTagToggle.setChecked(showMapTag);

        // The tag-type list is hidden when tags are off, and the four tag toggles are then left as
        // they are rather than loaded.
        llMapTagTypes.setVisibility(showMapTag ? android.view.View.VISIBLE : android.view.View.GONE);

        if(showMapTag){
            tbMapTagPlate.setChecked(mPresenter.showMapTagType(MapTagType.PLATE));
            tbMapTagVehicleLabel.setChecked(mPresenter.showMapTagType(MapTagType.VEHICLELABEL));
            tbMapTagDriver.setChecked(mPresenter.showMapTagType(MapTagType.DRIVER));
            tbMapTagSpeed.setChecked(mPresenter.showMapTagType(MapTagType.SPEED));
        }
    }

    @CheckedChange(resName="ixralinTrafficToggle")
    void onShowTrafficLayerToggleChanged(boolean checked){
        // Saved before posting so subscribers reading Prefs in response see the new value; the
        // event is sticky, so a map view that subscribes later still receives it.
        Prefs.setMapShowTraffic(mActivity, checked);
        EventBus.getDefault().postSticky(new Events.MapViewUpdateTilesEvent());
    }

    @CheckedChange(resName="speedToggle")
    void onSpeedToggleChanged(boolean checked){
        mPresenter.setShowSpeedSetting(checked);
    }

    @CheckedChange(resName="driverToggle")
    void onDriverToggleChanged(boolean checked){
        mPresenter.setShowDriverNameSetting(checked);
    }

    @CheckedChange(resName="driverGsmToggle")
    void onDriverGsmToggleChanged(boolean checked){
        mPresenter.setShowDriverGsmSetting(checked);
    }

    @CheckedChange(resName="driverInitialIgnitionToggle")
    void onDriverInitialIgnitionToggleChanged(boolean checked){
        mPresenter.setShowInitialIgnitionSetting(checked);
    }

    @CheckedChange(resName="driverIgnitionStateToggle")
    void onDriverIgnitionStateToggleChanged(boolean checked){
        mPresenter.setShowIgnitionStateSetting(checked);
    }

    @CheckedChange(resName="driverLastIgnitionToggle")
    void onDriverLastIgnitionStateToggleChanged(boolean checked){
        mPresenter.setShowLastIgnitionSetting(checked);
    }

    @CheckedChange(resName="vehicleLabelToggle")
    void onVehicleLabelToggleChanged(boolean checked){
        mPresenter.setShowVehicleLabelSetting(checked);
    }

    @CheckedChange(resName="batteryLevelToggle")
    void onBatteryLevelToggleChanged(boolean checked){
        mPresenter.setShowBatteryLevelSetting(checked);
    }

    @CheckedChange(resName="vehicleCardToggle")
    void onVehicleCardToggleChanged(boolean checked){
        // Each toggle follows the card toggle; a toggle whose state changes runs its own handler,
        // which saves that setting, so switching the card on saves all eight as true.
        speedToggle.setChecked(checked);
        driverToggle.setChecked(checked);
        driverGsmToggle.setChecked(checked);
        driverInitialIgnitionToggle.setChecked(checked);
        driverIgnitionStateToggle.setChecked(checked);
        driverLastIgnitionToggle.setChecked(checked);
        vehicleLabelToggle.setChecked(checked);
        batteryLevelToggle.setChecked(checked);
    }

    @CheckedChange(resName = "setSnap")
    void onShowAddressLayerToggleChanged(boolean checked){
        // The old value is read before saving so vectors are refreshed only on a real change; e.g.
        // stored true and checked true posts nothing, stored false and checked true posts
        // UpdateVectors.
        boolean showAddressOld = Prefs.getMapShowAddress(mActivity);
        Prefs.setMapShowAddress(mActivity, checked);
        if(showAddressOld != checked)
            EventBus.getDefault().postSticky(new Events.UpdateVectors());
    }

    @CheckedChange(resName = "speedOrStopTimeToggle")
    void onShowSpeedOrStopTimeToggleChanged(boolean checked){
        mPresenter.setSpeedOrStopDurationMapTag(checked);
    }

    @CheckedChange(resName="showMapTagToggle")
    void onMapTagToggleChanged(boolean isChecked){
        mPresenter.setShowMapTag(isChecked);

        llMapTagTypes.setVisibility(isChecked ? android.view.View.VISIBLE : android.view.View.GONE);
        if(isChecked){
            // Scrolls to the bottom so the list just made visible is in view.
            svRoot.fullScroll(ScrollView.FOCUS_DOWN);
            // Loads each tag type's stored value into its toggle; a toggle whose state changes
            // runs its lambda, which saves the same value and posts a reset.
            tbMapTagPlate.setChecked(mPresenter.showMapTagType(MapTagType.PLATE));
            tbMapTagVehicleLabel.setChecked(mPresenter.showMapTagType(MapTagType.VEHICLELABEL));
            tbMapTagDriver.setChecked(mPresenter.showMapTagType(MapTagType.DRIVER));
            tbMapTagSpeed.setChecked(mPresenter.showMapTagType(MapTagType.SPEED));
        }else{
            // Turning tags off clears all four stored types before the toggles are unchecked, so
            // when tags are next turned on every type starts off. Unchecking a toggle that was on
            // also runs its lambda, which posts an extra reset before the final one below.
            mPresenter.setShowMapTagType(MapTagType.PLATE, false);
            mPresenter.setShowMapTagType(MapTagType.VEHICLELABEL, false);
            mPresenter.setShowMapTagType(MapTagType.DRIVER, false);
            mPresenter.setShowMapTagType(MapTagType.SPEED, false);
            tbMapTagPlate.setChecked(false);
            tbMapTagVehicleLabel.setChecked(false);
            tbMapTagDriver.setChecked(false);
            tbMapTagSpeed.setChecked(false);
        }

        // Posted in both branches, so markers redraw whether tags were turned on or off.
        resetMarkers();
    }

    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int selectedOption;
            switch(checkedId){
                case R.id.openStreetMap:
                    selectedOption = MapSettingsFragment.MAP_OPTION_OSM;
                    break;
                case R.id.googleMapStreets:
                    selectedOption = MapSettingsFragment.MAP_OPTION_GOOGLE_STREETS;
                    break;
                case R.id.googleMapSatellite:
                    selectedOption = MapSettingsFragment.MAP_OPTION_GOOGLE_SATELLITE;
                    break;
                case R.id.googleMapTerrain:
                    selectedOption = MapSettingsFragment.MAP_OPTION_GOOGLE_TERRAIN;
                    break;
                case R.id.newmobiliz:
                    selectedOption = MapSettingsFragment.MAP_OPTION_NEWMOBILIZ;
                    break;
                default:
                    // Any other id stores 0, which is none of the five codes, so the next
                    // afterViews takes its fallback branch and saves Google streets.
                    selectedOption = 0;
                    break;
            }
            mPresenter.setMapTileType(selectedOption);
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupMapTagListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            switch(checkedId){
                // Only the newly checked button's type is written; checkedId is -1 when the group
                // is cleared, which matches no case but still posts a reset.
                case R.id.rbShowDriverTag: mPresenter.setShowMapTagType(MapTagType.DRIVER, rbShowDriverTag.isChecked()); break;
                case R.id.rbShowPlateTag: mPresenter.setShowMapTagType(MapTagType.PLATE, rbShowPlateTag.isChecked()); break;
                case R.id.rbShowVehicleLabel: mPresenter.setShowMapTagType(MapTagType.VEHICLELABEL, rbShowVehicleLabel.isChecked()); break;
            }
            resetMarkers();
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupNavOptionsListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            switch(checkedId){
                case R.id.rbNavGoogleMaps:
                    Log.d(TAG, "Google Maps is selected");
                    // Stores the NavOptions integer, the same form initNavOptions compares
                    // against.
                    mPresenter.setSelectedNavOption(MapSettingsPresenterImpl.NavOptions.GOOGLE.getIntValue());
                    break;
                case R.id.rbNavYandexMaps:
                    Log.d(TAG, "Yandex Maps is selected");
                    mPresenter.setSelectedNavOption(MapSettingsPresenterImpl.NavOptions.YANDEX.getIntValue());
                    break;
                case R.id.rbNavWaze:
                    mPresenter.setSelectedNavOption(MapSettingsPresenterImpl.NavOptions.WAZE.getIntValue());
                    break;
            }
            // Posted for every change, including the one caused by initNavOptions during setup.
            resetMarkers();
        }
    };

    private void resetMarkers(){
        // Sticky, so a subscriber registering after this call still receives the latest reset;
        // each call replaces the previously held sticky ResetMarkers.
        EventBus.getDefault().postSticky(new Events.ResetMarkers());
    }
}
