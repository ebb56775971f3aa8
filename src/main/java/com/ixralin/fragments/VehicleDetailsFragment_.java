/*
 * Subclass that carries out the AndroidAnnotations annotations on VehicleDetailsFragment. It reads
 * four vehicle arguments from the fragment's Bundle, obtains the two list adapters, binds every
 * view field, and attaches click handlers, then calls afterViews. onCreate installs this
 * instance's OnViewChangedNotifier while init_ runs, so the registration lands on it.
 * onViewCreated then fires the notifier, and onViewChanged does the binding. onDestroyView clears
 * every bound field so the next view can be bound afresh. Callers set the arguments through
 * builder(), whose setters write into the same Bundle that init_ reads later.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;
import com.ixralin.adapters.VehicleDynamicSensorAdapter_;
import com.ixralin.adapters.VehicleNotificationsAdapter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VehicleDetailsFragment_ extends VehicleDetailsFragment implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys. They hold the same strings that injectFragmentArguments_ and the builder
     * setters use as literals, so code that fills a Bundle by hand can use these constants
     * instead.
     */
    public static final String M_VEHICLE_FLEET_NAME_ARG = "arg_vehicle_fleet_name";
    public static final String M_VEHICLE_GROUP_NAME_ARG = "arg_vehicle_group_name";
    public static final String M_VEHICLE_ID_ARG = "arg_vehicle_id";
    public static final String M_VEHICLE_PLATE_ARG = "arg_vehicle_plate";

    /**
     * Root view, non-null only from onCreateView until onDestroyView. While it is null,
     * internalFindViewById returns null for every id.
     */
    private View contentView_;

    /**
     * Per-instance notifier that receives only the listener registered in init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier the static current one so the registration in init_ is recorded on
        // it. init_ runs before super.onCreate, so the arguments and adapters are already set when
        // the parent's onCreate body runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores whatever notifier was current before, after super.onCreate has returned.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: requesting the wrong view type fails with ClassCastException
        // where the result is assigned.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent takes precedence. Only when super returns null is
        // fragment_vehicle_details inflated, unattached, because the fragment system adds it to
        // the container.
        if ((contentView_ = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_details, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Every bound field is cleared after super.onDestroyView, so the fragment object, which
        // can outlive its view, keeps no widget from the destroyed hierarchy. onViewChanged sets
        // them all again for the next view. The arguments and the two adapters are not cleared
        // because they belong to the fragment instance, and in this code they are set only during
        // onCreate.
        super.onDestroyView();
        contentView_ = null;
        mapView = null;
        mapInterceptor = null;
        btnSendMessage = null;
        scrollview = null;
        ivState = null;
        tvPlate = null;
        tvFleet = null;
        tvGroup = null;
        pbRunning = null;
        pbSlowRunning = null;
        pbStopping = null;
        tvRunning = null;
        tvSlowRunning = null;
        tvStopping = null;
        tvTotalDailyDistance = null;
        tvDriverName = null;
        tvAddress = null;
        tvSpeed = null;
        tvDate = null;
        tvTime = null;
        tvStatus = null;
        tvWorkingMode = null;
        tvDistanceCounter = null;
        tvLatitude = null;
        tvLongitude = null;
        tvVehicleTemperature = null;
        tvBatteryLevel = null;
        tvBrandModelYear = null;
        tvLastDriver = null;
        llTemperatureContainer = null;
        llCanbusContainer = null;
        tvCanbusSpeed = null;
        tvCanbusFuelLevel = null;
        tvCanbusFuelText = null;
        tvCanbusHeat = null;
        tvCanbusRpm = null;
        tvCanbusAvgSpeed = null;
        tvCanbusAvgFuel = null;
        tvCanbusAvgRpm = null;
        tvTotalKm = null;
        tbEmergency = null;
        tbValetMode = null;
        tbSiren = null;
        tbImmobilizer = null;
        tbSlowlyStopTheVehicle = null;
        tbExternalLights = null;
        loSirenSensor = null;
        loImmobilizerSensor = null;
        loSlowlyStopTheVehicleSensor = null;
        loExternalLightsSensor = null;
        lvNotifications = null;
        lvDynamicSensors = null;
        violationsEmptyView = null;
        llOutputControls = null;
        llDynamicSensors = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are copied first, from the Bundle that build attached before the fragment was
        // added.
        injectFragmentArguments_();
        // getActivity is non-null here because a fragment's onCreate follows its onAttach. Each
        // adapter is obtained through its getInstance_ factory once per onCreate, not once per
        // view.
        mAdapter = VehicleNotificationsAdapter_.getInstance_(getActivity());
        mVehicleDynamicSensorAdapter = VehicleDynamicSensorAdapter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after super.onViewCreated, so the whole hierarchy exists when the
        // lookups run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static VehicleDetailsFragment_.FragmentBuilder_ builder() {
        return new VehicleDetailsFragment_.FragmentBuilder_();
    }

    /**
     * Binds each field by id and casts it to the field's type. An id missing from the layout
     * leaves the field null, and a widget of another type makes the cast throw ClassCastException.
     * All fields are bound before any handler is attached or afterViews runs, so those can rely on
     * them.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        mapView = ((MapView) hasViews.internalFindViewById(R.id.mapView));
        mapInterceptor = hasViews.internalFindViewById(R.id.mapInterceptor);
        btnSendMessage = ((AppCompatTextView) hasViews.internalFindViewById(R.id.btnSendMessage));
        scrollview = ((ScrollView) hasViews.internalFindViewById(R.id.scrollview));
        ivState = ((ImageView) hasViews.internalFindViewById(R.id.ivState));
        tvPlate = ((TextView) hasViews.internalFindViewById(R.id.tvPlate));
        tvFleet = ((TextView) hasViews.internalFindViewById(R.id.tvFleet));
        tvGroup = ((TextView) hasViews.internalFindViewById(R.id.tvGroup));
        pbRunning = ((ProgressBar) hasViews.internalFindViewById(R.id.pbRunning));
        pbSlowRunning = ((ProgressBar) hasViews.internalFindViewById(R.id.pbSlowRunning));
        pbStopping = ((ProgressBar) hasViews.internalFindViewById(R.id.pbStopping));
        tvRunning = ((TextView) hasViews.internalFindViewById(R.id.tvRunning));
        tvSlowRunning = ((TextView) hasViews.internalFindViewById(R.id.tvSlowRunning));
        tvStopping = ((TextView) hasViews.internalFindViewById(R.id.tvStopping));
        tvTotalDailyDistance = ((TextView) hasViews.internalFindViewById(R.id.tvTotalDailyDistance));
        tvDriverName = ((TextView) hasViews.internalFindViewById(R.id.tvDriverName));
        tvAddress = ((TextView) hasViews.internalFindViewById(R.id.tvAddress));
        tvSpeed = ((TextView) hasViews.internalFindViewById(R.id.tvSpeed));
        tvDate = ((TextView) hasViews.internalFindViewById(R.id.tvDate));
        tvTime = ((TextView) hasViews.internalFindViewById(R.id.tvTime));
        tvStatus = ((TextView) hasViews.internalFindViewById(R.id.tvStatus));
        tvWorkingMode = ((TextView) hasViews.internalFindViewById(R.id.tvWorkingMode));
        tvDistanceCounter = ((TextView) hasViews.internalFindViewById(R.id.tvDistanceCounter));
        tvLatitude = ((TextView) hasViews.internalFindViewById(R.id.tvLatitude));
        tvLongitude = ((TextView) hasViews.internalFindViewById(R.id.tvLongitude));
        tvVehicleTemperature = ((TextView) hasViews.internalFindViewById(R.id.tvVehicleTemperature));
        tvBatteryLevel = ((TextView) hasViews.internalFindViewById(R.id.tvBatteryLevel));
        tvBrandModelYear = ((TextView) hasViews.internalFindViewById(R.id.tvBrandModelYear));
        tvLastDriver = ((TextView) hasViews.internalFindViewById(R.id.tvLastDriver));
        llTemperatureContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.llTemperatureContainer));
        llCanbusContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.llCanbusContainer));
        tvCanbusSpeed = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusSpeed));
        tvCanbusFuelLevel = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusFuelLevel));
        tvCanbusFuelText = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusFuelText));
        tvCanbusHeat = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusHeat));
        tvCanbusRpm = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusRpm));
        tvCanbusAvgSpeed = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusAvgSpeed));
        tvCanbusAvgFuel = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusAvgFuel));
        tvCanbusAvgRpm = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusAvgRpm));
        tvTotalKm = ((TextView) hasViews.internalFindViewById(R.id.tvTotalKm));
        tbEmergency = ((ToggleButton) hasViews.internalFindViewById(R.id.tbEmergency));
        tbValetMode = ((ToggleButton) hasViews.internalFindViewById(R.id.tbValetMode));
        tbSiren = ((ToggleButton) hasViews.internalFindViewById(R.id.tbSiren));
        tbImmobilizer = ((ToggleButton) hasViews.internalFindViewById(R.id.tbImmobilizer));
        tbSlowlyStopTheVehicle = ((ToggleButton) hasViews.internalFindViewById(R.id.tbSlowlyStopTheVehicle));
        tbExternalLights = ((ToggleButton) hasViews.internalFindViewById(R.id.tbExternalLights));
        loSirenSensor = hasViews.internalFindViewById(R.id.loSirenSensor);
        loImmobilizerSensor = hasViews.internalFindViewById(R.id.loImmobilizerSensor);
        loSlowlyStopTheVehicleSensor = hasViews.internalFindViewById(R.id.loSlowlyStopTheVehicleSensor);
        loExternalLightsSensor = hasViews.internalFindViewById(R.id.loExternalLightsSensor);
        lvNotifications = ((ListView) hasViews.internalFindViewById(R.id.lvNotifications));
        lvDynamicSensors = ((ListView) hasViews.internalFindViewById(R.id.lvDynamicSensors));
        violationsEmptyView = hasViews.internalFindViewById(R.id.violationsEmptyView);
        llOutputControls = ((LinearLayout) hasViews.internalFindViewById(R.id.llOutputControls));
        llDynamicSensors = ((LinearLayout) hasViews.internalFindViewById(R.id.llDynamicSensors));
        // These three views only receive handlers, so they stay in locals and need no clearing in
        // onDestroyView.
        View btnGetReport = hasViews.internalFindViewById(R.id.btnGetReport);
        View tvGetCurrentState = hasViews.internalFindViewById(R.id.tvGetCurrentState);
        View leftbutton = hasViews.internalFindViewById(R.id.leftbutton);
        // Each handler is attached only when its view was found; a missing view simply gets no
        // handler.
        if (btnSendMessage!= null) {
            btnSendMessage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.clickSendMessage();
                }

            });
        }
        if (btnGetReport!= null) {
            btnGetReport.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.clickGetReport();
                }

            });
        }
        if (tvGetCurrentState!= null) {
            tvGetCurrentState.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.clickGetLastState();
                }

            });
        }
        if (leftbutton!= null) {
            leftbutton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.clickBack();
                }

            });
        }
        // The toggle handlers run on the user's clicks (@Click), after the toggle has flipped; setting
        // a toggle from code while showing the vehicle's state runs none of them.
        if (tbEmergency!= null) {
            tbEmergency.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.toggleEmergency();
                }

            });
        }
        if (tbSiren!= null) {
            tbSiren.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.toggleSiren();
                }

            });
        }
        if (tbImmobilizer!= null) {
            tbImmobilizer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.toggleImmobilizer();
                }

            });
        }
        if (tbSlowlyStopTheVehicle!= null) {
            tbSlowlyStopTheVehicle.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.toggleSlowlyStopTheVehicle();
                }

            });
        }
        if (tbExternalLights!= null) {
            tbExternalLights.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VehicleDetailsFragment_.this.toggleExternalLights();
                }

            });
        }
        // Runs last, once every field is bound and every handler attached. It runs again for each
        // new view after the fragment's view is recreated.
        afterViews();
    }

    /**
     * Copies each argument present in the Bundle into its field. An absent key leaves the field's
     * prior value, and a fragment with no Bundle gets nothing copied. For example,
     * builder().mVehicleId(42).mVehiclePlate(p).build() yields a Bundle with arg_vehicle_id=42 and
     * arg_vehicle_plate=p. mVehicleId becomes 42 and mVehiclePlate becomes p, while the fleet and
     * group names stay untouched.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("arg_vehicle_id")) {
                // The containsKey check matters because getInt returns 0 for a missing key, which
                // would overwrite the field's initial value.
                mVehicleId = args.getInt("arg_vehicle_id");
            }
            if (args.containsKey("arg_vehicle_fleet_name")) {
                // getString returns null for a missing key, so the check keeps the field as
                // initialised. A key that is present with a null value still sets the field to
                // null.
                mVehicleFleetName = args.getString("arg_vehicle_fleet_name");
            }
            if (args.containsKey("arg_vehicle_group_name")) {
                mVehicleGroupName = args.getString("arg_vehicle_group_name");
            }
            if (args.containsKey("arg_vehicle_plate")) {
                mVehiclePlate = args.getString("arg_vehicle_plate");
            }
        }
    }

    /**
     * Builder based on FragmentBuilder. Each setter writes one argument into the builder's args
     * Bundle and returns the builder, so calls chain and build comes last.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<VehicleDetailsFragment_.FragmentBuilder_, VehicleDetailsFragment>
    {


        @Override
        public VehicleDetailsFragment build() {
            // Instantiates the subclass, since only it reads the arguments and wires the view. The
            // Bundle is attached here, and onCreate reads it later.
            VehicleDetailsFragment_ fragment_ = new VehicleDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stored as an int under arg_vehicle_id. Calling this twice keeps only the last value,
         * since putInt replaces the entry.
         */
        public VehicleDetailsFragment_.FragmentBuilder_ mVehicleId(int mVehicleId) {
            args.putInt("arg_vehicle_id", mVehicleId);
            return this;
        }

        /**
         * A null name is stored as a null entry, and injectFragmentArguments_ then sets the field
         * to null because the key is present.
         */
        public VehicleDetailsFragment_.FragmentBuilder_ mVehicleFleetName(String mVehicleFleetName) {
            args.putString("arg_vehicle_fleet_name", mVehicleFleetName);
            return this;
        }

        public VehicleDetailsFragment_.FragmentBuilder_ mVehicleGroupName(String mVehicleGroupName) {
            args.putString("arg_vehicle_group_name", mVehicleGroupName);
            return this;
        }

        /**
         * The plate is stored under arg_vehicle_plate, replacing any earlier value set through
         * this builder.
         */
        public VehicleDetailsFragment_.FragmentBuilder_ mVehiclePlate(String mVehiclePlate) {
            args.putString("arg_vehicle_plate", mVehiclePlate);
            return this;
        }

    }

}
