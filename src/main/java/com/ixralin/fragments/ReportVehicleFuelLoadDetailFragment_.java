/*
 * Binds the vehicle fuel load detail screen to its layout and to the arguments it is created with.
 * The builder stores vehicle ids and a start and end date in the arguments Bundle, and onCreate
 * copies them into the parent's fields. onCreateView keeps the root view, using the parent's view
 * if it returns one and inflating the detail layout otherwise. onViewCreated then fires
 * onViewChanged, which looks up each view through that root, wires list item clicks to the
 * parent's clickItem and calls afterViews. onDestroyView drops every view reference, and the next
 * view creation binds them again.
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
import com.ixralin.pojos.ReportFuelLoadDetailItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleFuelLoadDetailFragment_ extends ReportVehicleFuelLoadDetailFragment implements HasViews, OnViewChangedListener {
    public static final String END_DATE_ARG = "endDate";
    public static final String START_DATE_ARG = "startDate";
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current and makes this fragment's own
        // notifier current, so the registration in init_ lands on onViewChangedNotifier_. The last
        // line puts the previous notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so vehicleIds, startDate and endDate already hold
        // their argument values when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override public <T extends View> T internalFindViewById(int id) {
        // This returns null while no view exists, before onCreateView or after onDestroyView; the
        // cast to the caller's type is unchecked.
        return contentView_ == null?null:((T) contentView_.findViewById(id));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view takes precedence; the layout is inflated only when it returns null,
        // with attachToRoot false so the container does not receive the view here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_fuel_load_detail, container, false);
        }
        return contentView_;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root makes internalFindViewById return null until the next onCreateView.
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

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This calls onViewChanged on the listener registered in onCreate, so lookups happen only
        // after contentView_ has been set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleFuelLoadDetailFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleFuelLoadDetailFragment_.FragmentBuilder_();
    }

    @Override public void onViewChanged(HasViews hasViews) {
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        lvSummary = hasViews.internalFindViewById(R.id.lvSummary);
        tvStartDate = hasViews.internalFindViewById(R.id.tvStartDate);
        tvEndDate = hasViews.internalFindViewById(R.id.tvEndDate);
        tvFleet = hasViews.internalFindViewById(R.id.tvFleet);
        tvGroup = hasViews.internalFindViewById(R.id.tvGroup);
        tvPlate = hasViews.internalFindViewById(R.id.tvPlate);
        tvVehicleLabel = hasViews.internalFindViewById(R.id.tvVehicleLabel);
        tvBrand = hasViews.internalFindViewById(R.id.tvBrand);
        tvModel = hasViews.internalFindViewById(R.id.tvModel);
        tvReportDate = hasViews.internalFindViewById(R.id.tvReportDate);
        // A lookup can return null when the layout has no such id, so the click listener is
        // attached only when the list was found.
        if (lvSummary != null) {
            lvSummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter's item at the clicked position is cast to
                    // ReportFuelLoadDetailItem, so an adapter holding any other type throws
                    // ClassCastException on click.
                    ReportVehicleFuelLoadDetailFragment_.super.clickItem(((ReportFuelLoadDetailItem) parent.getAdapter().getItem(position)));
                }
            }
            );
        }
        // afterViews runs last, after every field is bound and the click listener is set.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Each key is read only if present, so a missing key leaves the field's current value;
            // building with only vehicleIds leaves startDate and endDate unchanged.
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

    /**
     * Setters write into the builder's Bundle and return the builder for chaining, e.g.
     * builder().vehicleIds(ids).startDate(s).endDate(e).build().
     */
    public static class FragmentBuilder_ extends FragmentBuilder<ReportVehicleFuelLoadDetailFragment_.FragmentBuilder_, ReportVehicleFuelLoadDetailFragment> {


        @Override public ReportVehicleFuelLoadDetailFragment build() {
            ReportVehicleFuelLoadDetailFragment_ fragment_ = new ReportVehicleFuelLoadDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportVehicleFuelLoadDetailFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            // The key constants are shared with injectFragmentArguments_, so both sides read and
            // write the same Bundle entries.
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public ReportVehicleFuelLoadDetailFragment_.FragmentBuilder_ startDate(long startDate) {
            args.putLong(START_DATE_ARG, startDate);
            return this;
        }

        public ReportVehicleFuelLoadDetailFragment_.FragmentBuilder_ endDate(long endDate) {
            args.putLong(END_DATE_ARG, endDate);
            return this;
        }
    }
}
