/*
 * Shows one report entry. afterViews installs the toolbar and copies fields of the itemInfo
 * argument into their text views, showing a placeholder for empty or "null" strings. The back
 * arrow returns through the activity, and a click on the map preview opens a map fragment built
 * from the item's latitude and longitude.
 */
package com.ixralin.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportVehicleActivityDetailItemInfo;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_report_vehicle_activity_detail_info)
public class ReportVehicleActivityDetailPreviewFragment extends BaseFragment implements View.OnClickListener {
    private final static String TAG = "ReportVehActDetPrFrag";

    /**
     * afterViews reads this without a null check, so the builder must always supply it.
     */
    @FragmentArg
    ReportVehicleActivityDetailItemInfo itemInfo;
    @ViewById
    Toolbar toolbar;
    @ViewById
    TextView tvPlate;
    @ViewById
    TextView tvFleet;
    @ViewById
    TextView tvGroup;
    @ViewById
    TextView tvDate;
    @ViewById
    TextView tvTitle;
    @ViewById
    TextView tvAddress;
    @ViewById
    TextView tvDriver;
    @ViewById
    TextView tvVehicleKm;
    @ViewById
    TextView tvArea;
    @ViewById
    TextView tvSpeed;

    @AfterViews
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");
        setupToolbar(toolbar);
        tvAddress.setText(getValue(itemInfo.address));
        tvPlate.setText(getValue(itemInfo.plate));
        tvDate.setText(getValue(itemInfo.time));
        tvDriver.setText(getValue(itemInfo.driver));
        tvDriver.setText(getValue(itemInfo.driver));
        tvFleet.setText(getValue(itemInfo.fleet));
        tvGroup.setText(getValue(itemInfo.group));
        tvTitle.setText(getValue(itemInfo.messageType));
        tvVehicleKm.setText(getValue(itemInfo.distance));
        tvArea.setText(getValue(itemInfo.area));
        tvSpeed.setText(getValue(itemInfo.speed));
    }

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

    @Click(R.id.mappreview)
    public void mappreivew() {
        // Both coordinates pass through Double.valueOf before they reach the map builder.
        mActivity.changeFragment(ReportVehicleMapFragment_.builder().mLatitude(Double.valueOf(itemInfo.latitude)).mLongitude(Double.valueOf(itemInfo.longitude)).build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    private String getValue(String obj) {
        // Both an empty string and the literal text "null" become " -- "; for example, "12" stays
        // "12".
        return TextUtils.isEmpty(obj) || "null".equals(obj) ? " -- " : obj;
    }

    private String getValue(double obj) {
        // Numbers are printed with %s and no unit or rounding; for example, 12.5 gives "12.5" and
        // 40 gives "40".
        return String.format("%s", obj);
    }

    private String getValue(long obj) {
        return String.format("%s", obj);
    }
}
