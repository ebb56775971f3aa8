/*
 * Supplies the views and the itemInfo argument to
 * ReportVehicleCruiseComputerSummaryPreviewFragment. In onCreate, init_ registers this fragment
 * with its own notifier and copies itemInfo from the arguments. onCreateView returns the
 * superclass's view or inflates the info layout. onViewCreated then fires the notifier, whose
 * onViewChanged looks up each text view, row and the toolbar before calling afterViews.
 * onDestroyView clears every view reference, and instances come from builder(), whose
 * itemInfo(...) stores the argument that injectFragmentArguments_ reads back.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleCruiseComputerSummaryItemInfo;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates fragment_report_vehicle_cruise_computer_summary_info, binds its views and the itemInfo
 * argument onto the parent fragment's fields, then calls afterViews.
 */
public final class ReportVehicleCruiseComputerSummaryPreviewFragment_ extends com.ixralin.fragments.ReportVehicleCruiseComputerSummaryPreviewFragment implements HasViews, OnViewChangedListener {

    /**
     * Key under which the builder stores the row and injectFragmentArguments_ reads it.
     */
    public static final String ITEM_INFO_ARG = "itemInfo";
    /**
     * Root view between onCreateView and onDestroyView; it is null at any other time.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is made current so that init_ registers this fragment with
        // it. The previous notifier is restored after super.onCreate, so code using it keeps its
        // own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so itemInfo is already in place before any view work begins.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so every lookup gives null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is used as is. Only otherwise is the layout inflated
        // into container, without attaching.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_vehicle_cruise_computer_summary_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first. Then every reference into the old view is cleared, so none is
        // held while the fragment has no view; onViewChanged sets them again for the next view.
        super.onDestroyView();
        contentView_ = null;
        tvFleet = null;
        tvGroup = null;
        tvPlate = null;
        tvVehicleLabel = null;
        tvDate = null;
        tvStartKm = null;
        tvEndKm = null;
        tvDistanceCoveredKm = null;
        tvGpsStartKm = null;
        tvGpsEndKm = null;
        tvGpsKm = null;
        tvTotalWorkTimeHour = null;
        tvTotalEngineWorkTimeHour = null;
        tvTotalFuelUsed = null;
        tvAvgFuelUsed = null;
        tvAvgGpsFuelUsed = null;
        tvTotalIdleTimeHour = null;
        toolbar = null;
        llFleet = null;
        llGroup = null;
        llPlate = null;
        llVehicleLabel = null;
        llDate = null;
        llStartKm = null;
        llEndKm = null;
        llDistanceCoveredKm = null;
        llGpsStartKm = null;
        llGpsEndKm = null;
        llGpsKm = null;
        llTotalWorkTimeHour = null;
        llTotalEngineWorkTimeHour = null;
        llTotalFuelUsed = null;
        llAvgFuelUsed = null;
        llAvgGpsFuelUsed = null;
        llTotalIdleTimeHour = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Both steps run in onCreate, so a recreated fragment reads itemInfo again from its saved
        // arguments.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that contentView_ is set, so the lookups can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleCruiseComputerSummaryPreviewFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleCruiseComputerSummaryPreviewFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up in contentView_ by the id of the same name. An id absent from
        // the layout leaves its field null.
        tvFleet = (TextView) hasViews.internalFindViewById(R.id.tvFleet);
        tvGroup = (TextView) hasViews.internalFindViewById(R.id.tvGroup);
        tvPlate = (TextView) hasViews.internalFindViewById(R.id.tvPlate);
        tvVehicleLabel = (TextView) hasViews.internalFindViewById(R.id.tvVehicleLabel);
        tvDate = (TextView) hasViews.internalFindViewById(R.id.tvDate);
        tvStartKm = (TextView) hasViews.internalFindViewById(R.id.tvStartKm);
        tvEndKm = (TextView) hasViews.internalFindViewById(R.id.tvEndKm);
        tvDistanceCoveredKm = (TextView) hasViews.internalFindViewById(R.id.tvDistanceCoveredKm);
        tvGpsStartKm = (TextView) hasViews.internalFindViewById(R.id.tvGpsStartKm);
        tvGpsEndKm = (TextView) hasViews.internalFindViewById(R.id.tvGpsEndKm);
        tvGpsKm = (TextView) hasViews.internalFindViewById(R.id.tvGpsKm);
        tvTotalWorkTimeHour = (TextView) hasViews.internalFindViewById(R.id.tvTotalWorkTimeHour);
        tvTotalEngineWorkTimeHour = (TextView) hasViews.internalFindViewById(R.id.tvTotalEngineWorkTimeHour);
        tvTotalFuelUsed = (TextView) hasViews.internalFindViewById(R.id.tvTotalFuelUsed);
        tvAvgFuelUsed = (TextView) hasViews.internalFindViewById(R.id.tvAvgFuelUsed);
        tvAvgGpsFuelUsed = (TextView) hasViews.internalFindViewById(R.id.tvAvgGpsFuelUsed);
        tvTotalIdleTimeHour = (TextView) hasViews.internalFindViewById(R.id.tvTotalIdleTimeHour);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        llFleet = (LinearLayout) hasViews.internalFindViewById(R.id.llFleet);
        llGroup = (LinearLayout) hasViews.internalFindViewById(R.id.llGroup);
        llPlate = (LinearLayout) hasViews.internalFindViewById(R.id.llPlate);
        llVehicleLabel = (LinearLayout) hasViews.internalFindViewById(R.id.llVehicleLabel);
        llDate = (LinearLayout) hasViews.internalFindViewById(R.id.llDate);
        llStartKm = (LinearLayout) hasViews.internalFindViewById(R.id.llStartKm);
        llEndKm = (LinearLayout) hasViews.internalFindViewById(R.id.llEndKm);
        llDistanceCoveredKm = (LinearLayout) hasViews.internalFindViewById(R.id.llDistanceCoveredKm);
        llGpsStartKm = (LinearLayout) hasViews.internalFindViewById(R.id.llGpsStartKm);
        llGpsEndKm = (LinearLayout) hasViews.internalFindViewById(R.id.llGpsEndKm);
        llGpsKm = (LinearLayout) hasViews.internalFindViewById(R.id.llGpsKm);
        llTotalWorkTimeHour = (LinearLayout) hasViews.internalFindViewById(R.id.llTotalWorkTimeHour);
        llTotalEngineWorkTimeHour = (LinearLayout) hasViews.internalFindViewById(R.id.llTotalEngineWorkTimeHour);
        llTotalFuelUsed = (LinearLayout) hasViews.internalFindViewById(R.id.llTotalFuelUsed);
        llAvgFuelUsed = (LinearLayout) hasViews.internalFindViewById(R.id.llAvgFuelUsed);
        llAvgGpsFuelUsed = (LinearLayout) hasViews.internalFindViewById(R.id.llAvgGpsFuelUsed);
        llTotalIdleTimeHour = (LinearLayout) hasViews.internalFindViewById(R.id.llTotalIdleTimeHour);
        // afterViews comes last, after every field it uses has been set.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Without arguments, or without the key, itemInfo keeps its current value, which is null
        // for a new fragment.
        if (args_!= null) {
            if (args_.containsKey(ITEM_INFO_ARG)) {
                itemInfo = ((ReportVehicleCruiseComputerSummaryItemInfo) args_.getParcelable(ITEM_INFO_ARG));
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<ReportVehicleCruiseComputerSummaryPreviewFragment_.FragmentBuilder_, ReportVehicleCruiseComputerSummaryPreviewFragment> {

        @Override
        public ReportVehicleCruiseComputerSummaryPreviewFragment build() {
            ReportVehicleCruiseComputerSummaryPreviewFragment_ fragment_ = new ReportVehicleCruiseComputerSummaryPreviewFragment_();
            // The builder's Bundle becomes the fragment's arguments, which
            // injectFragmentArguments_ reads back in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the row as a Parcelable under ITEM_INFO_ARG and returns the builder for chaining,
         * as in builder().itemInfo(row).build().
         */
        public ReportVehicleCruiseComputerSummaryPreviewFragment_.FragmentBuilder_ itemInfo(ReportVehicleCruiseComputerSummaryItemInfo itemInfo) {
            args.putParcelable(ITEM_INFO_ARG, itemInfo);
            return this;
        }
    }
}
