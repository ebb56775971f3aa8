/*
 * Binds the base report fragment's views and arguments through the androidannotations API, and
 * provides a builder that stores vehicle ids and the date range as fragment arguments. During
 * onCreate the arguments are copied into the base fields. The layout is inflated in onCreateView,
 * and onViewCreated triggers onViewChanged, which looks up each view, attaches the row click
 * handler and then calls afterViews. onDestroyView drops the view references, so the next view
 * creation binds fresh ones.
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
import com.ixralin.pojos.ReportModularSensorDetailItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleModularSensorFragment_
    extends ReportVehicleModularSensorFragment
    implements HasViews, OnViewChangedListener
{


    /**
     * Bundle keys shared by the builder setters and injectFragmentArguments_; a key changed on one
     * side must change on the other.
     */
    public final static String VEHICLE_IDS_ARG = "vehicleIds";
    public final static String START_DATE_ARG = "startDate";
    public final static String END_DATE_ARG = "endDate";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so that
        // registerOnViewChangedListener attaches this fragment to its own notifier; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so binding outside that window
        // yields null views.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the report layout only when the base class returned no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_moduler_sensor_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears view references so the destroyed view is not held; the cached data fields
        // survive, and afterViews uses them on the next view creation.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvStartDate = null;
        tvEndDate = null;
        tvReportDate = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only once the content view exists, so every lookup has a view to
        // search.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleModularSensorFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleModularSensorFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        lvSummary = ((ListView) hasViews.internalFindViewById(R.id.lvSummary));
        tvStartDate = ((TextView) hasViews.internalFindViewById(R.id.tvStartDate));
        tvEndDate = ((TextView) hasViews.internalFindViewById(R.id.tvEndDate));
        tvReportDate = ((TextView) hasViews.internalFindViewById(R.id.tvReportDate));
        // Hands the adapter's item at the tapped position to clickItem.
        if (lvSummary!= null) {
            lvSummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ReportVehicleModularSensorFragment_.this.clickItem(((ReportModularSensorDetailItem) adapterView.getAdapter().getItem(i)));
                }
            });
        }
        // Called last so that afterViews sees every bound view.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Without arguments, or without a given key, the field keeps its default: null ids, or 0
        // for a date.
        if (args!= null) {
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

    public static class FragmentBuilder_
        extends FragmentBuilder<ReportVehicleModularSensorFragment_.FragmentBuilder_, ReportVehicleModularSensorFragment>
    {


        @Override
        public ReportVehicleModularSensorFragment build() {
            // The builder's Bundle becomes the fragment arguments, which are read back in
            // onCreate.
            ReportVehicleModularSensorFragment_ fragment_ = new ReportVehicleModularSensorFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportVehicleModularSensorFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public ReportVehicleModularSensorFragment_.FragmentBuilder_ startDate(long startDate) {
            args.putLong(START_DATE_ARG, startDate);
            return this;
        }

        public ReportVehicleModularSensorFragment_.FragmentBuilder_ endDate(long endDate) {
            args.putLong(END_DATE_ARG, endDate);
            return this;
        }

    }

}
