/*
 * Binds the arguments and views of ReportTypeFragment and builds it from an argument bundle.
 * onCreate makes this instance's notifier current while init_ registers the fragment and copies
 * mVehicleId and isFromVehicleDetail from the arguments. onViewCreated then fires that notifier,
 * so onViewChanged finds the ListView and calls afterViews, which attaches the click listener.
 * onDestroyView drops the view references, and the builder packs its values into the bundle that
 * injectFragmentArguments_ reads back.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportTypeFragment_ extends ReportTypeFragment
    implements HasViews, OnViewChangedListener
{

    public final static String M_VEHICLE_ID_ARG = "extra_vehicle_id";
    public final static String IS_FROM_VEHICLE_DETAIL_ARG = "isFromVehicleDetail";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The earlier notifier is restored after super.onCreate, so the registration in init_
        // reaches only this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is null
        // then.
        View view = contentView_;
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
            // Inflated only when the base class supplied no view; it is not attached, since the
            // fragment manager adds it to the container.
            contentView_ = inflater.inflate(R.layout.fragment_report_type, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets the destroyed views be released while the fragment instance lives
        // on; onViewChanged binds a fresh ListView when the view is recreated.
        contentView_ = null;
        lvAuthorizedReportsList = null;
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

    public static ReportTypeFragment_.FragmentBuilder_ builder() {
        return new ReportTypeFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvAuthorizedReportsList = ((ListView) hasViews.internalFindViewById(R.id.lvAuthorizedReportsList));
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A missing key leaves the field at its default, so without a vehicle id mVehicleId stays
        // 0 and taps go to a selection screen.
        if (args!= null) {
            if (args.containsKey(M_VEHICLE_ID_ARG)) {
                mVehicleId = args.getInt(M_VEHICLE_ID_ARG);
            }
            if (args.containsKey(IS_FROM_VEHICLE_DETAIL_ARG)) {
                isFromVehicleDetail = args.getBoolean(IS_FROM_VEHICLE_DETAIL_ARG);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_
        extends FragmentBuilder<ReportTypeFragment_.FragmentBuilder_, ReportTypeFragment>
    {


        @Override
        public ReportTypeFragment build() {
            ReportTypeFragment_ fragment_ = new ReportTypeFragment_();
            // args holds only what the two setters below put in; with neither called, the fragment
            // starts with vehicle id 0 and the flag false.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportTypeFragment_.FragmentBuilder_ mVehicleId(int mVehicleId) {
            args.putInt(M_VEHICLE_ID_ARG, mVehicleId);
            return this;
        }

        public ReportTypeFragment_.FragmentBuilder_ isFromVehicleDetail(boolean isFromVehicleDetail) {
            args.putBoolean(IS_FROM_VEHICLE_DETAIL_ARG, isFromVehicleDetail);
            return this;
        }

    }

}
