/*
 * Extends MapSettingsFragment with the view wiring it relies on. It inflates the map_settings
 * layout unless the parent already returns a view. It binds the labels, toggles, radio groups,
 * radio buttons, layout and scroll view to the parent's fields by id, and routes the checked-state
 * changes of a set of toggles to parent handler methods. Control runs from onCreate (listener
 * registration on a private notifier) to onCreateView (root view kept), then onViewCreated (the
 * notifier fires onViewChanged, which binds and then calls afterViews), and finally onDestroyView
 * (bindings cleared). Instances come from builder(), which hands its argument bundle to the new
 * fragment.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Acts as both the view source (HasViews) and the listener (OnViewChangedListener) on its own
 * notifier, so ids are looked up inside this fragment's root view.
 */
public final class MapSettingsFragment_
    extends MapSettingsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; notifyViewChanged reaches the listeners registered while it was
     * installed during this fragment's onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view returned by onCreateView and the lookup base for internalFindViewById; null before
     * the view exists and again after onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier as the current one and keeps the previous one, so the
        // static registration inside init_ lands on onViewChangedNotifier_ and not on a notifier
        // some enclosing component had installed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Runs after init_, so the listener is already registered when the parent's onCreate
        // executes.
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so registrations made later by other components do not
        // attach to this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookup used by onViewChanged; it returns null rather than throwing when no root view is
     * held, which is why each listener wiring below checks for null. The caller's cast picks the
     * widget type.
     */
    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own view; the map_settings layout is inflated only when it
        // returns null.
        contentView_ = super.onCreateView(layoutInflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            contentView_ = layoutInflater.inflate(R.layout.map_settings, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The parent's teardown runs first, while the widget fields are still set.
        super.onDestroyView();
        // Drops the root and every bound widget so the fragment keeps no references into the
        // destroyed hierarchy; the next onViewCreated rebinds them from the new view.
        contentView_ = null;
        vehicleCardLbl = null;
        speedLbl = null;
        driverLbl = null;
        driverGsmLbl = null;
        driverInitialIgnitionLbl = null;
        vehicleLabelLbl = null;
        batteryLevelLbl = null;
        speedOrStopTimeLbl = null;
        vehicleCardToggle = null;
        speedToggle = null;
        driverToggle = null;
        driverGsmToggle = null;
        driverInitialIgnitionToggle = null;
        driverIgnitionStateToggle = null;
        driverLastIgnitionToggle = null;
        vehicleLabelToggle = null;
        batteryLevelToggle = null;
        speedOrStopTimeToggle = null;
        ixralinTrafficToggle = null;
        showMapTagToggle = null;
        showAddressLayer = null;
        radioGroup = null;
        newmobiliz = null;
        openStreetMap = null;
        googleMapStreets = null;
        googleMapSatellite = null;
        googleMapTerrain = null;
        llMapTagTypes = null;
        tbMapTagPlate = null;
        tbMapTagVehicleLabel = null;
        tbMapTagDriver = null;
        tbMapTagSpeed = null;
        rgTagTypes = null;
        rbShowPlateTag = null;
        rbShowVehicleLabel = null;
        rbShowDriverTag = null;
        rgNavOptions = null;
        rbNavGoogleMaps = null;
        rbNavYandexMaps = null;
        rbNavWaze = null;
        svRoot = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Called from onCreate while onViewChangedNotifier_ is the installed notifier, so this
        // fragment becomes that notifier's listener.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the parent's onViewCreated; contentView_ was set in
        // onCreateView, so the id lookups can resolve.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment: build() on the returned builder yields this subclass,
     * so the binding here takes effect.
     */
    public static MapSettingsFragment_.FragmentBuilder_ builder() {
        return new MapSettingsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id is looked up in the root and cast to the type of the parent's field; an id
        // absent from the layout leaves its field null, and a view of another type makes the cast
        // throw ClassCastException.
        vehicleCardLbl = ((TextView) hasViews.internalFindViewById(R.id.vehicleCardLbl));
        speedLbl = ((TextView) hasViews.internalFindViewById(R.id.speedLbl));
        driverLbl = ((TextView) hasViews.internalFindViewById(R.id.driverLbl));
        driverGsmLbl = ((TextView) hasViews.internalFindViewById(R.id.driverGsmLbl));
        driverInitialIgnitionLbl = ((TextView) hasViews.internalFindViewById(R.id.driverInitialIgnitionLbl));
        vehicleLabelLbl = ((TextView) hasViews.internalFindViewById(R.id.vehicleLabelLbl));
        batteryLevelLbl = ((TextView) hasViews.internalFindViewById(R.id.batteryLevelLbl));
        speedOrStopTimeLbl = ((TextView) hasViews.internalFindViewById(R.id.speedOrStopTimeLbl));
        vehicleCardToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.vehicleCardToggle));
        speedToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.speedToggle));
        driverToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.driverToggle));
        driverGsmToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.driverGsmToggle));
        driverInitialIgnitionToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.driverInitialIgnitionToggle));
        driverIgnitionStateToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.driverIgnitionStateToggle));
        driverLastIgnitionToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.driverLastIgnitionToggle));
        vehicleLabelToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.vehicleLabelToggle));
        batteryLevelToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.batteryLevelToggle));
        speedOrStopTimeToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.speedOrStopTimeToggle));
        ixralinTrafficToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.ixralinTrafficToggle));
        showMapTagToggle = ((ToggleButton) hasViews.internalFindViewById(R.id.showMapTagToggle));
        showAddressLayer = ((ToggleButton) hasViews.internalFindViewById(R.id.showAddressLayer));
        radioGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.radioGroup));
        newmobiliz = ((RadioButton) hasViews.internalFindViewById(R.id.newmobiliz));
        openStreetMap = ((RadioButton) hasViews.internalFindViewById(R.id.openStreetMap));
        googleMapStreets = ((RadioButton) hasViews.internalFindViewById(R.id.googleMapStreets));
        googleMapSatellite = ((RadioButton) hasViews.internalFindViewById(R.id.googleMapSatellite));
        googleMapTerrain = ((RadioButton) hasViews.internalFindViewById(R.id.googleMapTerrain));
        // llMapTagTypes and the tbMapTag toggles that follow are bound here but get no listener in
        // this class.
        llMapTagTypes = ((LinearLayout) hasViews.internalFindViewById(R.id.llMapTagTypes));
        tbMapTagPlate = ((ToggleButton) hasViews.internalFindViewById(R.id.tbMapTagPlate));
        tbMapTagVehicleLabel = ((ToggleButton) hasViews.internalFindViewById(R.id.tbMapTagVehicleLabel));
        tbMapTagDriver = ((ToggleButton) hasViews.internalFindViewById(R.id.tbMapTagDriver));
        tbMapTagSpeed = ((ToggleButton) hasViews.internalFindViewById(R.id.tbMapTagSpeed));
        // None of the radio groups or radio buttons gets a listener in this class; they are only
        // bound.
        rgTagTypes = ((RadioGroup) hasViews.internalFindViewById(R.id.rgTagTypes));
        rbShowPlateTag = ((RadioButton) hasViews.internalFindViewById(R.id.rbShowPlateTag));
        rbShowVehicleLabel = ((RadioButton) hasViews.internalFindViewById(R.id.rbShowVehicleLabel));
        rbShowDriverTag = ((RadioButton) hasViews.internalFindViewById(R.id.rbShowDriverTag));
        rgNavOptions = ((RadioGroup) hasViews.internalFindViewById(R.id.rgNavOptions));
        rbNavGoogleMaps = ((RadioButton) hasViews.internalFindViewById(R.id.rbNavGoogleMaps));
        rbNavYandexMaps = ((RadioButton) hasViews.internalFindViewById(R.id.rbNavYandexMaps));
        rbNavWaze = ((RadioButton) hasViews.internalFindViewById(R.id.rbNavWaze));
        svRoot = ((ScrollView) hasViews.internalFindViewById(R.id.svRoot));
        // A listener is attached only when the toggle was found. Each one forwards the new checked
        // state to the matching parent handler, and setOnCheckedChangeListener replaces any
        // listener the toggle already had.
        if (ixralinTrafficToggle!= null) {
            ixralinTrafficToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // MapSettingsFragment_.this names the fragment; a plain this would be the
                    // anonymous listener.
                    MapSettingsFragment_.this.onShowTrafficLayerToggleChanged(checked);
                }

            }
            );
        }
        if (speedToggle!= null) {
            speedToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onSpeedToggleChanged(checked);
                }

            }
            );
        }
        if (driverToggle!= null) {
            driverToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onDriverToggleChanged(checked);
                }

            }
            );
        }
        if (driverGsmToggle!= null) {
            driverGsmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onDriverGsmToggleChanged(checked);
                }

            }
            );
        }
        if (driverInitialIgnitionToggle!= null) {
            driverInitialIgnitionToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onDriverInitialIgnitionToggleChanged(checked);
                }

            }
            );
        }
        if (driverIgnitionStateToggle!= null) {
            driverIgnitionStateToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onDriverIgnitionStateToggleChanged(checked);
                }

            }
            );
        }
        if (driverLastIgnitionToggle!= null) {
            driverLastIgnitionToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onDriverLastIgnitionStateToggleChanged(checked);
                }

            }
            );
        }
        if (vehicleLabelToggle!= null) {
            vehicleLabelToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onVehicleLabelToggleChanged(checked);
                }

            }
            );
        }
        if (batteryLevelToggle!= null) {
            batteryLevelToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onBatteryLevelToggleChanged(checked);
                }

            }
            );
        }
        if (vehicleCardToggle!= null) {
            vehicleCardToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onVehicleCardToggleChanged(checked);
                }

            }
            );
        }
        if (showAddressLayer!= null) {
            showAddressLayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onShowAddressLayerToggleChanged(checked);
                }

            }
            );
        }
        if (speedOrStopTimeToggle!= null) {
            speedOrStopTimeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onShowSpeedOrStopTimeToggleChanged(checked);
                }

            }
            );
        }
        if (showMapTagToggle!= null) {
            showMapTagToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    MapSettingsFragment_.this.onMapTagToggleChanged(checked);
                }

            }
            );
        }
        // Runs last, after every field is bound and every listener attached, so the parent's
        // afterViews can use the widgets; a checked state it changes programmatically on a wired
        // toggle also reaches the handler.
        afterViews();
    }

    /**
     * Builder whose inherited args bundle carries the arguments; it declares no argument setters
     * of its own.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<MapSettingsFragment_.FragmentBuilder_, MapSettingsFragment>
    {


        @Override
        public MapSettingsFragment build() {
            MapSettingsFragment_ fragment_ = new MapSettingsFragment_();
            // Arguments are set while the fragment is still unattached, which setArguments
            // requires.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
