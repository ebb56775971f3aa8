/*
 * Binds the fuel load record preview screen to its layout and to the record it is given. The
 * builder stores one ReportFuelLoadDetailItemInfo in the arguments Bundle, and onCreate copies it
 * into itemInfo. onCreateView keeps the root view, inflating the preview layout when the parent
 * returns none. onViewCreated then fires onViewChanged, which looks up the toolbar and every row
 * and TextView through that root before calling afterViews. onDestroyView clears all of those
 * references.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportFuelLoadDetailItemInfo;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportVehicleFuelLoadDetailPreviewFragment_ extends ReportVehicleFuelLoadDetailPreviewFragment implements HasViews, OnViewChangedListener {
    public static final String ITEM_INFO_ARG = "itemInfo";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier becomes current only while init_ and super.onCreate run, so
        // registering in init_ ties this fragment to its own notifier, and the previous notifier
        // is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // itemInfo has to be set here, in onCreate, because afterViews reads it once the view
        // exists and does not check for null.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override public <T extends View> T internalFindViewById(int id) {
        // This returns null when there is no root view, so any lookup made before onCreateView or
        // after onDestroyView yields null.
        return contentView_ == null?null:((T) contentView_.findViewById(id));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The preview layout is inflated only when the parent's onCreateView gives null, and it is
        // not attached to the container here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_report_vehicle_fuel_load_detail_info, container, false);
        }
        return contentView_;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Both the rows and their TextViews are cleared, and onViewChanged sets them again on the
        // next view creation.
        contentView_ = null;
        tvDate = null;
        tvFleet = null;
        tvGroup = null;
        tvPlate = null;
        tvVehicleLabel = null;
        tvDriver = null;
        tvStation = null;
        tvReceiptNo = null;
        tvFuelCompany = null;
        tvGPSKm = null;
        tvUnitPrice = null;
        tvAmount = null;
        tvReceiptAmount = null;
        tvHundredKmLiter = null;
        tvPrevInvoiceDate = null;
        tvTimeDiff = null;
        tvTotalKm = null;
        tvBrand = null;
        tvFuelLiter = null;
        tvCity = null;
        tvTerm = null;
        tvRecordType = null;
        toolbar = null;
        llDate = null;
        llFleet = null;
        llGroup = null;
        llPlate = null;
        llVehicleLabel = null;
        llDriver = null;
        llStation = null;
        llReceiptNo = null;
        llFuelCompany = null;
        llTotalGpsKm = null;
        llUnitPrice = null;
        llAmount = null;
        llReceiptAmount = null;
        llHundredKmLiter = null;
        llPrevInvoiceDate = null;
        llTimeDiff = null;
        llTotalKm = null;
        llBrand = null;
        llFuelLiter = null;
        llCity = null;
        llTerm = null;
        llRecordType = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged runs on the listener registered in onCreate, after the root view exists,
        // so every lookup has a view to search.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ReportVehicleFuelLoadDetailPreviewFragment_.FragmentBuilder_ builder() {
        return new ReportVehicleFuelLoadDetailPreviewFragment_.FragmentBuilder_();
    }

    @Override public void onViewChanged(HasViews hasViews) {
        // There are no null checks here, and afterViews calls setText and setVisibility on these
        // fields directly, so each id must exist in the inflated layout.
        tvDate = hasViews.internalFindViewById(R.id.tvDate);
        tvFleet = hasViews.internalFindViewById(R.id.tvFleet);
        tvGroup = hasViews.internalFindViewById(R.id.tvGroup);
        tvPlate = hasViews.internalFindViewById(R.id.tvPlate);
        tvVehicleLabel = hasViews.internalFindViewById(R.id.tvVehicleLabel);
        tvDriver = hasViews.internalFindViewById(R.id.tvDriver);
        tvStation = hasViews.internalFindViewById(R.id.tvStation);
        tvReceiptNo = hasViews.internalFindViewById(R.id.tvReceiptNo);
        tvFuelCompany = hasViews.internalFindViewById(R.id.tvFuelCompany);
        tvGPSKm = hasViews.internalFindViewById(R.id.tvGPSKm);
        tvUnitPrice = hasViews.internalFindViewById(R.id.tvUnitPrice);
        tvAmount = hasViews.internalFindViewById(R.id.tvAmount);
        tvReceiptAmount = hasViews.internalFindViewById(R.id.tvReceiptAmount);
        tvHundredKmLiter = hasViews.internalFindViewById(R.id.tvHundredKmLiter);
        tvPrevInvoiceDate = hasViews.internalFindViewById(R.id.tvPrevInvoiceDate);
        tvTimeDiff = hasViews.internalFindViewById(R.id.tvTimeDiff);
        tvTotalKm = hasViews.internalFindViewById(R.id.tvTotalKm);
        tvBrand = hasViews.internalFindViewById(R.id.tvBrand);
        tvFuelLiter = hasViews.internalFindViewById(R.id.tvFuelLiter);
        tvCity = hasViews.internalFindViewById(R.id.tvCity);
        tvTerm = hasViews.internalFindViewById(R.id.tvTerm);
        tvRecordType = hasViews.internalFindViewById(R.id.tvRecordType);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        llDate = hasViews.internalFindViewById(R.id.llDate);
        llFleet = hasViews.internalFindViewById(R.id.llFleet);
        llGroup = hasViews.internalFindViewById(R.id.llGroup);
        llPlate = hasViews.internalFindViewById(R.id.llPlate);
        llVehicleLabel = hasViews.internalFindViewById(R.id.llVehicleLabel);
        llDriver = hasViews.internalFindViewById(R.id.llDriver);
        llStation = hasViews.internalFindViewById(R.id.llStation);
        llReceiptNo = hasViews.internalFindViewById(R.id.llReceiptNo);
        llFuelCompany = hasViews.internalFindViewById(R.id.llFuelCompany);
        llTotalGpsKm = hasViews.internalFindViewById(R.id.llTotalGpsKm);
        llUnitPrice = hasViews.internalFindViewById(R.id.llUnitPrice);
        llAmount = hasViews.internalFindViewById(R.id.llAmount);
        llReceiptAmount = hasViews.internalFindViewById(R.id.llReceiptAmount);
        llHundredKmLiter = hasViews.internalFindViewById(R.id.llHundredKmLiter);
        llPrevInvoiceDate = hasViews.internalFindViewById(R.id.llPrevInvoiceDate);
        llTimeDiff = hasViews.internalFindViewById(R.id.llTimeDiff);
        llTotalKm = hasViews.internalFindViewById(R.id.llTotalKm);
        llBrand = hasViews.internalFindViewById(R.id.llBrand);
        llFuelLiter = hasViews.internalFindViewById(R.id.llFuelLiter);
        llCity = hasViews.internalFindViewById(R.id.llCity);
        llTerm = hasViews.internalFindViewById(R.id.llTerm);
        llRecordType = hasViews.internalFindViewById(R.id.llRecordType);
        // afterViews runs only after every field above is bound, because it fills and shows rows
        // through them.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves itemInfo unchanged, which is null on a new instance. A
            // Parcelable of another type under this key throws ClassCastException.
            if (args.containsKey(ITEM_INFO_ARG)) {
                itemInfo = ((ReportFuelLoadDetailItemInfo) args.getParcelable(ITEM_INFO_ARG));
            }
        }
    }

    /**
     * Collects the record into the builder's Bundle and returns a new preview instance holding
     * those arguments, e.g. builder().itemInfo(info).build().
     */
    public static class FragmentBuilder_ extends FragmentBuilder<ReportVehicleFuelLoadDetailPreviewFragment_.FragmentBuilder_, ReportVehicleFuelLoadDetailPreviewFragment> {


        @Override public ReportVehicleFuelLoadDetailPreviewFragment build() {
            ReportVehicleFuelLoadDetailPreviewFragment_ fragment_ = new ReportVehicleFuelLoadDetailPreviewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ReportVehicleFuelLoadDetailPreviewFragment_.FragmentBuilder_ itemInfo(ReportFuelLoadDetailItemInfo itemInfo) {
            // The key is the same constant injectFragmentArguments_ reads, so the value stored
            // here is the one copied into itemInfo in onCreate.
            args.putParcelable(ITEM_INFO_ARG, itemInfo);
            return this;
        }
    }
}
