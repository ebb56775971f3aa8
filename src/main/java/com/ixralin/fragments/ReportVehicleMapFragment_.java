/*
 * Binds the map fragment to its layout and to its coordinate arguments. onCreate registers this
 * object with its own view notifier and reads latitude and longitude from the arguments. After the
 * view is created, onViewChanged finds the MapView, wires the left button to clickBack and then
 * calls afterViews, which starts the map. FragmentBuilder_ stores the coordinates under the same
 * keys the injector reads.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleMapFragment_
    extends ReportVehicleMapFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Same strings as ARG_LATITUDE and ARG_LONGITUDE in the parent, so callers may use either set
     * of constants.
     */
    public static final String M_LATITUDE_ARG = "extra_latitude";
    public static final String M_LONGITUDE_ARG = "extra_longitude";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Temporarily installs this instance's notifier so init_ registers with it, then restores
        // the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the map layout only when the parent returned no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_vehicle_map_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // super runs first because the parent's onDestroyView calls mapView.onDestroy; clearing
        // mapView before it would break that call.
        super.onDestroyView();
        contentView_ = null;
        mapView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs in onCreate, so the coordinates are in place before onMapReady reads them.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the views and starts the map.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Must be assigned before afterViews, which calls onCreate and getMapAsync on it.
        mapView = hasViews.internalFindViewById(R.id.mapView);
        {
            // The back button is optional: without a leftbutton view no click handler is attached.
            View view = hasViews.internalFindViewById(R.id.leftbutton);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ReportVehicleMapFragment_.this.clickBack();
                    }

                }
                );
            }
        }
        // Called last, once mapView is bound.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // A missing key leaves the matching coordinate at 0.0.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(M_LATITUDE_ARG)) {
                mLatitude = args_.getDouble(M_LATITUDE_ARG);
            }
            if (args_.containsKey(M_LONGITUDE_ARG)) {
                mLongitude = args_.getDouble(M_LONGITUDE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ReportVehicleMapFragment>
    {


        @Override
        public ReportVehicleMapFragment build() {
            // Creates the binding subclass so arguments and views are injected.
            ReportVehicleMapFragment_ fragment_ = new ReportVehicleMapFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Writes the same key the injector reads through M_LATITUDE_ARG, as mLongitude does for
         * longitude.
         */
        public FragmentBuilder_ mLatitude(double mLatitude) {
            args.putDouble("extra_latitude", mLatitude);
            return this;
        }

        public FragmentBuilder_ mLongitude(double mLongitude) {
            args.putDouble("extra_longitude", mLongitude);
            return this;
        }

    }

}
