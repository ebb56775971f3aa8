/*
 * Adds view binding, argument reading and a builder on top of ReportSelectVehicleFragment.
 * onCreate installs this fragment's notifier while init_ registers the fragment as listener and
 * copies reportType and sensorIds from the arguments, all before the parent's onCreate runs.
 * onCreateView inflates fragment_report_select_vehicle unless the parent returns a view.
 * onViewCreated then triggers onViewChanged, which looks up the views, wires the next button and
 * calls afterViews. onDestroyView drops the view references, so a recreated view binds them again.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.ixralin.R;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.openrnd.multilevellistview.MultiLevelListView;

public final class ReportSelectVehicleFragment_
    extends ReportSelectVehicleFragment
    implements HasViews, OnViewChangedListener
{

    public final static String REPORT_TYPE_ARG = "reportType";
    public final static String SENSOR_IDS_ARG = "sensorIds";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored afterwards, so the registration made in init_ reaches
        // only this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, when no content view is held.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_select_vehicle, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        tvNumberOfSelectedVehicles = null;
        lvVehicles = null;
        fabNext = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportSelectVehicleFragment_.FragmentBuilder_ builder() {
        return new ReportSelectVehicleFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvNumberOfSelectedVehicles = hasViews.internalFindViewById(R.id.tvNumberOfSelectedVehicles);
        lvVehicles = hasViews.internalFindViewById(R.id.lvVehicles);
        fabNext = hasViews.internalFindViewById(R.id.fabNext);
        // The click listener is attached only when the button exists in the layout; afterViews
        // runs after the lookups because it uses all three views.
        if (fabNext!= null) {
            fabNext.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickNext();
                }

            }
            );
        }
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Keys that are missing leave the fields at their defaults: 0 for reportType and null for
        // sensorIds.
        if (args_!= null) {
            if (args_.containsKey(REPORT_TYPE_ARG)) {
                reportType = args_.getInt(REPORT_TYPE_ARG);
            }
            if (args_.containsKey(SENSOR_IDS_ARG)) {
                sensorIds = args_.getIntegerArrayList(SENSOR_IDS_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ReportSelectVehicleFragment_.FragmentBuilder_, ReportSelectVehicleFragment>
    {


        @Override
        public ReportSelectVehicleFragment build() {
            // The arguments collected by reportType and sensorIds are attached here and read back
            // in injectFragmentArguments_ during onCreate.
            ReportSelectVehicleFragment_ fragment_ = new ReportSelectVehicleFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportSelectVehicleFragment_.FragmentBuilder_ reportType(int reportType) {
            args.putInt(REPORT_TYPE_ARG, reportType);
            return this;
        }

        public ReportSelectVehicleFragment_.FragmentBuilder_ sensorIds(ArrayList<Integer> sensorIds) {
            args.putIntegerArrayList(SENSOR_IDS_ARG, sensorIds);
            return this;
        }

    }

}
