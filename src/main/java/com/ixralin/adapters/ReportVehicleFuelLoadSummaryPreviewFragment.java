/*
 * Shows one fuel load summary record as a screen of labelled rows, and makes each row visible only
 * when its value is present. itemInfo and the view fields are filled from outside before
 * afterViews runs; in this document the ReportVehicleFuelLoadSummaryPreviewFragment_ subclass
 * fills them. afterViews then sets up the toolbar and fills each row. The toolbar's navigation
 * button calls onClick, which goes back through the hosting activity.
 */
package com.ixralin.adapters;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.pojos.ReportFuelLoadSummaryItemInfo;

public class ReportVehicleFuelLoadSummaryPreviewFragment extends BaseFragment implements View.OnClickListener{
    private static final String TAG = "RepFuelLoadSumPreFrag";

    /**
     * Record to display. It must be non-null, with non-null fields, before afterViews runs,
     * because afterViews calls length() on each field.
     */
    ReportFuelLoadSummaryItemInfo itemInfo;

    TextView tvFleet;
    TextView tvGroup;
    TextView tvPlate;
    TextView tvDriver;
    TextView tvFuelCompany;
    TextView tvTotalKm;
    TextView tvTotalAmount;
    TextView tvTotalPrice;
    TextView tvHundredKmLiter;
    TextView tvBrand;
    TextView tvModel;
    TextView tvYear;
    Toolbar toolbar;

    /**
     * Row containers that afterViews shows one by one. This code only ever sets VISIBLE, so a row
     * whose value is skipped keeps whatever visibility the layout gives it.
     */
    LinearLayout llFleet;
    LinearLayout llGroup;
    LinearLayout llPlate;
    LinearLayout llDriver;
    LinearLayout llFuelCompany;
    LinearLayout llTotalKm;
    LinearLayout llTotalAmount;
    LinearLayout llTotalPrice;
    LinearLayout llHundredKmLiter;
    LinearLayout llBrand;
    LinearLayout llModel;
    LinearLayout llYear;

    protected void afterViews() {
        setupToolbar(toolbar);

        Log.d(TAG, "itemInfo List coming:");
        Log.d(TAG, itemInfo.toString());

        // A value counts as absent when it is empty or exactly "-": fleet "-" leaves llFleet
        // untouched, while fleet "A1" shows the row with text "A1". The same rule repeats for each
        // of the twelve fields below.
        if (itemInfo.fleet.length() > 0 && !itemInfo.fleet.equals("-")) {
            tvFleet.setText(getValue(itemInfo.fleet));
            llFleet.setVisibility(View.VISIBLE);
        }
        if (itemInfo.group.length() > 0 && !itemInfo.group.equals("-")) {
            tvGroup.setText(getValue(itemInfo.group));
            llGroup.setVisibility(View.VISIBLE);
        }
        if (itemInfo.plate.length() > 0 && !itemInfo.plate.equals("-")) {
            tvPlate.setText(getValue(itemInfo.plate));
            llPlate.setVisibility(View.VISIBLE);
        }
        if (itemInfo.driver.length() > 0 && !itemInfo.driver.equals("-")) {
            tvDriver.setText(getValue(itemInfo.driver));
            llDriver.setVisibility(View.VISIBLE);
        }
        if (itemInfo.fuelCompany.length() > 0 && !itemInfo.fuelCompany.equals("-")) {
            tvFuelCompany.setText(getValue(itemInfo.fuelCompany));
            llFuelCompany.setVisibility(View.VISIBLE);
        }
        if (itemInfo.totalKm.length() > 0 && !itemInfo.totalKm.equals("-")) {
            tvTotalKm.setText(getValue(itemInfo.totalKm));
            llTotalKm.setVisibility(View.VISIBLE);
        }
        if (itemInfo.totalAmount.length() > 0 && !itemInfo.totalAmount.equals("-")) {
            tvTotalAmount.setText(getValue(itemInfo.totalAmount));
            llTotalAmount.setVisibility(View.VISIBLE);
        }
        if (itemInfo.totalPrice.length() > 0 && !itemInfo.totalPrice.equals("-")) {
            tvTotalPrice.setText(getValue(itemInfo.totalPrice));
            llTotalPrice.setVisibility(View.VISIBLE);
        }
        if (itemInfo.hundredKmLiter.length() > 0 && !itemInfo.hundredKmLiter.equals("-")) {
            tvHundredKmLiter.setText(getValue(itemInfo.hundredKmLiter));
            llHundredKmLiter.setVisibility(View.VISIBLE);
        }
        if (itemInfo.brand.length() > 0 && !itemInfo.brand.equals("-")) {
            tvBrand.setText(getValue(itemInfo.brand));
            llBrand.setVisibility(View.VISIBLE);
        }
        if (itemInfo.model.length() > 0 && !itemInfo.model.equals("-")) {
            tvModel.setText(getValue(itemInfo.model));
            llModel.setVisibility(View.VISIBLE);
        }
        if (itemInfo.year.length() > 0 && !itemInfo.year.equals("-")) {
            tvYear.setText(getValue(itemInfo.year));
            llYear.setVisibility(View.VISIBLE);
        }
    }

    protected void setupToolbar(Toolbar toolbar) {
        // Makes this toolbar the hosting activity's action bar so the up arrow can be turned on.
        // getSupportActionBar is read on the next line and relies on this call having set it.
        mActivity.setSupportActionBar(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        // Navigation taps go to onClick, the only click this fragment listens to.
        toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        mActivity.onBackPressed();
    }

    private String getValue(String obj) {
        // afterViews already skips empty values, so only the text "null" reaches the placeholder
        // here: "null" -> " -- ", "120" -> "120".
        return ((TextUtils.isEmpty(obj) || obj.equals("null")) ? " -- " : obj);
    }
}
