/*
 * Shows one violation record's fields on a read-only screen with a back-navigating toolbar and a
 * button that opens a map at the record's position. afterViews needs itemInfo and every view field
 * set before it runs, and fills each text view through getValue so blank values show a
 * placeholder.
 */
package com.ixralin.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportVehicleViolationDetailItemInfo;

public class ReportVehicleViolationDetailPreviewFragment extends BaseFragment implements View.OnClickListener{
    private static final String TAG = "RepVehVioDetPreFrag";

    Toolbar toolbar;


    ReportVehicleViolationDetailItemInfo itemInfo;

    TextView tvPlate;

    TextView tvFleet;

    TextView tvGroup;

    TextView tvDate;

    TextView tvTitle;

    TextView tvAddress;

    TextView tvDriver;

    TextView tvRealizedValue;

    TextView tvProgrammedValue;

    TextView tvUnit;

    TextView tvOverSpeedData;

    TextView tvOverSpeedMaxData;

    TextView tvViolationData;

    TextView tvViolationNote;



    protected void afterViews() {
        setupToolbar(toolbar);
        Log.d(TAG, "itemInfo List coming:");
        // itemInfo is dereferenced with no null check, so the fragment must be created with an
        // item argument or this line throws.
        Log.d(TAG, itemInfo.toString());

        tvAddress.setText(getValue(itemInfo.address));
        tvPlate.setText(getValue(itemInfo.plate));
        tvDate.setText(getValue(itemInfo.time));
        tvDriver.setText(getValue(itemInfo.driver));
        tvFleet.setText(getValue(itemInfo.fleet));
        tvGroup.setText(getValue(itemInfo.group));
        tvRealizedValue.setText(getValue(itemInfo.realizedValue));
        tvProgrammedValue.setText(getValue(itemInfo.programmedValue));
        tvUnit.setText(getValue(itemInfo.unit));
        tvOverSpeedData.setText(getValue(itemInfo.overSpeedData));
        tvOverSpeedMaxData.setText(getValue(itemInfo.overSpeedMaxData));
        tvViolationData.setText(getValue(itemInfo.violationData));
        tvViolationNote.setText(getValue(itemInfo.violationNote));

        tvTitle.setText(getValue(itemInfo.violationType));


    }

    /**
     * Navigation icon clicks go to onClick, which calls the activity's onBackPressed.
     */
    protected void setupToolbar(Toolbar toolbar) {
        mActivity.setSupportActionBar(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mActivity.onBackPressed();
    }

    public void mappreivew() {
        // Builds the map fragment from the record's latitude and longitude and hands it to the
        // activity with a right-to-left animation.
        mActivity.changeFragment(ReportVehicleMapFragment_.builder().mLatitude(Double.valueOf(itemInfo.latitude)).mLongitude(Double.valueOf(itemInfo.longitude)).build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    private String getValue(String obj) {
        // Maps null, empty and the literal text "null" to " -- "; for example "null" displays " --
        // " while "12" displays unchanged.
        if(TextUtils.isEmpty(obj) || "null".equals(obj) ||obj==null) {
           return " -- ";
        } else {
            return obj;
        }
    }


}
