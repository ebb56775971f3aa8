/*
 * Subclass that supplies the fragment's layout, arguments, view bindings and click handlers.
 * onCreate makes this instance the listener of its own notifier, loads the shake animation and
 * reads arguments before the base onCreate runs. onCreateView inflates fragment_report_preview
 * when the base returns no view, and onViewCreated fires the notifier, which calls onViewChanged
 * to look up views, attach click handlers and run afterViews. onDestroyView clears the content
 * view and every view field. FragmentBuilder_ writes the same argument keys that
 * injectFragmentArguments_ reads.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ixralin.R;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportPreviewFragment_
    extends ReportPreviewFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These names match the string literals used by injectFragmentArguments_ and the builder, so
     * renaming one requires changing the others.
     */
    public static final String DRIVER_IDS_ARG = "driverIds";
    public static final String IS_FROM_VEHICLE_DETAIL_ARG = "isFromVehicleDetail";
    public static final String REPORT_TYPE_ARG = "reportType";
    public static final String SENSOR_IDS_ARG = "sensorIds";
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    private android.view.View contentView_;
    /**
     * Installed as the current notifier only for the span of onCreate, and fired once the view
     * exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaced; restoring it after super.onCreate
        // confines registration to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView this returns null, so onViewChanged would
        // assign null fields and skip every click listener.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence; the layout is inflated only when the base
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_preview, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these leaves the fragment holding no views between onDestroyView and the next
        // onCreateView.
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
        mailpreview = null;
        loEndTimeContainer = null;
        loStartTimeContainer = null;
    }

    /**
     * Registration comes first so that onViewChanged is queued on this notifier; the animation and
     * arguments are ready before the base onCreate runs.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mShakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base handling, passing this instance as the HasViews used for lookups.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportPreviewFragment_.FragmentBuilder_ builder() {
        return new ReportPreviewFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvStartDate = ((TextView) hasViews.internalFindViewById(R.id.tvStartDate));
        tvEndDate = ((TextView) hasViews.internalFindViewById(R.id.tvEndDate));
        tvStartTime = ((TextView) hasViews.internalFindViewById(R.id.tvStartTime));
        tvEndTime = ((TextView) hasViews.internalFindViewById(R.id.tvEndTime));
        loStartDate = hasViews.internalFindViewById(R.id.loStartDate);
        loEndDate = hasViews.internalFindViewById(R.id.loEndDate);
        loStartTime = hasViews.internalFindViewById(R.id.loStartTime);
        loEndTime = hasViews.internalFindViewById(R.id.loEndTime);
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        mailpreview = hasViews.internalFindViewById(R.id.mailpreview);
        loEndTimeContainer = hasViews.internalFindViewById(R.id.loEndTimeContainer);
        loStartTimeContainer = hasViews.internalFindViewById(R.id.loStartTimeContainer);
        // Each handler is attached only when its view exists in the layout.
        if (loStartDate!= null) {
            loStartDate.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    ReportPreviewFragment_.this.clickStartDate();
                }

            }
            );
        }
        if (loEndDate!= null) {
            loEndDate.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    ReportPreviewFragment_.this.clickEndDate();
                }

            }
            );
        }
        if (loStartTime!= null) {
            loStartTime.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    ReportPreviewFragment_.this.clickStartTime();
                }

            }
            );
        }
        if (loEndTime!= null) {
            loEndTime.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    ReportPreviewFragment_.this.clickEndTime();
                }

            }
            );
        }
        if (mailpreview!= null) {
            mailpreview.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    ReportPreviewFragment_.this.clickReport();
                }

            }
            );
        }
        // afterViews runs last because it writes to the text views and containers assigned above.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing key leaves its field at its default: 0, null or false.
        if (args_ != null) {
            if (args_.containsKey("reportType")) {
                reportType = args_.getInt("reportType");
            }
            if (args_.containsKey("vehicleIds")) {
                vehicleIds = args_.getLongArray("vehicleIds");
            }
            if (args_.containsKey("sensorIds")) {
                sensorIds = args_.getIntegerArrayList("sensorIds");
            }
            if (args_.containsKey("driverIds")) {
                driverIds = args_.getLongArray("driverIds");
            }
            if (args_.containsKey("isFromVehicleDetail")) {
                isFromVehicleDetail = args_.getBoolean("isFromVehicleDetail");
            }
        }
    }

    /**
     * Collects arguments in a Bundle; build attaches it to a new fragment, and
     * injectFragmentArguments_ reads it back during onCreate.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ReportPreviewFragment_.FragmentBuilder_, ReportPreviewFragment>
    {


        @Override
        public ReportPreviewFragment build() {
            ReportPreviewFragment_ fragment_ = new ReportPreviewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportPreviewFragment_.FragmentBuilder_ reportType(int reportType) {
            args.putInt("reportType", reportType);
            return this;
        }

        public ReportPreviewFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray("vehicleIds", vehicleIds);
            return this;
        }

        public ReportPreviewFragment_.FragmentBuilder_ sensorIds(ArrayList<Integer> sensorIds) {
            args.putIntegerArrayList("sensorIds", sensorIds);
            return this;
        }

        public ReportPreviewFragment_.FragmentBuilder_ driverIds(long[] driverIds) {
            args.putLongArray("driverIds", driverIds);
            return this;
        }

        public ReportPreviewFragment_.FragmentBuilder_ isFromVehicleDetail(boolean isFromVehicleDetail) {
            args.putBoolean("isFromVehicleDetail", isFromVehicleDetail);
            return this;
        }

    }

}
