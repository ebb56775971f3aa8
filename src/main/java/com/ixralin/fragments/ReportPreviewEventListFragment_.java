/*
 * Adds argument injection, view binding and a builder to the event list preview fragment. The
 * builder stores the report type, the vehicle and driver id arrays, the sensor id list, start and
 * end values as longs, and a vehicle-detail flag. onCreate copies each key that is present into
 * the matching field and assigns mAdapter, all before the parent's onCreate runs. After the view
 * is created, onViewChanged binds flNestedReport and calls afterViews, and onDestroyView clears
 * the view references.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixralin.R;
import com.ixralin.adapters.MessagesBoxAdapter_;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportPreviewEventListFragment_ extends com.ixralin.fragments.ReportPreviewEventListFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Keys shared by the builder setters and injectFragmentArguments_; each setter writes exactly
     * one of them.
     */
    public static final String REPORT_TYPE_ARG = "reportType";
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    public static final String DRIVER_IDS_ARG = "driverIds";
    public static final String SENSOR_IDS_ARG = "sensorIds";
    public static final String START_DATE_ARG = "startDate";
    public static final String END_DATE_ARG = "endDate";
    public static final String IS_FROM_VEHICLE_DETAIL_ARG = "isFromVehicleDetail";
    /**
     * Root view from onCreateView, cleared in onDestroyView; lookups return null while it is null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so that init_ registers with it; the previous one
        // is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments and mAdapter are in place before super.onCreate, so the parent's onCreate can
        // already use them.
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
        // The event list layout is inflated only when the parent returns no view, and it is not
        // attached to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_preview_event_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing after super lets the parent still reach flNestedReport while it tears down.
        super.onDestroyView();
        contentView_ = null;
        flNestedReport = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Obtained with the activity that is current during onCreate, so the fragment must already
        // be attached to it at this point.
        mAdapter = MessagesBoxAdapter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged, which binds flNestedReport and then runs afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportPreviewEventListFragment_.FragmentBuilder_ builder() {
        return new ReportPreviewEventListFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        flNestedReport = (FrameLayout) hasViews.internalFindViewById(R.id.flNestedReport);
        // Runs after binding, so afterViews can use flNestedReport.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Each field is set only when its key is present, so omitting a builder setter leaves that
        // field at its current value rather than zero or null.
        if (args_!= null) {
            if (args_.containsKey(REPORT_TYPE_ARG)) {
                // Read only when the key exists; getInt would otherwise return 0, which could be
                // mistaken for a real report type.
                reportType = args_.getInt(REPORT_TYPE_ARG);
            }
            if (args_.containsKey(VEHICLE_IDS_ARG)) {
                // The arrays come back as stored in the Bundle, and a caller may have stored null
                // under either key.
                vehicleIds = args_.getLongArray(VEHICLE_IDS_ARG);
            }
            if (args_.containsKey(DRIVER_IDS_ARG)) {
                driverIds = args_.getLongArray(DRIVER_IDS_ARG);
            }
            if (args_.containsKey(SENSOR_IDS_ARG)) {
                // Read as ArrayList<Integer>, the same type that the sensorIds setter writes.
                sensorIds = args_.getIntegerArrayList(SENSOR_IDS_ARG);
            }
            if (args_.containsKey(START_DATE_ARG)) {
                // startDate and endDate are plain longs; their unit is whatever the caller put in
                // through the builder.
                startDate = args_.getLong(START_DATE_ARG);
            }
            if (args_.containsKey(END_DATE_ARG)) {
                endDate = args_.getLong(END_DATE_ARG);
            }
            if (args_.containsKey(IS_FROM_VEHICLE_DETAIL_ARG)) {
                isFromVehicleDetail = args_.getBoolean(IS_FROM_VEHICLE_DETAIL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<ReportPreviewEventListFragment_.FragmentBuilder_, ReportPreviewEventListFragment> {

        @Override
        public ReportPreviewEventListFragment build() {
            // Builds this subclass so the injection above runs, with the builder's Bundle as its
            // arguments.
            ReportPreviewEventListFragment_ fragment_ = new ReportPreviewEventListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Every setter returns the builder, so a full chain such as
         * reportType(2).startDate(a).endDate(b).build() sets three keys and leaves the others
         * absent.
         */
        public ReportPreviewEventListFragment_.FragmentBuilder_ reportType(int reportType) {
            args.putInt(REPORT_TYPE_ARG, reportType);
            return this;
        }

        public ReportPreviewEventListFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public ReportPreviewEventListFragment_.FragmentBuilder_ driverIds(long[] driverIds) {
            args.putLongArray(DRIVER_IDS_ARG, driverIds);
            return this;
        }

        /**
         * The list goes into the Bundle under SENSOR_IDS_ARG and is read back with
         * getIntegerArrayList.
         */
        public ReportPreviewEventListFragment_.FragmentBuilder_ sensorIds(ArrayList<Integer> sensorIds) {
            args.putIntegerArrayList(SENSOR_IDS_ARG, sensorIds);
            return this;
        }

        public ReportPreviewEventListFragment_.FragmentBuilder_ startDate(long startDate) {
            args.putLong(START_DATE_ARG, startDate);
            return this;
        }

        public ReportPreviewEventListFragment_.FragmentBuilder_ endDate(long endDate) {
            args.putLong(END_DATE_ARG, endDate);
            return this;
        }

        public ReportPreviewEventListFragment_.FragmentBuilder_ isFromVehicleDetail(boolean isFromVehicleDetail) {
            args.putBoolean(IS_FROM_VEHICLE_DETAIL_ARG, isFromVehicleDetail);
            return this;
        }

    }

}
