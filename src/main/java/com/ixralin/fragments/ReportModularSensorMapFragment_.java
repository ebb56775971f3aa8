/*
 * Adds argument injection, view binding and a builder to the modular sensor map fragment. The
 * builder writes both coordinates as serializable Doubles under the parent's ARG_LATITUDE and
 * ARG_LONGITUDE keys, and onCreate copies them into mLatitude and mLongitude before the parent's
 * onCreate. After the view is created, onViewChanged binds mapView, hooks leftbutton to clickBack
 * and calls afterViews to start the map; onDestroyView then drops the view references.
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

public final class ReportModularSensorMapFragment_ extends com.ixralin.fragments.ReportModularSensorMapFragment
        implements HasViews, OnViewChangedListener {

    public static final String M_LATITUDE_ARG = "extra_latitude";
    public static final String M_LONGITUDE_ARG = "extra_longitude";
    /**
     * Root view, set in onCreateView and cleared in onDestroyView; it is the only tree
     * internalFindViewById searches.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier becomes current while init_ registers, and the earlier notifier
        // is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injects the coordinates before super.onCreate, so they are set well before onMapReady
        // uses them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The map layout is inflated only if the parent's onCreateView returns null, and it is not
        // attached to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_modular_sensor_map_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Runs first so the parent's mapView.onDestroy call still has a non-null field.
        super.onDestroyView();
        contentView_ = null;
        mapView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged, which binds the views and then starts the map through afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportModularSensorMapFragment_.FragmentBuilder_ builder() {
        return new ReportModularSensorMapFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Has to be bound before afterViews below, which calls methods on it.
        mapView = (MapView) hasViews.internalFindViewById(R.id.mapView);
        View view_leftbutton = hasViews.internalFindViewById(R.id.leftbutton);
        // A layout without leftbutton simply gets no back handler.
        if(view_leftbutton != null) {
            view_leftbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReportModularSensorMapFragment_.this.clickBack();
                }
            });
        }
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Uses the parent's keys, which the builder also writes; a missing key leaves the
            // field unchanged.
            if (args_.containsKey(ARG_LATITUDE)) {
                mLatitude = ((Double) args_.getSerializable(ARG_LATITUDE));
            }
            if (args_.containsKey(ARG_LONGITUDE)) {
                mLongitude = ((Double) args_.getSerializable(ARG_LONGITUDE));
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<ReportModularSensorMapFragment_.FragmentBuilder_, ReportModularSensorMapFragment> {

        @Override
        public ReportModularSensorMapFragment build() {
            // Builds this subclass so the injection and binding above apply, with the builder's
            // Bundle as arguments.
            ReportModularSensorMapFragment_ fragment_ = new ReportModularSensorMapFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stored as a Serializable Double under ARG_LATITUDE, matching the cast in
         * injectFragmentArguments_.
         */
        public ReportModularSensorMapFragment_.FragmentBuilder_ mLatitude(Double mLatitude) {
            args.putSerializable(ARG_LATITUDE, mLatitude);
            return this;
        }

        public ReportModularSensorMapFragment_.FragmentBuilder_ mLongitude(Double mLongitude) {
            args.putSerializable(ARG_LONGITUDE, mLongitude);
            return this;
        }

    }

}
