/*
 * Subclass of ReportVehicleMovementMapFragment that reads the four coordinates from the fragment
 * arguments, inflates the map layout and binds its views. onCreate registers with the per-instance
 * notifier and injects the doubles. onViewCreated fires the notifier, so onViewChanged binds
 * mapView and the back button before calling afterViews, which starts the map. The builder writes
 * each coordinate under the same key the injection reads.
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

public final class ReportVehicleMovementMapFragment_
    extends ReportVehicleMovementMapFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These hold the same strings as the parent's ARG_ constants; injection uses the parent
     * constants while the builder uses literals, so all three must stay equal.
     */
    public final static String M_START_LATITUDE_ARG = "extra_start_latitude";
    public final static String M_START_LONGITUDE_ARG = "extra_start_longitude";
    public final static String M_END_LATITUDE_ARG = "extra_end_latitude";
    public final static String M_END_LONGITUDE_ARG = "extra_end_longitude";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current so init_ registers on it; the previous notifier
        // is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A null root makes every lookup return null, leaving mapView unset.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is kept if there is one; otherwise the map layout is inflated without
        // being attached.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_vehicle_movement_map_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing runs after super.onDestroyView, where the parent has already called
        // mapView.onDestroy; clearing first would leave that call with a null field.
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
        // Triggers onViewChanged once the view exists, so lookups find the inflated widgets.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleMovementMapFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleMovementMapFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // afterViews calls methods on mapView, so the layout must contain R.id.mapView.
        mapView = ((MapView) hasViews.internalFindViewById(R.id.mapView));
        View view_leftbutton = hasViews.internalFindViewById(R.id.leftbutton);
        // The back handler is attached only if the layout has a leftbutton view.
        if (view_leftbutton!= null) {
            view_leftbutton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Goes back through the hosting activity.
                    clickBack();
                }

            });
        }
        // Runs after mapView is bound, because afterViews starts the map on it.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // Each coordinate is read only if present. For example, a fragment built without end
            // coordinates keeps 0.0 and 0.0 there, so its end marker sits at latitude 0, longitude
            // 0.
            if (args.containsKey(ARG_START_LATITUDE)) {
                mStartLatitude = args.getDouble(ARG_START_LATITUDE);
            }
            if (args.containsKey(ARG_END_LATITUDE)) {
                mEndLatitude = args.getDouble(ARG_END_LATITUDE);
            }
            if (args.containsKey(ARG_START_LONGITUDE)) {
                mStartLongitude = args.getDouble(ARG_START_LONGITUDE);
            }
            if (args.containsKey(ARG_END_LONGITUDE)) {
                mEndLongitude = args.getDouble(ARG_END_LONGITUDE);
            }
        }
    }

    /**
     * Chainable builder: each setter puts one double into the inherited args Bundle and returns
     * this.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ReportVehicleMovementMapFragment>
    {


        @Override
        public ReportVehicleMovementMapFragment build() {
            ReportVehicleMovementMapFragment_ fragment_ = new ReportVehicleMovementMapFragment_();
            // The arguments travel with the fragment and are read back in onCreate through
            // injectFragmentArguments_.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * The literal key must equal ARG_START_LATITUDE; the other three setters pair the same way
         * with their constants.
         */
        public ReportVehicleMovementMapFragment_.FragmentBuilder_ mStartLatitude(double mStartLatitude) {
            args.putDouble("extra_start_latitude", mStartLatitude);
            return this;
        }

        public ReportVehicleMovementMapFragment_.FragmentBuilder_ mEndLatitude(double mEndLatitude) {
            args.putDouble("extra_end_latitude", mEndLatitude);
            return this;
        }

        public ReportVehicleMovementMapFragment_.FragmentBuilder_ mStartLongitude(double mStartLongitude) {
            args.putDouble("extra_start_longitude", mStartLongitude);
            return this;
        }

        public ReportVehicleMovementMapFragment_.FragmentBuilder_ mEndLongitude(double mEndLongitude) {
            args.putDouble("extra_end_longitude", mEndLongitude);
            return this;
        }

    }

}
