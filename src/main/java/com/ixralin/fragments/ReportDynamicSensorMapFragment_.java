/*
 * Adds argument injection, view binding and a builder to the dynamic sensor map fragment. The
 * builder stores both coordinates as serializable Doubles under the parent's ARG_LATITUDE and
 * ARG_LONGITUDE keys, and onCreate reads them into mLatitude and mLongitude before the parent's
 * onCreate. Once the view exists, onViewChanged binds mapView, wires leftbutton to clickBack and
 * calls afterViews, which starts the map; onDestroyView later drops the view references.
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

public final class ReportDynamicSensorMapFragment_ extends com.ixralin.fragments.ReportDynamicSensorMapFragment
        implements HasViews, OnViewChangedListener {

    public static final String M_LATITUDE_ARG = "extra_latitude";
    public static final String M_LONGITUDE_ARG = "extra_longitude";
    /**
     * Root view from onCreateView, cleared in onDestroyView; lookups return null while it is null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so the registration in init_ attaches to it; the
        // previous one is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Coordinates are injected here, before super.onCreate, so they are in place long before
        // onMapReady reads them.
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
        // The map layout is inflated only when the parent's onCreateView returns null, and it is
        // not attached to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_dynamic_sensor_map_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Goes first so the parent's onDestroyView can still call mapView.onDestroy before the
        // field is nulled.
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

    public static ReportDynamicSensorMapFragment_.FragmentBuilder_ builder() {
        return new ReportDynamicSensorMapFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Must be bound before afterViews below, which calls onCreate and getMapAsync on it.
        mapView = (MapView) hasViews.internalFindViewById(R.id.mapView);
        View view_leftbutton = hasViews.internalFindViewById(R.id.leftbutton);
        // A layout without leftbutton simply gets no back handler.
        if(view_leftbutton != null) {
            view_leftbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReportDynamicSensorMapFragment_.this.clickBack();
                }
            });
        }
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Keys are the parent's ARG_LATITUDE and ARG_LONGITUDE, the same ones the builder
            // writes; an absent key leaves the field as it was.
            if (args_.containsKey(ARG_LATITUDE)) {
                mLatitude = ((Double) args_.getSerializable(ARG_LATITUDE));
            }
            if (args_.containsKey(ARG_LONGITUDE)) {
                mLongitude = ((Double) args_.getSerializable(ARG_LONGITUDE));
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<ReportDynamicSensorMapFragment_.FragmentBuilder_, ReportDynamicSensorMapFragment> {

        @Override
        public ReportDynamicSensorMapFragment build() {
            // Returns this subclass so the injection and binding above apply; args is the
            // builder's accumulated Bundle.
            ReportDynamicSensorMapFragment_ fragment_ = new ReportDynamicSensorMapFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stored as a Serializable Double under ARG_LATITUDE, matching the cast in
         * injectFragmentArguments_.
         */
        public ReportDynamicSensorMapFragment_.FragmentBuilder_ mLatitude(Double mLatitude) {
            args.putSerializable(ARG_LATITUDE, mLatitude);
            return this;
        }

        public ReportDynamicSensorMapFragment_.FragmentBuilder_ mLongitude(Double mLongitude) {
            args.putSerializable(ARG_LONGITUDE, mLongitude);
            return this;
        }

    }

}
