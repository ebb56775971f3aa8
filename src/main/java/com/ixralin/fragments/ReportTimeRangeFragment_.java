/*
 * Subclass that connects ReportTimeRangeFragment to its layout, its arguments and its listeners.
 * onCreate reads the arguments into the parent's fields and loads the shake animation, and
 * onCreateView keeps the root view. onViewCreated then triggers onViewChanged, which looks up each
 * view by id, attaches click and checked-change listeners that forward to the parent's handlers,
 * and finally calls afterViews. onDestroyView drops the view references again, and
 * FragmentBuilder_ packs arguments under the keys that injectFragmentArguments_ reads.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixralin.R;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportTimeRangeFragment_
    extends ReportTimeRangeFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys read by injectFragmentArguments_. The builder setters write the same strings as
     * literals, so both places must change together or the field keeps its default.
     */
    public final static String REPORT_TYPE_ARG = "reportType";
    public final static String VEHICLE_IDS_ARG = "vehicleIds";
    public final static String DRIVER_IDS_ARG = "driverIds";
    public final static String SENSOR_IDS_ARG = "sensorIds";
    public final static String IS_FROM_VEHICLE_DETAIL_ARG = "isFromVehicleDetail";
    /**
     * Root view from onCreateView. It is null before that call and after onDestroyView, and
     * internalFindViewById searches only inside it.
     */
    private View contentView_;
    /**
     * Per-instance notifier: onCreate makes it current so that init_ registers this fragment on
     * it, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ReportTimeRangeFragment_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps a static current notifier. Swapping this instance's notifier in
        // around init_ and restoring the previous one afterwards ties the registration in init_ to
        // this fragment alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the argument fields and the animation are filled before
        // the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed, which is why
        // onViewChanged checks each view before attaching a listener.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the parent supplies no view, the layout is inflated without attaching it, and the
        // container adds it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_time_range, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every view reference lets the destroyed hierarchy be collected while the
        // fragment instance lives on; onViewChanged fills the fields again for a new view.
        contentView_ = null;
        tvStartDate = null;
        tvEndDate = null;
        tvStartTime = null;
        tvEndTime = null;
        loStartDate = null;
        loEndDate = null;
        loStartTime = null;
        loEndTime = null;
        progressBar = null;
        mailreport = null;
        rbToday = null;
        rbLastWeek = null;
        rbLastMonth = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded with the activity as context, so it exists before any tap on the report button.
        mShakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when contentView_ holds the layout, so onViewChanged can
        // find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Starts a builder whose setters fill an argument Bundle; build attaches that Bundle to a new
     * instance.
     */
    public static ReportTimeRangeFragment_.FragmentBuilder_ builder() {
        return new ReportTimeRangeFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null. The casts expect these ids to be
        // TextViews and RadioButtons.
        tvStartDate = ((TextView) hasViews.internalFindViewById(R.id.tvStartDate));
        tvEndDate = ((TextView) hasViews.internalFindViewById(R.id.tvEndDate));
        tvStartTime = ((TextView) hasViews.internalFindViewById(R.id.tvStartTime));
        tvEndTime = ((TextView) hasViews.internalFindViewById(R.id.tvEndTime));
        loStartDate = hasViews.internalFindViewById(R.id.loStartDate);
        loEndDate = hasViews.internalFindViewById(R.id.loEndDate);
        loStartTime = hasViews.internalFindViewById(R.id.loStartTime);
        loEndTime = hasViews.internalFindViewById(R.id.loEndTime);
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        mailreport = hasViews.internalFindViewById(R.id.mailreport);
        rbToday = ((RadioButton) hasViews.internalFindViewById(R.id.rbToday));
        rbLastWeek = ((RadioButton) hasViews.internalFindViewById(R.id.rbLastWeek));
        rbLastMonth = ((RadioButton) hasViews.internalFindViewById(R.id.rbLastMonth));
        // Each row's click forwards to the matching picker method of the parent.
        if (loStartDate!= null) {
            loStartDate.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ReportTimeRangeFragment_.this.clickStartDate();
                }

            }
            );
        }
        if (loEndDate!= null) {
            loEndDate.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ReportTimeRangeFragment_.this.clickEndDate();
                }

            }
            );
        }
        if (loStartTime!= null) {
            loStartTime.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ReportTimeRangeFragment_.this.clickStartTime();
                }

            }
            );
        }
        if (loEndTime!= null) {
            loEndTime.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ReportTimeRangeFragment_.this.clickEndTime();
                }

            }
            );
        }
        if (mailreport!= null) {
            mailreport.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ReportTimeRangeFragment_.this.clickReport();
                }

            }
            );
        }
        {
            // The radio buttons are looked up again for their listeners. All three forward to
            // checkedChangeTimeFilters, which tells them apart by view id.
            View view = hasViews.internalFindViewById(R.id.rbToday);
            if (view!= null) {
                ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        ReportTimeRangeFragment_.this.checkedChangeTimeFilters(compoundButton, isChecked);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.rbLastWeek);
            if (view!= null) {
                ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        ReportTimeRangeFragment_.this.checkedChangeTimeFilters(compoundButton, isChecked);
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.rbLastMonth);
            if (view!= null) {
                ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        ReportTimeRangeFragment_.this.checkedChangeTimeFilters(compoundButton, isChecked);
                    }

                }
                );
            }
        }
        // Called last, after views and listeners are set, so the parent creates its presenter with
        // every view bound.
        afterViews();
    }

    private void injectFragmentArguments_() {
        // A null bundle or a missing key leaves the field at its Java default: 0, null or false.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(REPORT_TYPE_ARG)) {
                reportType = args_.getInt(REPORT_TYPE_ARG);
            }
            if (args_.containsKey(VEHICLE_IDS_ARG)) {
                vehicleIds = args_.getLongArray(VEHICLE_IDS_ARG);
            }
            if (args_.containsKey(DRIVER_IDS_ARG)) {
                driverIds = args_.getLongArray(DRIVER_IDS_ARG);
            }
            if (args_.containsKey(SENSOR_IDS_ARG)) {
                sensorIds = args_.getIntegerArrayList(SENSOR_IDS_ARG);
            }
            if (args_.containsKey(IS_FROM_VEHICLE_DETAIL_ARG)) {
                isFromVehicleDetail = args_.getBoolean(IS_FROM_VEHICLE_DETAIL_ARG);
            }
        }
    }

    /**
     * Collects arguments in the inherited args bundle, and each setter returns the builder so
     * calls can be chained.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ReportTimeRangeFragment_.FragmentBuilder_, ReportTimeRangeFragment>
    {


        @Override
        public ReportTimeRangeFragment build() {
            // Returns the subclass, so fragments made by the builder get the view binding and
            // argument injection above.
            ReportTimeRangeFragment_ fragment_ = new ReportTimeRangeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportTimeRangeFragment_.FragmentBuilder_ reportType(int reportType) {
            // The literal key matches REPORT_TYPE_ARG, and the other setters follow the same
            // pattern.
            args.putInt("reportType", reportType);
            return this;
        }

        public ReportTimeRangeFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray("vehicleIds", vehicleIds);
            return this;
        }

        public ReportTimeRangeFragment_.FragmentBuilder_ driverIds(long[] driverIds) {
            args.putLongArray("driverIds", driverIds);
            return this;
        }

        public ReportTimeRangeFragment_.FragmentBuilder_ sensorIds(ArrayList<Integer> sensorIds) {
            // Stored as an Integer list, which injectFragmentArguments_ reads back with
            // getIntegerArrayList.
            args.putIntegerArrayList("sensorIds", sensorIds);
            return this;
        }

        public ReportTimeRangeFragment_.FragmentBuilder_ isFromVehicleDetail(boolean isFromVehicleDetail) {
            args.putBoolean("isFromVehicleDetail", isFromVehicleDetail);
            return this;
        }

    }

}
