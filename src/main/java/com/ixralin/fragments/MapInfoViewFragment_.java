/*
 * Binds the map info fragment's arguments and views through a notifier owned by each instance, and
 * offers a builder that creates the fragment with its arguments. onCreate makes this fragment's
 * notifier current and registers the fragment on it. It then copies muId, latitude and longitude
 * out of the arguments bundle before the parent onCreate runs, and restores the previous notifier.
 * onCreateView keeps the root view, inflating fragment_map_info_view when the parent returns none,
 * and onViewCreated fires the notifier so onViewChanged looks up every widget in that root and
 * then calls afterViews. onDestroyView clears the root and all bound widget fields.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapInfoViewFragment_
    extends MapInfoViewFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys written by the builder; injectFragmentArguments_ reads the same strings as
     * literals, so a rename must change both places.
     */
    public final static String MU_ID_ARG = "muId";
    public final static String LATITUDE_ARG = "latitude";
    public final static String LONGITUDE_ARG = "longitude";
    /**
     * Root view that internalFindViewById searches; it is null before onCreateView and again after
     * onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerOnViewChangedListener in init_ attach this fragment to its own
        // notifier rather than whichever one was current; restoring it afterwards leaves the
        // static current notifier as it was before this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate so the parent's onCreate already sees muId,
        // latitude and longitude.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View > T internalFindViewById(int id) {
        // Returns null while no view exists, so onViewChanged run outside the view's lifetime
        // would set every widget field to null instead of failing.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used as is when it supplies one; only a null result leads to
        // inflating the layout, not attached to the container because the fragment manager
        // attaches the returned view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_map_info_view, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Fields are cleared after super.onDestroyView so the fragment, which can outlive its
        // view, keeps no reference to destroyed widgets; they are bound again on the next
        // onViewCreated.
        super.onDestroyView();
        contentView_ = null;
        infoView = null;
        tvPlate = null;
        tvAddress = null;
        tvDate = null;
        tvSpeed = null;
        tvDriverName = null;
        tvPhoneNumber = null;
        tvIgnitionState = null;
        tvFirstIgnition = null;
        tvLastIgnition = null;
        tvVehicleLabel = null;
        tvBatteryLevel = null;
        tvFaVehicleNavigation = null;
        tvFaVehicleStreetView = null;
        tvFaVehicleFindNearbyVehicle = null;
        tvFaVehicleAnimation = null;
        tvFaVehicleDetail = null;
        tvVehicleTemperature = null;
        llGaugeContainer = null;
        speedGauge = null;
        rpmGauge = null;
        fuelGauge = null;
        heatGauge = null;
        llCanbusVerbalContainer = null;
        tvCanbusAverageSpeed = null;
        tvCanbusAverageFuel = null;
        tvCanbusAverageRpm = null;
        tvCanbusOdometer = null;
        btnVehicleCardClose = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the parent's work finishes before the widgets are
        // bound and afterViews is called.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MapInfoViewFragment_ .FragmentBuilder_ builder() {
        return new MapInfoViewFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        infoView = ((RelativeLayout) hasViews.internalFindViewById(R.id.infoView));
        tvPlate = ((TextView) hasViews.internalFindViewById(R.id.tvPlate));
        tvAddress = ((TextView) hasViews.internalFindViewById(R.id.tvAddress));
        tvDate = ((TextView) hasViews.internalFindViewById(R.id.tvDate));
        tvSpeed = ((TextView) hasViews.internalFindViewById(R.id.tvSpeed));
        tvDriverName = ((TextView) hasViews.internalFindViewById(R.id.tvDriverName));
        tvPhoneNumber = ((TextView) hasViews.internalFindViewById(R.id.tvPhoneNumber));
        tvIgnitionState = ((TextView) hasViews.internalFindViewById(R.id.tvIgnitionState));
        tvFirstIgnition = ((TextView) hasViews.internalFindViewById(R.id.tvFirstIgnition));
        tvLastIgnition = ((TextView) hasViews.internalFindViewById(R.id.tvLastIgnition));
        tvVehicleLabel = ((TextView) hasViews.internalFindViewById(R.id.tvVehicleLabel));
        tvBatteryLevel = ((TextView) hasViews.internalFindViewById(R.id.tvBatteryLevel));
        tvFaVehicleNavigation = ((TextView) hasViews.internalFindViewById(R.id.tvFaVehicleNavigation));
        tvFaVehicleStreetView = ((TextView) hasViews.internalFindViewById(R.id.tvFaVehicleStreetView));
        tvFaVehicleFindNearbyVehicle = ((TextView) hasViews.internalFindViewById(R.id.tvFaVehicleFindNearbyVehicle));
        tvFaVehicleAnimation = ((TextView) hasViews.internalFindViewById(R.id.tvFaVehicleAnimation));
        tvFaVehicleDetail = ((TextView) hasViews.internalFindViewById(R.id.tvFaVehicleDetail));
        tvVehicleTemperature = ((TextView) hasViews.internalFindViewById(R.id.tvVehicleTemperature));
        llGaugeContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.llGaugeContainer));
        // No cast here: the generic return type takes the declared type of each gauge field, so a
        // layout view of another type fails with ClassCastException at this assignment.
        speedGauge = hasViews.internalFindViewById(R.id.speedGauge);
        rpmGauge = hasViews.internalFindViewById(R.id.rpmGauge);
        fuelGauge = hasViews.internalFindViewById(R.id.fuelGauge);
        heatGauge = hasViews.internalFindViewById(R.id.heatGauge);
        llCanbusVerbalContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.llCanbusVerbalContainer));
        tvCanbusAverageSpeed = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusAverageSpeed));
        tvCanbusAverageFuel = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusAverageFuel));
        tvCanbusAverageRpm = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusAverageRpm));
        tvCanbusOdometer = ((TextView) hasViews.internalFindViewById(R.id.tvCanbusOdometer));
        btnVehicleCardClose = ((ImageButton) hasViews.internalFindViewById(R.id.btnVehicleCardClose));
        // afterViews runs only after every field above is set, so it may use any of them.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("muId")) {
                // A key present with a null value, as builder().muId(null) stores, sets muId to
                // null; an absent key leaves the field's existing value.
                muId = ((Integer) args_.getSerializable("muId"));
            }
            if (args_.containsKey("latitude")) {
                // getDouble is only reached when the key exists, so a missing coordinate keeps the
                // field's existing value instead of being overwritten with 0.0.
                latitude = args_.getDouble("latitude");
            }
            if (args_.containsKey("longitude")) {
                longitude = args_.getDouble("longitude");
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MapInfoViewFragment_ .FragmentBuilder_, MapInfoViewFragment >
    {


        @Override
        public MapInfoViewFragment build() {
            // Creates a new instance on each call and hands it the builder's bundle; callers set
            // the arguments first, e.g. builder().muId(5).latitude(41.0).longitude(29.0).build().
            MapInfoViewFragment_ fragment_ = new MapInfoViewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public MapInfoViewFragment_ .FragmentBuilder_ muId(Integer muId) {
            args.putSerializable("muId", muId);
            return this;
        }

        public MapInfoViewFragment_ .FragmentBuilder_ latitude(double latitude) {
            args.putDouble("latitude", latitude);
            return this;
        }

        public MapInfoViewFragment_ .FragmentBuilder_ longitude(double longitude) {
            args.putDouble("longitude", longitude);
            return this;
        }

    }

}
