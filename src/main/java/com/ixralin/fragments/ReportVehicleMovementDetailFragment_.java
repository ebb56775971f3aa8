/*
 * Subclass of ReportVehicleMovementDetailFragment that wires the screen's arguments, layout and
 * views. onCreate reads the vehicle ids and the start/end dates from the fragment arguments and
 * registers this object with its notifier. onCreateView inflates fragment_vehicle_movement_detail
 * unless the parent already returned a view. onViewCreated then fires the notifier, so
 * onViewChanged binds the toolbar, summary list and text views, attaches the row click handler and
 * calls afterViews. The nested builder stores values under the same keys that
 * injectFragmentArguments_ reads back.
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
import com.ixralin.pojos.ReportVehicleMovementDetailItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Only this subclass carries the wiring, which is why the builder creates this type and not the
 * base class.
 */
public final class ReportVehicleMovementDetailFragment_
    extends ReportVehicleMovementDetailFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys read by injectFragmentArguments_; the builder setters write the same strings
     * as literals, so a rename must change both places.
     */
    public final static String VEHICLE_IDS_ARG = "vehicleIds";
    public final static String START_DATE_ARG = "startDate";
    public final static String END_DATE_ARG = "endDate";
    /**
     * Per-instance notifier that links the registration in onCreate to the binding in
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view used for every lookup; it is null before onCreateView and after onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this instance's notifier current ensures the registerOnViewChangedListener call
        // in init_ attaches to it; the earlier notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the argument fields are already filled when the
        // base class's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no root view every lookup yields null, so onViewChanged would leave all widgets
        // null and skip the list listener.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply a view; inflating with attachToRoot false leaves attaching to the
        // fragment manager.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_movement_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and every bound widget releases the old hierarchy; the next
        // onViewChanged binds fresh ones.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvEndDate = null;
        tvWorkingTime = null;
        tvIdleTime = null;
        tvStopTime = null;
        tvDistance = null;
        tvStartDate = null;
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

    public static ReportVehicleMovementDetailFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleMovementDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the id in the layout holds that widget type; an id missing from the
        // layout leaves its field null.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        lvSummary = ((ListView) hasViews.internalFindViewById(R.id.lvSummary));
        tvEndDate = ((TextView) hasViews.internalFindViewById(R.id.tvEndDate));
        tvWorkingTime = ((TextView) hasViews.internalFindViewById(R.id.tvWorkingTime));
        tvIdleTime = ((TextView) hasViews.internalFindViewById(R.id.tvIdleTime));
        tvStopTime = ((TextView) hasViews.internalFindViewById(R.id.tvStopTime));
        tvDistance = ((TextView) hasViews.internalFindViewById(R.id.tvDistance));
        tvStartDate = ((TextView) hasViews.internalFindViewById(R.id.tvStartDate));
        {
            // The list is looked up again only to attach the click handler, which is skipped when
            // the layout has no lvSummary.
            View view = hasViews.internalFindViewById(R.id.lvSummary);
            if (view!= null) {
                ListView listView = ((ListView) view);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked row's adapter item is cast, so the adapter set on lvSummary
                        // must hold ReportVehicleMovementDetailItem objects.
                        clickItem(((ReportVehicleMovementDetailItem) parent.getAdapter().getItem(position)));
                    }

                }
                );
            }
        }
        // afterViews runs last, once every field above is bound.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A key absent from the arguments leaves its field unchanged instead of overwriting it.
        if (args!= null) {
            if (args.containsKey(VEHICLE_IDS_ARG)) {
                vehicleIds = args.getLongArray(VEHICLE_IDS_ARG);
            }
            if (args.containsKey(START_DATE_ARG)) {
                startDate = ((long) args.getLong(START_DATE_ARG));
            }
            if (args.containsKey(END_DATE_ARG)) {
                endDate = ((long) args.getLong(END_DATE_ARG));
            }
        }
    }

    /**
     * Chainable builder: each setter writes into the inherited args Bundle and returns this.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ReportVehicleMovementDetailFragment>
    {


        @Override
        public ReportVehicleMovementDetailFragment build() {
            ReportVehicleMovementDetailFragment_ fragment_ = new ReportVehicleMovementDetailFragment_();
            // The Bundle is passed as the fragment's arguments, which onCreate later reads through
            // injectFragmentArguments_.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * The key literal equals VEHICLE_IDS_ARG; the date setters likewise match START_DATE_ARG
         * and END_DATE_ARG.
         */
        public ReportVehicleMovementDetailFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray("vehicleIds", vehicleIds);
            return this;
        }

        public ReportVehicleMovementDetailFragment_.FragmentBuilder_ startDate(long startDate) {
            args.putLong("startDate", startDate);
            return this;
        }

        public ReportVehicleMovementDetailFragment_.FragmentBuilder_ endDate(long endDate) {
            args.putLong("endDate", endDate);
            return this;
        }

    }

}
