/*
 * A subclass that wires ReportVehicleActivityDetailFragment at run time; FragmentBuilder_ creates
 * instances of it. onCreate copies the vehicleIds, startDate and endDate arguments into the
 * parent's fields, and onCreateView inflates the layout. onViewCreated then triggers
 * onViewChanged, which looks up each view, attaches the list click handler and finally calls
 * afterViews. onDestroyView nulls the view references so that the next view creation looks them up
 * again.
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
import com.ixralin.pojos.ReportVehicleActivityDetailItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleActivityDetailFragment_
    extends ReportVehicleActivityDetailFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The builder writes these keys and injectFragmentArguments_ reads them; renaming a key on
     * only one side loses that argument.
     */
    public final static String VEHICLE_IDS_ARG = "vehicleIds";
    public final static String START_DATE_ARG = "startDate";
    public final static String END_DATE_ARG = "endDate";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current only while init_ registers the listener, then
        // the previous notifier is restored for whoever set it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups at those times
        // leave the fields null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it creates one; otherwise the layout is inflated
        // unattached, because the container adds it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_activity_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the old view hierarchy be freed while the fragment and
        // its loaded data stay alive.
        contentView_ = null;
        toolbar = null;
        lvSummary = null;
        tvTotalKm = null;
        tvPlate = null;
        tvMaxSpeed = null;
        tvTitle = null;
        tvReportDate = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged runs only here, after the view exists, so internalFindViewById can find
        // the children.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        lvSummary = ((ListView) hasViews.internalFindViewById(R.id.lvSummary));
        tvTotalKm = ((TextView) hasViews.internalFindViewById(R.id.tvTotalKm));
        tvPlate = ((TextView) hasViews.internalFindViewById(R.id.tvPlate));
        tvMaxSpeed = ((TextView) hasViews.internalFindViewById(R.id.tvMaxSpeed));
        tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tvTitle));
        tvReportDate = ((TextView) hasViews.internalFindViewById(R.id.tvReportDate));
        // Each row click passes the adapter's item at that position to clickItem.
        if (lvSummary!= null) {
            lvSummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    clickItem(((ReportVehicleActivityDetailItem) parent.getAdapter().getItem(position)));
                }

            }
            );
        }
        // afterViews runs last because it uses toolbar and lvSummary, which must be bound first.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A field changes only when its key is present; a missing key leaves vehicleIds null or
        // the date at 0.
        if (args_ != null) {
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

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ReportVehicleActivityDetailFragment>
    {


        @Override
        public ReportVehicleActivityDetailFragment build() {
            // build always creates this subclass so the wiring above runs, and the arguments
            // collected so far become its Bundle.
            ReportVehicleActivityDetailFragment_ fragment_ = new ReportVehicleActivityDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray(VEHICLE_IDS_ARG, vehicleIds);
            return this;
        }

        public FragmentBuilder_ startDate(long startDate) {
            args.putLong(START_DATE_ARG, startDate);
            return this;
        }

        public FragmentBuilder_ endDate(long endDate) {
            args.putLong(END_DATE_ARG, endDate);
            return this;
        }

    }

}
