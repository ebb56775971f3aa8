/*
 * Injects arguments and views into ReportTypeOptionFragment and builds it from a bundle. During
 * onCreate this instance's notifier is made current while init_ registers the fragment, loads the
 * shake animation and copies up to five arguments into fields; super.onCreate then runs and the
 * earlier notifier is restored. Once the view exists, onViewCreated fires the notifier, and
 * onViewChanged looks up the tab strip and the pager before it calls afterViews, which needs both.
 * The builder's setters write the same keys that injectFragmentArguments_ reads, so every value
 * set on the builder reaches the matching field.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportTypeOptionFragment_ extends ReportTypeOptionFragment
    implements HasViews, OnViewChangedListener
{

    public final static String REPORT_TYPE_ARG = "reportType";
    public final static String VEHICLE_IDS_ARG = "vehicleIds";
    public final static String DRIVER_IDS_ARG = "driverIds";
    public final static String SENSOR_IDS_ARG = "sensorIds";
    public final static String IS_FROM_VEHICLE_DETAIL_ARG = "isFromVehicleDetail";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier first means the registration in init_ lands on this instance's
        // notifier and not on whichever one was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Returns null while no view exists, that is before onCreateView and after onDestroyView.
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(id));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the base class gave no view; it is not attached, since the
            // fragment manager adds it to the container.
            contentView_ = inflater.inflate(R.layout.fragment_report_type_option, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Cleared so the destroyed views are not held; onViewChanged binds fresh ones and runs
        // afterViews again when the view is recreated.
        tabs = null;
        pager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded during onCreate, before any view exists, using the activity as the context.
        mShakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportTypeOptionFragment_.FragmentBuilder_ builder() {
        return new ReportTypeOptionFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabs = ((PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.tabs));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        afterViews();
    }

    /**
     * Each field changes only when its key is present; otherwise reportType stays 0, the arrays
     * and the list stay null and the flag stays false. Example: the vehicle path of
     * ReportTypeFragment gives reportType 1010, vehicleIds {57} and isFromVehicleDetail true, and
     * leaves driverIds and sensorIds null.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(REPORT_TYPE_ARG)) {
                reportType = args.getInt(REPORT_TYPE_ARG);
            }
            if (args.containsKey(VEHICLE_IDS_ARG)) {
                vehicleIds = args.getLongArray(VEHICLE_IDS_ARG);
            }
            if (args.containsKey(DRIVER_IDS_ARG)) {
                driverIds = args.getLongArray(DRIVER_IDS_ARG);
            }
            if (args.containsKey(SENSOR_IDS_ARG)) {
                // Read as an ArrayList of Integer, matching putIntegerArrayList in the builder.
                sensorIds = args.getIntegerArrayList(SENSOR_IDS_ARG);
            }
            if (args.containsKey(IS_FROM_VEHICLE_DETAIL_ARG)) {
                isFromVehicleDetail = args.getBoolean(IS_FROM_VEHICLE_DETAIL_ARG);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_
        extends FragmentBuilder<ReportTypeOptionFragment_.FragmentBuilder_, ReportTypeOptionFragment>
    {


        @Override
        public ReportTypeOptionFragment build() {
            ReportTypeOptionFragment_ fragment_ = new ReportTypeOptionFragment_();
            // The fragment carries every value set through the setters below; if a setter is
            // called twice, the last value wins.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportTypeOptionFragment_.FragmentBuilder_ reportType(int reportType) {
            args.putInt(REPORT_TYPE_ARG, reportType);
            return this;
        }

        public ReportTypeOptionFragment_.FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            // A null array is still stored under its key, so containsKey is true when the
            // arguments are read and the field is set to null.
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public ReportTypeOptionFragment_.FragmentBuilder_ driverIds(long[] driverIds) {
            args.putLongArray(DRIVER_IDS_ARG, driverIds);
            return this;
        }

        public ReportTypeOptionFragment_.FragmentBuilder_ sensorIds(ArrayList<Integer> sensorIds) {
            args.putIntegerArrayList(SENSOR_IDS_ARG, sensorIds);
            return this;
        }

        public ReportTypeOptionFragment_.FragmentBuilder_ isFromVehicleDetail(boolean isFromVehicleDetail) {
            args.putBoolean(IS_FROM_VEHICLE_DETAIL_ARG, isFromVehicleDetail);
            return this;
        }

    }

}
