/*
 * Subclass of ReportVehicleMovementDetailPreviewFragment that supplies its argument, layout and
 * view binding. onCreate unpacks the parcelable record into itemInfo and registers with the
 * per-instance notifier. onCreateView inflates the detail-info layout unless the parent returns a
 * view. onViewCreated then triggers onViewChanged, which binds every widget, attaches the
 * add-note, send-note and map-preview click handlers and finally calls afterViews. The builder
 * stores the record under the key that injectFragmentArguments_ reads, and build returns this
 * subclass so the wiring applies.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleMovementDetailItem;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleMovementDetailPreviewFragment_
        extends ReportVehicleMovementDetailPreviewFragment
        implements HasViews, OnViewChangedListener {

    /**
     * The builder writes the same string as a literal, and injectFragmentArguments_ reads it with
     * a literal too, so all three must stay equal.
     */
    public final static String ITEM_INFO_ARG = "itemInfo";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in so that init_'s registration lands on this instance's
        // notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection happens before super.onCreate, so itemInfo is set before the base class's
        // onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView all lookups return null, so no widget is
        // bound and no handler attached.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating happens only if the parent returned no view; attachToRoot is false because the
        // fragment manager attaches the result.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_vehicle_movement_detail_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every bound widget is released with the view hierarchy and bound again by the next
        // onViewChanged.
        contentView_ = null;
        tvFleet = null;
        tvGroup = null;
        tvPlate = null;
        tvStartDateTime = null;
        tvEndDateTime = null;
        tvRunTime = null;
        tvIdleTime = null;
        tvWorkingTime = null;
        tvStopTime = null;
        tvMovementDistance = null;
        tvAverageSpeed = null;
        tvMovementReport = null;
        tvWorkingStatus = null;
        etAddNote = null;
        btnSendTripNote = null;
        btnAddTripNote = null;
        llAddNote = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this object as the lookup source, after the parent's own
        // onViewCreated work.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleMovementDetailPreviewFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleMovementDetailPreviewFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvFleet = ((TextView) hasViews.internalFindViewById(R.id.tvFleet));
        tvGroup = ((TextView) hasViews.internalFindViewById(R.id.tvGroup));
        tvPlate = ((TextView) hasViews.internalFindViewById(R.id.tvPlate));
        tvStartDateTime = ((TextView) hasViews.internalFindViewById(R.id.tvStartDateTime));
        tvEndDateTime = ((TextView) hasViews.internalFindViewById(R.id.tvEndDateTime));
        tvRunTime = ((TextView) hasViews.internalFindViewById(R.id.tvRunTime));
        tvIdleTime = ((TextView) hasViews.internalFindViewById(R.id.tvIdleTime));
        tvWorkingTime = ((TextView) hasViews.internalFindViewById(R.id.tvWorkingTime));
        tvStopTime = ((TextView) hasViews.internalFindViewById(R.id.tvStopTime));
        tvMovementDistance = ((TextView) hasViews.internalFindViewById(R.id.tvMovementDistance));
        tvAverageSpeed = ((TextView) hasViews.internalFindViewById(R.id.tvAverageSpeed));
        tvMovementReport = ((TextView) hasViews.internalFindViewById(R.id.tvMovementReport));
        tvWorkingStatus = ((TextView) hasViews.internalFindViewById(R.id.tvWorkingStatus));
        etAddNote = ((EditText) hasViews.internalFindViewById(R.id.etAddNote));
        btnSendTripNote = ((ImageView) hasViews.internalFindViewById(R.id.btnSendTripNote));
        btnAddTripNote = ((ImageView) hasViews.internalFindViewById(R.id.btnAddTripNote));
        llAddNote = ((LinearLayout) hasViews.internalFindViewById(R.id.llAddNote));
        // This view is needed only for its click handler, so it is kept in a local variable
        // instead of a field.
        View view_mappreview = hasViews.internalFindViewById(R.id.mappreview);
        // Each handler is attached only if its view exists in the layout; a missing view gets no
        // handler without any error.
        if (btnAddTripNote != null) {
            btnAddTripNote.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Shows the note input.
                    addTripNote();
                }

            });
        }
        if (btnSendTripNote != null) {
            btnSendTripNote.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Hands the typed note to the presenter.
                    sendTripNote();
                }

            });
        }
        if (view_mappreview != null) {
            view_mappreview.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Opens the map screen for this record.
                    mappreivew();
                }

            });
        }
        // afterViews reads itemInfo and the text views, so a fragment built without an itemInfo
        // argument fails there.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Without arguments itemInfo stays unset and afterViews cannot fill the screen.
        if (args != null) {
            if (args.containsKey(ITEM_INFO_ARG)) {
                // Uses the same key as ITEM_INFO_ARG, and the stored object must be a
                // ReportVehicleMovementDetailItem for the field assignment to hold.
                itemInfo = args.getParcelable("itemInfo");
            }
        }
    }

    /**
     * Chainable builder whose single setter stores the record in the inherited args Bundle.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ReportVehicleMovementDetailPreviewFragment> {


        @Override
        public ReportVehicleMovementDetailPreviewFragment build() {
            ReportVehicleMovementDetailPreviewFragment_ fragment_ = new ReportVehicleMovementDetailPreviewFragment_();
            // These arguments are what injectFragmentArguments_ reads when the fragment is
            // created.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportVehicleMovementDetailPreviewFragment_.FragmentBuilder_ itemInfo(ReportVehicleMovementDetailItem itemInfo) {
            args.putParcelable("itemInfo", itemInfo);
            return this;
        }

    }

}
