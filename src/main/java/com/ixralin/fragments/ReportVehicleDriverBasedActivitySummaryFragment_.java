/*
 * Binds the report fragment to its layout and its arguments. onCreate reads driverIds, startDate
 * and endDate from the arguments bundle, and onCreateView inflates the report layout when the
 * parent returns no view. onViewCreated then finds each view, attaches the row click handler and
 * calls afterViews. onDestroyView clears the view references so that the next view creation binds
 * fresh ones. FragmentBuilder_ puts the three values into the arguments under the same keys that
 * the injection reads.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportDriverActivitySummaryItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleDriverBasedActivitySummaryFragment_
        extends ReportVehicleDriverBasedActivitySummaryFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Argument keys shared by the builder and injectFragmentArguments_; both sides must use the
     * same key for a value to get through.
     */
    public static final String DRIVER_IDS_ARG = "driverIds";

    public static final String END_DATE_ARG = "endDate";

    public static final String START_DATE_ARG = "startDate";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while init_ runs, so the listener registered
        // there is attached to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed, so a lookup never
        // reaches a stale layout.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it returns one; otherwise the report layout is inflated
        // without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ =  inflater.inflate(R.layout.fragment_report_vehicle_driver_based_summary, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only view references are cleared; the cached report data in the parent fields is kept,
        // so the next view is filled from it.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvStartDate = null;
        tvEndDate = null;
        tvTotalDistance = null;
        tvTotalIdleTime = null;
        tvTotalMovementTime = null;
        tvTotalPauseTime = null;
        tvTotalStopTime = null;
        tvTotalWorkTime = null;
        tvReportDate = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the views and calls afterViews, only after the
        // parent's onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static  FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        lvSummary = hasViews.internalFindViewById(R.id.lvSummary);
        tvStartDate = hasViews.internalFindViewById(R.id.tvStartDate);
        tvEndDate = hasViews.internalFindViewById(R.id.tvEndDate);
        tvTotalDistance = hasViews.internalFindViewById(R.id.tvTotalDistance);
        tvTotalIdleTime = hasViews.internalFindViewById(R.id.tvTotalIdleTime);
        tvTotalMovementTime = hasViews.internalFindViewById(R.id.tvTotalMovementTime);
        tvTotalPauseTime = hasViews.internalFindViewById(R.id.tvTotalPauseTime);
        tvTotalStopTime = hasViews.internalFindViewById(R.id.tvTotalStopTime);
        tvTotalWorkTime = hasViews.internalFindViewById(R.id.tvTotalWorkTime);
        tvReportDate = hasViews.internalFindViewById(R.id.tvReportDate);
        // The click listener takes the adapter's item at the tapped position, casts it to a
        // summary item and passes it to clickItem.
        if (lvSummary != null) {
            lvSummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    clickItem(((ReportDriverActivitySummaryItem) parent.getAdapter().getItem(position)));
                }
            });
        }
        // afterViews runs last, so every view field is already bound before it is used, or null if
        // its id is not in the layout.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Each value is read only when its key is present; a missing key leaves the field at its
        // Java default, null for driverIds and 0 for the dates.
        if (args_ != null) {
            if (args_.containsKey(DRIVER_IDS_ARG)) {
                driverIds = args_.getLongArray(DRIVER_IDS_ARG);
            }
            if (args_.containsKey(START_DATE_ARG)) {
                startDate = args_.getLong(START_DATE_ARG);
            }
            if (args_.containsKey(END_DATE_ARG)) {
                endDate = args_.getLong(END_DATE_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReportVehicleDriverBasedActivitySummaryFragment> {

        @Override
        public ReportVehicleDriverBasedActivitySummaryFragment build() {
            ReportVehicleDriverBasedActivitySummaryFragment_ fragment_ = new ReportVehicleDriverBasedActivitySummaryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ driverIds(long[] driverIds) {
            args.putLongArray(DRIVER_IDS_ARG, driverIds);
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
