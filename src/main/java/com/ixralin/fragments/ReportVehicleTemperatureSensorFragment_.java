/*
 * Binds the temperature report fragment to its layout and arguments, and offers a builder that
 * creates it with those arguments. Arguments are read in onCreate. Views are looked up in
 * onViewChanged once onViewCreated fires, and only then does the parent's afterViews run.
 * onDestroyView drops the view references while the parent keeps its report data, so the next view
 * is drawn from that data.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleTemperatureSensorFragment_
        extends ReportVehicleTemperatureSensorFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Bundle keys shared by the builder's setters and injectFragmentArguments_.
     */
    public static final String START_DATE_ARG = "startDate";

    public static final String END_DATE_ARG = "endDate";

    public static final String VEHICLE_IDS_ARG = "vehicleIds";

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    private View contentView_;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to this fragment's own notifier; the previous notifier is put
        // back afterwards so other objects do not register into this one.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no view exists, so binding at that time leaves the fields null.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to this layout when the parent class inflates none.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_temperature_sensor_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the old view tree; mItems and the summary in the parent are kept, so
        // afterViews takes its redraw branch next time.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvStartDate = null;
        tvEndDate = null;
        tvMinCalculatedValue = null;
        tvMaxCalculatedValue = null;
        tvReportDate = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the fields and then calls afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        lvSummary = hasViews.internalFindViewById(R.id.lvSummary);
        tvStartDate = hasViews.internalFindViewById(R.id.tvStartDate);
        tvEndDate = hasViews.internalFindViewById(R.id.tvEndDate);
        tvMinCalculatedValue = hasViews.internalFindViewById(R.id.tvMinCalculatedValue);
        tvMaxCalculatedValue = hasViews.internalFindViewById(R.id.tvMaxCalculatedValue);
        tvReportDate = hasViews.internalFindViewById(R.id.tvReportDate);
        // afterViews runs last because it uses the toolbar, list and text views bound above.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Only keys that are present overwrite fields; a missing date stays 0 and missing ids stay
        // null.
        if (args != null) {
            if (args.containsKey(VEHICLE_IDS_ARG)) {
                vehicleIds = args.getLongArray(VEHICLE_IDS_ARG);
            }
            if (args.containsKey(START_DATE_ARG)) {
                startDate = args.getLong(START_DATE_ARG);
            }
            if (args.containsKey(END_DATE_ARG)) {
                endDate = args.getLong(END_DATE_ARG);
            }
        }
    }

    /**
     * Example: builder().vehicleIds(new long[]{7}).startDate(1000L).endDate(2000L).build() yields
     * a fragment whose getters return those values once onCreate has run.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ReportVehicleTemperatureSensorFragment> {

        @Override
        public ReportVehicleTemperatureSensorFragment build() {
            ReportVehicleTemperatureSensorFragment_ fragment_ =
                    new ReportVehicleTemperatureSensorFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray(ReportVehicleTemperatureSensorFragment_.VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public FragmentBuilder_ startDate(long startDate) {
            args.putLong(ReportVehicleTemperatureSensorFragment_.START_DATE_ARG, startDate);
            return this;
        }

        public FragmentBuilder_ endDate(long endDate) {
            args.putLong(ReportVehicleTemperatureSensorFragment_.END_DATE_ARG, endDate);
            return this;
        }

    }
}
