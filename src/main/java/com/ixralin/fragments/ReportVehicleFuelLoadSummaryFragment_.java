/*
 * Binds the report fragment to its layout and fragment arguments. onCreate registers this object
 * with its own view notifier and copies vehicleIds, startDate and endDate from the arguments.
 * onCreateView inflates the layout, and onViewCreated fires onViewChanged, which finds every view,
 * attaches the row click handler and finally calls afterViews. onDestroyView drops the view
 * references, and FragmentBuilder_ writes the arguments under the same keys the injector reads.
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
import com.ixralin.pojos.ReportFuelLoadSummaryItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleFuelLoadSummaryFragment_
    extends ReportVehicleFuelLoadSummaryFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys; the builder writes the same literal strings, so both sides must change
     * together.
     */
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    public static final String START_DATE_ARG = "startDate";
    public static final String END_DATE_ARG = "endDate";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Temporarily installs this instance's notifier so the registration in init_ attaches to
        // it, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the parent supplies no view of its own.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_fuel_load_summary, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every view reference so a destroyed view tree is not kept; the report data
        // fields stay for redrawing.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvStartDate = null;
        tvEndDate = null;
        tvFleet = null;
        tvGroup = null;
        tvPlate = null;
        tvVehicleLabel = null;
        tvBrand = null;
        tvModel = null;
        tvReportDate = null;
    }

    /**
     * Runs in onCreate, before any view exists, so the arguments are ready when afterViews starts
     * the query.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment, since it was registered with this notifier in
        // init_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        lvSummary = ((ListView) hasViews.internalFindViewById(R.id.lvSummary));
        tvStartDate = ((TextView) hasViews.internalFindViewById(R.id.tvStartDate));
        tvEndDate = ((TextView) hasViews.internalFindViewById(R.id.tvEndDate));
        tvFleet = ((TextView) hasViews.internalFindViewById(R.id.tvFleet));
        tvGroup = ((TextView) hasViews.internalFindViewById(R.id.tvGroup));
        tvPlate = ((TextView) hasViews.internalFindViewById(R.id.tvPlate));
        tvVehicleLabel = ((TextView) hasViews.internalFindViewById(R.id.tvVehicleLabel));
        tvBrand = ((TextView) hasViews.internalFindViewById(R.id.tvBrand));
        tvModel = ((TextView) hasViews.internalFindViewById(R.id.tvModel));
        tvReportDate = ((TextView) hasViews.internalFindViewById(R.id.tvReportDate));
        {
            View view = hasViews.internalFindViewById(R.id.lvSummary);
            if (view!= null) {
                // Casts the adapter's item at the tapped position to a report row and passes it to
                // clickItem.
                AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {


                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ReportVehicleFuelLoadSummaryFragment_.this.clickItem(((ReportFuelLoadSummaryItem) parent.getAdapter().getItem(position)));
                    }

                }
                ;
                // The listener is attached only when the found view really is an AdapterView.
                if (view instanceof AdapterView) {
                    ((AdapterView) view).setOnItemClickListener(listener);
                }
            }
        }
        // Called last, once every view field is assigned, because afterViews uses the toolbar and
        // list.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // Absent arguments or keys leave the defaults: null vehicle ids and 0 for both dates.
        Bundle args_ = getArguments();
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
     * Fluent builder; build returns this subclass so the binding above runs for fragments it
     * creates.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ReportVehicleFuelLoadSummaryFragment>
    {


        @Override
        public ReportVehicleFuelLoadSummaryFragment build() {
            // Must create the binding subclass rather than the parent, or views and arguments
            // would never be filled.
            ReportVehicleFuelLoadSummaryFragment_ fragment_ = new ReportVehicleFuelLoadSummaryFragment_();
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
