/*
 * Supplies views, arguments and item clicks to ReportVehicleCruiseComputerSummaryFragment.
 * onCreate registers this instance on a private notifier and copies the vehicle ids and date range
 * from the Bundle. onCreateView inflates the summary layout when the parent gives no view, and
 * onViewCreated fires the notifier so onViewChanged binds each view, attaches the list click
 * handler and calls afterViews. onDestroyView clears the view references, and the nested builder
 * writes the same Bundle keys that injectFragmentArguments_ reads.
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
import com.ixralin.pojos.ReportVehicleCruiseComputerSummaryItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleCruiseComputerSummaryFragment_ extends ReportVehicleCruiseComputerSummaryFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Keys shared by the builder and injectFragmentArguments_; this screen takes no sensor ids
     * argument.
     */
    public static final String END_DATE_ARG = "endDate";
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    public static final String START_DATE_ARG = "startDate";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so init_ registers here, then restores the prior one;
        // arguments are injected before super.onCreate runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null when no view exists, so any lookup made then yields null fields.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // This layout is used only when the parent's onCreateView returns null.
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_cruise_computer_summary, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old view tree can be released while the cached mItems and summary in the parent stay
        // for the next view.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvStartDate = null;
        tvEndDate = null;
        tvFleet = null;
        tvGroup = null;
        tvPlate = null;
        tvVehicleLabel = null;
        tvReportDate = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged once the view exists, so afterViews runs again for each new view,
        // such as after a return from the back stack.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleCruiseComputerSummaryFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleCruiseComputerSummaryFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The generic internalFindViewById infers each field's type, so no casts are needed; a
        // missing id yields null.
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        lvSummary = hasViews.internalFindViewById(R.id.lvSummary);
        tvStartDate = hasViews.internalFindViewById(R.id.tvStartDate);
        tvEndDate = hasViews.internalFindViewById(R.id.tvEndDate);
        tvFleet = hasViews.internalFindViewById(R.id.tvFleet);
        tvGroup = hasViews.internalFindViewById(R.id.tvGroup);
        tvPlate = hasViews.internalFindViewById(R.id.tvPlate);
        tvVehicleLabel = hasViews.internalFindViewById(R.id.tvVehicleLabel);
        tvReportDate = hasViews.internalFindViewById(R.id.tvReportDate);
        // The click handler is attached only when the list was found; it takes the adapter's item
        // at the tapped position and passes it to clickItem.
        if (lvSummary != null) {
            lvSummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ReportVehicleCruiseComputerSummaryFragment_.this.clickItem((ReportVehicleCruiseComputerSummaryItem) parent.getAdapter().getItem(position));
                }
            });
        }
        // Runs last so afterViews sees every bound field and the click handler.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // With no Bundle, or with a key missing, the matching field keeps its prior value.
        Bundle args_ = getArguments();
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

    /**
     * build attaches the collected Bundle to a new instance of this subclass so the wiring above
     * applies; each setter returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_ extends FragmentBuilder<ReportVehicleCruiseComputerSummaryFragment_.FragmentBuilder_, ReportVehicleCruiseComputerSummaryFragment> {


        @Override
        public ReportVehicleCruiseComputerSummaryFragment build() {
            ReportVehicleCruiseComputerSummaryFragment_ fragment_ = new ReportVehicleCruiseComputerSummaryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportVehicleCruiseComputerSummaryFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            // A null array still creates the key, so injectFragmentArguments_ sets vehicleIds to
            // null.
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public ReportVehicleCruiseComputerSummaryFragment_.FragmentBuilder_ startDate(long startDate) {
            args.putLong(START_DATE_ARG, startDate);
            return this;
        }

        public ReportVehicleCruiseComputerSummaryFragment_.FragmentBuilder_ endDate(long endDate) {
            args.putLong(END_DATE_ARG, endDate);
            return this;
        }
    }
}
