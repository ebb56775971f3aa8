/*
 * Shows every detail of one fuel load record passed in as itemInfo. After the views are bound,
 * afterViews sets up the toolbar with a back arrow whose click goes to the activity's back
 * handling. It then fills each row in turn. A row's TextView gets the value and its LinearLayout
 * is made visible only when the matching itemInfo field is non-empty, so rows for empty fields
 * keep the visibility the layout gives them. getValue turns an empty value or the literal text
 * "null" into a placeholder.
 */
package com.ixralin.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportFuelLoadDetailItemInfo;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

public class ReportVehicleFuelLoadDetailPreviewFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "RepFuelLoadDetPreFrag";
    /**
     * Filled from the arguments before the views are bound. afterViews dereferences it and its
     * fields without null checks, so a missing argument or a null field throws
     * NullPointerException.
     */
    @FragmentArg
    ReportFuelLoadDetailItemInfo itemInfo;

    /**
     * Each row LinearLayout pairs with the TextView of the same name, except that llTotalGpsKm
     * holds tvGPSKm. llBrand shows brand plus model, and llCity shows city plus district.
     */
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.llCity)
    LinearLayout llCity;
    @ViewById(R.id.llTerm)
    LinearLayout llTerm;
    @ViewById(R.id.llRecordType)
    LinearLayout llRecordType;
    @ViewById(R.id.llDate)
    LinearLayout llDate;
    @ViewById(R.id.llFleet)
    LinearLayout llFleet;
    @ViewById(R.id.llGroup)
    LinearLayout llGroup;
    @ViewById(R.id.llPlate)
    LinearLayout llPlate;
    @ViewById(R.id.llVehicleLabel)
    LinearLayout llVehicleLabel;
    @ViewById(R.id.llDriver)
    LinearLayout llDriver;
    @ViewById(R.id.llStation)
    LinearLayout llStation;
    @ViewById(R.id.llReceiptNo)
    LinearLayout llReceiptNo;
    @ViewById(R.id.llFuelCompany)
    LinearLayout llFuelCompany;
    @ViewById(R.id.llTotalGpsKm)
    LinearLayout llTotalGpsKm;
    @ViewById(R.id.llUnitPrice)
    LinearLayout llUnitPrice;
    @ViewById(R.id.llAmount)
    LinearLayout llAmount;
    @ViewById(R.id.llReceiptAmount)
    LinearLayout llReceiptAmount;
    @ViewById(R.id.llHundredKmLiter)
    LinearLayout llHundredKmLiter;
    @ViewById(R.id.llPrevInvoiceDate)
    LinearLayout llPrevInvoiceDate;
    @ViewById(R.id.llTimeDiff)
    LinearLayout llTimeDiff;
    @ViewById(R.id.llTotalKm)
    LinearLayout llTotalKm;
    @ViewById(R.id.llBrand)
    LinearLayout llBrand;
    @ViewById(R.id.llFuelLiter)
    LinearLayout llFuelLiter;

    @ViewById(R.id.tvCity)
    TextView tvCity;
    @ViewById(R.id.tvTerm)
    TextView tvTerm;
    @ViewById(R.id.tvRecordType)
    TextView tvRecordType;
    @ViewById(R.id.tvDate)
    TextView tvDate;
    @ViewById(R.id.tvFleet)
    TextView tvFleet;
    @ViewById(R.id.tvGroup)
    TextView tvGroup;
    @ViewById(R.id.tvPlate)
    TextView tvPlate;
    @ViewById(R.id.tvVehicleLabel)
    TextView tvVehicleLabel;
    @ViewById(R.id.tvDriver)
    TextView tvDriver;
    @ViewById(R.id.tvStation)
    TextView tvStation;
    @ViewById(R.id.tvReceiptNo)
    TextView tvReceiptNo;
    @ViewById(R.id.tvFuelCompany)
    TextView tvFuelCompany;
    @ViewById(R.id.tvGPSKm)
    TextView tvGPSKm;
    @ViewById(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @ViewById(R.id.tvAmount)
    TextView tvAmount;
    @ViewById(R.id.tvReceiptAmount)
    TextView tvReceiptAmount;
    @ViewById(R.id.tvHundredKmLiter)
    TextView tvHundredKmLiter;
    @ViewById(R.id.tvPrevInvoiceDate)
    TextView tvPrevInvoiceDate;
    @ViewById(R.id.tvTimeDiff)
    TextView tvTimeDiff;
    @ViewById(R.id.tvTotalKm)
    TextView tvTotalKm;
    @ViewById(R.id.tvBrand)
    TextView tvBrand;
    @ViewById(R.id.tvFuelLiter)
    TextView tvFuelLiter;

    @AfterViews
    protected void afterViews() {
        // The toolbar is set up before any field is read.
        setupToolbar(toolbar);

        Log.d(TAG, "itemInfo List coming:");
        // itemInfo.toString() is what goes to the debug log.
        Log.d(TAG, itemInfo.toString());

        // Every row follows this pattern: length() above zero decides visibility, and getValue
        // then only changes a value that is exactly "null". For example, a date of "null" has
        // length 4, so the row shows with " -- ".
        if (itemInfo.date.length() >0){
            tvDate.setText(getValue(itemInfo.date));
            llDate.setVisibility(View.VISIBLE);
        }
        if (itemInfo.fleet.length()>0){
            tvFleet.setText(getValue(itemInfo.fleet));
            llFleet.setVisibility(View.VISIBLE);
        }
        if (itemInfo.group.length()> 0){
            tvGroup.setText(getValue(itemInfo.group));
            llGroup.setVisibility(View.VISIBLE);
        }
        if (itemInfo.plate.length() > 0) {
            tvPlate.setText(getValue(itemInfo.plate));
            llPlate.setVisibility(View.VISIBLE);
        }
        if (itemInfo.vehicleLabel.length() >0){
            tvVehicleLabel.setText(getValue(itemInfo.vehicleLabel));
            llVehicleLabel.setVisibility(View.VISIBLE);
        }
        if (itemInfo.driver.length() > 0){
            tvDriver.setText(getValue(itemInfo.driver));
            llDriver.setVisibility(View.VISIBLE);
        }
        if (itemInfo.station.length()>0){
            tvStation.setText(getValue(itemInfo.station));
            llStation.setVisibility(View.VISIBLE);
        }
        if (itemInfo.receiptNo.length()>0){
            tvReceiptNo.setText(getValue(itemInfo.receiptNo));
            llReceiptNo.setVisibility(View.VISIBLE);
        }
        if (itemInfo.fuelCompany.length()>0){
            tvFuelCompany.setText(getValue(itemInfo.fuelCompany));
            llFuelCompany.setVisibility(View.VISIBLE);
        }
        // The GPS km value goes into tvGPSKm but makes the llTotalGpsKm row visible, which is
        // separate from the llTotalKm row below.
        if (itemInfo.gpsKm.length()>0){
            tvGPSKm.setText(getValue(itemInfo.gpsKm));
            llTotalGpsKm.setVisibility(View.VISIBLE);
        }
        if (itemInfo.unitPrice.length()>0){
            tvUnitPrice.setText(getValue(itemInfo.unitPrice));
            llUnitPrice.setVisibility(View.VISIBLE);
        }
        if (itemInfo.amount.length()>0){
            tvAmount.setText(getValue(itemInfo.amount));
            llAmount.setVisibility(View.VISIBLE);
        }
        if (itemInfo.receiptAmount.length() >0){
            tvReceiptAmount.setText(getValue(itemInfo.receiptAmount));
            llReceiptAmount.setVisibility(View.VISIBLE);
        }
        if (itemInfo.hundredKmLiter.length() >0){
            tvHundredKmLiter.setText(getValue(itemInfo.hundredKmLiter));
            llHundredKmLiter.setVisibility(View.VISIBLE);
        }
        if (itemInfo.prevInvoiceDate.length()>0){
            tvPrevInvoiceDate.setText(getValue(itemInfo.prevInvoiceDate));
            llPrevInvoiceDate.setVisibility(View.VISIBLE);
        }
        if (itemInfo.timeDiff.length() > 0){
            tvTimeDiff.setText(getValue(itemInfo.timeDiff));
            llTimeDiff.setVisibility(View.VISIBLE);
        }
        if (itemInfo.totalKm.length() > 0){
            tvTotalKm.setText(getValue(itemInfo.totalKm));
            llTotalKm.setVisibility(View.VISIBLE);
        }
        // Both brand and model must be non-empty; with a brand but an empty model the row stays in
        // its layout state and the brand is not shown.
        if (itemInfo.brand.length() > 0 && itemInfo.model.length() > 0){
            tvBrand.setText(getValue(itemInfo.brand+" "+itemInfo.model));
            llBrand.setVisibility(View.VISIBLE);
        }
        if (itemInfo.fuelLiter.length() > 0){
            tvFuelLiter.setText(getValue(itemInfo.fuelLiter));
            llFuelLiter.setVisibility(View.VISIBLE);
        }
        // Only city is checked; district is appended without a check. With city "A" and district
        // "" the text is "A " with a trailing space, and a null district gives "A null", which
        // getValue does not replace because it matches only the whole string.
        if (itemInfo.city.length() > 0){
            tvCity.setText(getValue(itemInfo.city+" "+itemInfo.district));
            llCity.setVisibility(View.VISIBLE);
        }
        if (itemInfo.term.length() >0 ){
            tvTerm.setText(getValue(itemInfo.term));
            llTerm.setVisibility(View.VISIBLE);
        }
        if (itemInfo.recordType.length() > 0){
            tvRecordType.setText(getValue(itemInfo.recordType));
            llRecordType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The toolbar becomes the activity's support action bar before getSupportActionBar is called,
     * and this fragment becomes its navigation click listener.
     */
    protected void setupToolbar(Toolbar toolbar) {
        mActivity.setSupportActionBar(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        // A click on the toolbar's navigation arrow goes to the activity's back handling.
        mActivity.onBackPressed();
    }

    // Shows a placeholder for missing values, including the literal "null" text.
    private String getValue(String value){
        // TextUtils.isEmpty also returns true for null, so the equals call below never runs on a
        // null value.
        if (TextUtils.isEmpty(value)) return " -- ";
        if (value.equals("null")) return " -- ";
        return value;
    }
}
