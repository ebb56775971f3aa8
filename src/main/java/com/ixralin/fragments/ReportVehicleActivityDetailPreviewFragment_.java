/*
 * A subclass that wires ReportVehicleActivityDetailPreviewFragment at run time; FragmentBuilder_
 * creates instances of it. onCreate reads the itemInfo Parcelable from the arguments, and
 * onCreateView inflates the info layout. onViewCreated leads to onViewChanged, which binds the
 * toolbar and text views, attaches the map preview click and then calls afterViews. The builder
 * and injectFragmentArguments_ share ITEM_INFO_ARG, so the item given to the builder is the one
 * shown.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleActivityDetailItemInfo;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleActivityDetailPreviewFragment_
    extends ReportVehicleActivityDetailPreviewFragment
    implements HasViews, OnViewChangedListener
{

    public final static String ITEM_INFO_ARG = "itemInfo";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current only around init_ attaches the registered listener to it;
        // the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Without a view, whether not yet created or already destroyed, every lookup gives null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // When the parent supplies no view, the info layout is inflated here without being
            // attached.
            contentView_ = inflater.inflate(R.layout.fragment_report_vehicle_activity_detail_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released but itemInfo stays, so a recreated view shows the same item.
        contentView_ = null;
        toolbar = null;
        tvPlate = null;
        tvFleet = null;
        tvGroup = null;
        tvDate = null;
        tvTitle = null;
        tvAddress = null;
        tvDriver = null;
        tvVehicleKm = null;
        tvArea = null;
        tvSpeed = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here because the content view exists only after onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tvPlate = ((TextView) hasViews.internalFindViewById(R.id.tvPlate));
        tvFleet = ((TextView) hasViews.internalFindViewById(R.id.tvFleet));
        tvGroup = ((TextView) hasViews.internalFindViewById(R.id.tvGroup));
        tvDate = ((TextView) hasViews.internalFindViewById(R.id.tvDate));
        tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tvTitle));
        tvAddress = ((TextView) hasViews.internalFindViewById(R.id.tvAddress));
        tvDriver = ((TextView) hasViews.internalFindViewById(R.id.tvDriver));
        tvVehicleKm = ((TextView) hasViews.internalFindViewById(R.id.tvVehicleKm));
        tvArea = ((TextView) hasViews.internalFindViewById(R.id.tvArea));
        tvSpeed = ((TextView) hasViews.internalFindViewById(R.id.tvSpeed));
        {
            View view = hasViews.internalFindViewById(R.id.mappreview);
            // Without a mappreview view, no click handler is set and mappreivew is never reached.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        mappreivew();
                    }

                }
                );
            }
        }
        // Called after binding because afterViews writes to the toolbar and the text views.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // A missing key leaves itemInfo null.
            if (args_.containsKey(ITEM_INFO_ARG)) {
                itemInfo = ((ReportVehicleActivityDetailItemInfo) args_.getParcelable(ITEM_INFO_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ReportVehicleActivityDetailPreviewFragment>
    {


        @Override
        public ReportVehicleActivityDetailPreviewFragment build() {
            ReportVehicleActivityDetailPreviewFragment_ fragment_ = new ReportVehicleActivityDetailPreviewFragment_();
            // The builder's Bundle becomes the arguments that injectFragmentArguments_ reads
            // during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ itemInfo(ReportVehicleActivityDetailItemInfo itemInfo) {
            args.putParcelable(ITEM_INFO_ARG, itemInfo);
            return this;
        }

    }

}
