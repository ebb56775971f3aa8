/*
 * Wires views and arguments into ReportVehicleCruiseComputerFragment. onCreate registers this
 * object with a private OnViewChangedNotifier and copies the Bundle arguments into the parent's
 * fields. onCreateView inflates the detail layout when the parent returns no view. onViewCreated
 * fires the notifier, so onViewChanged looks up every view and then calls afterViews.
 * onDestroyView drops the view references so they are found again on the next view, and the nested
 * builder puts vehicle ids, sensor ids and the date range into the Bundle that
 * injectFragmentArguments_ reads back.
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

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleCruiseComputerFragment_ extends ReportVehicleCruiseComputerFragment
        implements HasViews, OnViewChangedListener {

    /**
     * These Bundle keys are shared by the builder setters and injectFragmentArguments_; renaming
     * only one side would leave the matching field unset.
     */
    public static final String SENSOR_IDS_ARG = "sensorIds";
    public static final String END_DATE_ARG = "endDate";
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    public static final String START_DATE_ARG = "startDate";
    private View contentView_;
    /**
     * Per-instance notifier; onViewCreated fires only the listeners registered on it during
     * onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped in so the registration in init_ lands on this
        // instance's notifier, then restored so objects created later are unaffected. init_ runs
        // before super.onCreate, so the argument fields are already filled when the parent's
        // onCreate runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so a lookup in those states
        // gives null fields.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The parent may supply its own view; only a null result falls back to the detail layout,
        // inflated with attachToRoot false as onCreateView requires.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_cruise_computer_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so the fragment stops holding the old view tree;
        // onViewChanged assigns these again for the next view.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvStartDate = null;
        tvEndDate = null;
        tvReportDate = null;
        tvDistance = null;
        tvGpsDistance = null;
        tvFuel = null;
        tvAvgFuelUsed = null;
        tvAvgGpsFuelUsed = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, which binds the fields and then calls
        // afterViews, so afterViews runs once per created view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleCruiseComputerFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleCruiseComputerFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is absent from the layout; afterViews is called last
        // so it sees every field bound.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        lvSummary = ((ListView) hasViews.internalFindViewById(R.id.lvSummary));
        tvStartDate = ((TextView) hasViews.internalFindViewById(R.id.tvStartDate));
        tvEndDate = ((TextView) hasViews.internalFindViewById(R.id.tvEndDate));
        tvReportDate = ((TextView) hasViews.internalFindViewById(R.id.tvReportDate));
        tvDistance = ((TextView) hasViews.internalFindViewById(R.id.tvDistance));
        tvGpsDistance = ((TextView) hasViews.internalFindViewById(R.id.tvGpsDistance));
        tvFuel = ((TextView) hasViews.internalFindViewById(R.id.tvFuel));
        tvAvgFuelUsed = ((TextView) hasViews.internalFindViewById(R.id.tvAvgFuelUsed));
        tvAvgGpsFuelUsed = ((TextView) hasViews.internalFindViewById(R.id.tvAvgGpsFuelUsed));
        afterViews();
    }

    private void injectFragmentArguments_() {
        // With no Bundle, or with a key missing, the matching field keeps its prior value; for
        // example, a fragment built with only startDate leaves endDate untouched.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(VEHICLE_IDS_ARG)) {
                vehicleIds = ((long[]) args_.getLongArray(VEHICLE_IDS_ARG));
            }
            if (args_.containsKey(SENSOR_IDS_ARG)) {
                sensorIds = ((ArrayList<Integer> ) args_.getIntegerArrayList(SENSOR_IDS_ARG));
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
     * Collects arguments in the inherited args Bundle; each setter returns this for chaining, and
     * build attaches the Bundle to a new instance of this subclass so the wiring above applies.
     */
    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_ extends FragmentBuilder<ReportVehicleCruiseComputerFragment_.FragmentBuilder_, ReportVehicleCruiseComputerFragment> {


        @Override
        public ReportVehicleCruiseComputerFragment build() {
            ReportVehicleCruiseComputerFragment_ fragment_ = new ReportVehicleCruiseComputerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * A null array is still stored under the key, so containsKey is true and
         * injectFragmentArguments_ sets vehicleIds to null.
         */
        public ReportVehicleCruiseComputerFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public ReportVehicleCruiseComputerFragment_.FragmentBuilder_ sensorIds(ArrayList<Integer> sensorIds) {
            args.putIntegerArrayList(SENSOR_IDS_ARG, sensorIds);
            return this;
        }

        public ReportVehicleCruiseComputerFragment_.FragmentBuilder_ startDate(long startDate) {
            args.putLong(START_DATE_ARG, startDate);
            return this;
        }

        public ReportVehicleCruiseComputerFragment_.FragmentBuilder_ endDate(long endDate) {
            args.putLong(END_DATE_ARG, endDate);
            return this;
        }
    }
}
