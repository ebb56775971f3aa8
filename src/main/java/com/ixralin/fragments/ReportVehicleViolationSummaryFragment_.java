/*
 * Subclass of ReportVehicleViolationSummaryFragment that fills in its view fields and its
 * arguments through the AndroidAnnotations notifier scheme. In onCreate it installs its own
 * notifier. That lets init_ register this instance as a listener and copy vehicleIds, startDate
 * and endDate out of the argument bundle before the parent's onCreate runs. onCreateView inflates
 * fragment_vehicle_violation_summary only when the parent supplies no view. onViewCreated fires
 * the notifier, and onViewChanged then looks up the four views and calls afterViews. Callers use
 * FragmentBuilder_ to put the three arguments into the bundle.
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

public final class ReportVehicleViolationSummaryFragment_ extends ReportVehicleViolationSummaryFragment implements HasViews, OnViewChangedListener {

    public static final String END_DATE_ARG = "endDate";
    public static final String START_DATE_ARG = "startDate";
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's own only while init_ and
        // super.onCreate run, so the registration in init_ lands on onViewChangedNotifier_. The
        // previous notifier is put back afterwards so registrations made elsewhere go to it as
        // before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups made in
        // onViewChanged then give null fields instead of throwing.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the parent wins, and the layout below is inflated only as a
        // fallback.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_violation_summary, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are cleared when the view is destroyed, so the fragment does not
        // hold on to a dead hierarchy. onViewChanged fills them again after the next
        // onViewCreated.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvReportDate = null;
        tvTitle = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read on each onCreate, before the parent's onCreate, so the fields are
        // already set when afterViews runs.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleViolationSummaryFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleViolationSummaryFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        lvSummary = ((ListView) hasViews.internalFindViewById(R.id.lvSummary));
        tvReportDate = ((TextView) hasViews.internalFindViewById(R.id.tvReportDate));
        tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tvTitle));
        afterViews();
    }

    /**
     * Each key is copied only if it is present, so a missing startDate or endDate leaves the field
     * at its current value instead of setting it to 0.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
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

    public static class FragmentBuilder_ extends FragmentBuilder<ReportVehicleViolationSummaryFragment_.FragmentBuilder_, ReportVehicleViolationSummaryFragment> {


        @Override
        public ReportVehicleViolationSummaryFragment build() {
            ReportVehicleViolationSummaryFragment_ fragment_ = new ReportVehicleViolationSummaryFragment_();
            // The bundle built up by the setter methods becomes the fragment's arguments, which
            // injectFragmentArguments_ reads back during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportVehicleViolationSummaryFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public ReportVehicleViolationSummaryFragment_.FragmentBuilder_ startDate(long startDate) {
            args.putLong(START_DATE_ARG, startDate);
            return this;
        }

        public ReportVehicleViolationSummaryFragment_.FragmentBuilder_ endDate(long endDate) {
            args.putLong(END_DATE_ARG, endDate);
            return this;
        }

    }

}
