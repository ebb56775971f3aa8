/*
 * Ties the base report fragment to the AndroidAnnotations runtime. In onCreate it reads
 * vehicleIds, startDate and endDate from the arguments. Once the view exists it binds the views
 * and the row click listener, and only then calls afterViews. FragmentBuilder_ is how callers
 * create it with those arguments.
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
import com.ixralin.pojos.ReportDynamicSensorDetailItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleDynamicSensorFragment_ extends ReportVehicleDynamicSensorFragment implements HasViews, OnViewChangedListener {

    public static final String END_DATE_ARG = "endDate";
    public static final String START_DATE_ARG = "startDate";
    public static final String VEHICLE_IDS_ARG = "vehicleIds";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is made current while init_ registers this listener, then
        // the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the argument fields are already filled when the base
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups outside
        // that window return null.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class supplies no view, the report layout is inflated without attaching it
        // to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_dynamic_sensor_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed views; onViewChanged binds fresh ones when the view is
        // created again.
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
        // Triggers onViewChanged, which binds the views and then calls afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        lvSummary = (ListView) hasViews.internalFindViewById(R.id.lvSummary);
        tvStartDate = (TextView) hasViews.internalFindViewById(R.id.tvStartDate);
        tvEndDate = (TextView) hasViews.internalFindViewById(R.id.tvEndDate);
        tvReportDate = (TextView) hasViews.internalFindViewById(R.id.tvReportDate);
        {
            View view = hasViews.internalFindViewById(R.id.lvSummary);
            if (view!= null) {
                ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        clickItem(((ReportDynamicSensorDetailItem) parent.getAdapter().getItem(position)));
                    }
                });
            }
        }
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments or a missing key, the fields keep their defaults: null ids and zero
        // dates.
        if (args_!= null) {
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
     * The keys written here match the *_ARG constants that injectFragmentArguments_ reads. build
     * returns the subclass, so argument injection and view binding take place.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReportVehicleDynamicSensorFragment> {

        @Override
        public ReportVehicleDynamicSensorFragment build() {
            ReportVehicleDynamicSensorFragment_ fragment_ = new ReportVehicleDynamicSensorFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray("vehicleIds", vehicleIds);
            return this;
        }

        public FragmentBuilder_ startDate(long startDate) {
            args.putLong("startDate", startDate);
            return this;
        }

        public FragmentBuilder_ endDate(long endDate) {
            args.putLong("endDate", endDate);
            return this;
        }

    }
}
