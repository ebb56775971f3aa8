/*
 * Connects ReportVehicleActivitySummaryFragment to the AndroidAnnotations view API. During
 * onCreate it registers itself for view-change notices and copies the fragment arguments into the
 * query fields. onCreateView inflates the report layout when the superclass supplies no view, and
 * onViewCreated fires onViewChanged, which binds the view fields by id and then calls afterViews.
 * onDestroyView releases those references. FragmentBuilder_ creates instances with the arguments
 * already set.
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

public final class ReportVehicleActivitySummaryFragment_
        extends ReportVehicleActivitySummaryFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Argument keys shared by the builder methods and injectFragmentArguments_, so both sides must
     * use the same strings.
     */
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    public static final String START_DATE_ARG = "startDate";
    public static final String END_DATE_ARG = "endDate";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration in init_ attach to it; the
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_activity_summary, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so view references are dropped here, while the cached
        // report in the superclass stays for the next afterViews.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvTotalKm = null;
        tvTitle = null;
        tvReportDate = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged after each new view exists, so afterViews repeats on every view
        // rebuild.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        lvSummary = (ListView) hasViews.internalFindViewById(R.id.lvSummary);
        tvTotalKm = (TextView) hasViews.internalFindViewById(R.id.tvTotalKm);
        tvTitle = (TextView) hasViews.internalFindViewById(R.id.tvTitle);
        tvReportDate = (TextView) hasViews.internalFindViewById(R.id.tvReportDate);
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments or a missing key, the field keeps its default: null ids or a 0 date.
        if (args_ != null) {
            if (args_.containsKey(VEHICLE_IDS_ARG)) {
                vehicleIds = args_.getLongArray(VEHICLE_IDS_ARG);
            }
            if (args_.containsKey(START_DATE_ARG)) {
                startDate = args_.getLong(START_DATE_ARG);
            }
            if (args_.containsKey(END_DATE_ARG)) {
                endDate = args_.getLong(END_DATE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ReportVehicleActivitySummaryFragment> {

        @Override
        public ReportVehicleActivitySummaryFragment build() {
            // Builds this subclass rather than the base fragment, because only it binds views and
            // injects arguments.
            ReportVehicleActivitySummaryFragment_ fragment_ = new ReportVehicleActivitySummaryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public FragmentBuilder_ startDate(long startDate) {
            args.putLong(START_DATE_ARG, startDate);
            return this;
        }

        public FragmentBuilder_ endDate(long endDate) {
            args.putLong(END_DATE_ARG, endDate);
            return this;
        }
    }
}
