/*
 * Wires ReportVehicleFuelLoadSummaryPreviewFragment into the Android fragment lifecycle through
 * the AndroidAnnotations runtime. onCreate reads itemInfo from the arguments, and onCreateView
 * inflates the summary layout. onViewCreated fires the notifier, whose callback onViewChanged
 * looks up every view field and then calls afterViews. onDestroyView drops all view references
 * until the next view is created. FragmentBuilder_ creates the fragment with its itemInfo argument
 * stored under ITEM_INFO_ARG.
 */
package com.ixralin.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportFuelLoadSummaryItemInfo;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleFuelLoadSummaryPreviewFragment_
        extends ReportVehicleFuelLoadSummaryPreviewFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Bundle key shared by the builder's put and by injectFragmentArguments_'s read, so both must
     * use this same key.
     */
    public static final String ITEM_INFO_ARG = "itemInfo";
    /**
     * Per-fragment notifier. Only listeners registered while it is installed in onCreate are told
     * when the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one so that init_ registers onto it.
        // The previous notifier is restored afterwards so other components keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so itemInfo is already injected when the base class's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, there is no view, so lookups return null
        // instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the summary layout only when the superclass supplied no view, so a view from
        // the base class takes precedence.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(
                    R.layout.fragment_report_vehicle_fuel_load_summary_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every view field keeps the fragment from holding the destroyed view hierarchy.
        // The fields are looked up again on the next onViewChanged.
        contentView_ = null;
        tvFleet = null;
        tvGroup = null;
        tvPlate = null;
        tvDriver = null;
        tvFuelCompany = null;
        tvTotalKm = null;
        tvTotalAmount = null;
        tvTotalPrice = null;
        tvHundredKmLiter = null;
        tvBrand = null;
        tvModel = null;
        tvYear = null;
        toolbar = null;
        llFleet = null;
        llGroup = null;
        llPlate = null;
        llDriver = null;
        llFuelCompany = null;
        llTotalKm = null;
        llTotalAmount = null;
        llTotalPrice = null;
        llHundredKmLiter = null;
        llBrand = null;
        llModel = null;
        llYear = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, so the field lookups and afterViews run after
        // onCreateView has returned contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Binds each field by id through internalFindViewById, then calls afterViews. afterViews needs
     * the toolbar, all twelve text views and all twelve rows to be set.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tvFleet = (TextView) hasViews.internalFindViewById(R.id.tvFleet);
        tvGroup = (TextView) hasViews.internalFindViewById(R.id.tvGroup);
        tvPlate = (TextView) hasViews.internalFindViewById(R.id.tvPlate);
        tvDriver = (TextView) hasViews.internalFindViewById(R.id.tvDriver);
        tvFuelCompany = (TextView) hasViews.internalFindViewById(R.id.tvFuelCompany);
        tvTotalKm = (TextView) hasViews.internalFindViewById(R.id.tvTotalKm);
        tvTotalAmount = (TextView) hasViews.internalFindViewById(R.id.tvTotalAmount);
        tvTotalPrice = (TextView) hasViews.internalFindViewById(R.id.tvTotalPrice);
        tvHundredKmLiter = (TextView) hasViews.internalFindViewById(R.id.tvHundredKmLiter);
        tvBrand = (TextView) hasViews.internalFindViewById(R.id.tvBrand);
        tvModel = (TextView) hasViews.internalFindViewById(R.id.tvModel);
        tvYear = (TextView) hasViews.internalFindViewById(R.id.tvYear);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        llFleet = (LinearLayout) hasViews.internalFindViewById(R.id.llFleet);
        llGroup = (LinearLayout) hasViews.internalFindViewById(R.id.llGroup);
        llPlate = (LinearLayout) hasViews.internalFindViewById(R.id.llPlate);
        llDriver = (LinearLayout) hasViews.internalFindViewById(R.id.llDriver);
        llFuelCompany = (LinearLayout) hasViews.internalFindViewById(R.id.llFuelCompany);
        llTotalKm = (LinearLayout) hasViews.internalFindViewById(R.id.llTotalKm);
        llTotalAmount = (LinearLayout) hasViews.internalFindViewById(R.id.llTotalAmount);
        llTotalPrice = (LinearLayout) hasViews.internalFindViewById(R.id.llTotalPrice);
        llHundredKmLiter = (LinearLayout) hasViews.internalFindViewById(R.id.llHundredKmLiter);
        llBrand = (LinearLayout) hasViews.internalFindViewById(R.id.llBrand);
        llModel = (LinearLayout) hasViews.internalFindViewById(R.id.llModel);
        llYear = (LinearLayout) hasViews.internalFindViewById(R.id.llYear);

        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or no itemInfo key, itemInfo keeps its previous value, which is null
        // on a fresh fragment.
        if (args_ != null) {
            if (args_.containsKey(ITEM_INFO_ARG)) {
                itemInfo = (ReportFuelLoadSummaryItemInfo) args_.getParcelable(ITEM_INFO_ARG);
            }
        }
    }

    /**
     * Usage: builder().itemInfo(info).build() puts info into the args bundle and attaches the
     * bundle to a new fragment, which reads it back in onCreate.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReportVehicleFuelLoadSummaryPreviewFragment> {

        @Override
        public ReportVehicleFuelLoadSummaryPreviewFragment build() {
            ReportVehicleFuelLoadSummaryPreviewFragment_ fragment_ = new ReportVehicleFuelLoadSummaryPreviewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ itemInfo(ReportFuelLoadSummaryItemInfo itemInfo) {
            // Stored as a Parcelable in the arguments bundle, which the framework keeps with the
            // fragment, so the value is read again when the fragment is re-created.
            args.putParcelable(ITEM_INFO_ARG, itemInfo);
            return this;
        }
    }
}
