/*
 * Read-only detail screen for one driver activity summary entry, with a back arrow in the toolbar.
 * afterViews checks each of the fifteen string fields of itemInfo. A non-empty field is written
 * into its TextView and its row is made visible, while an empty field leaves its row as the layout
 * set it. getValue shows " -- " in place of a literal "null".
 */
package com.ixralin.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportDriverActivitySummaryItemInfo;

public class ReportDriverActivitySummaryPreviewFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "RepFuelLoadDetPreFrag";
    /**
     * Must be set, along with every view field, before afterViews runs. Each of its fifteen
     * strings must be non-null, because .length() is called on them directly and a null one throws
     * NullPointerException.
     */
    ReportDriverActivitySummaryItemInfo itemInfo;

    /**
     * Each row holds the TextView of the same name and is shown only when that field has text.
     */
    LinearLayout llDriverName, llCode, llFleetName, llGroupName, llPlate, llStartDate,
    llStartTime, llEndTime, llMoveDuration, llIdleDuration, llWorkDuration, llStopDuration,
            llWorkTimeStopTime, llPauseDuration, llDistance;

    TextView tvDriverName, tvCode, tvFleetName, tvGroupName, tvPlate, tvStartDate, tvStartTime,
            tvEndTime, tvMoveDuration, tvIdleDuration, tvWorkDuration, tvStopDuration, tvWorkTimeStopTime,
            tvPauseDuration, tvDistance;

    Toolbar toolbar;

    /**
     * Example: a plate of "34 AB 12" passes the length check, is shown as is, and its row becomes
     * visible. A plate of "" skips both steps. A plate of "null" passes the check, so its row
     * appears showing " -- ".
     */
    protected void afterViews() {
        setupToolbar(toolbar);

        Log.d(TAG, "itemInfo List coming:");
        Log.d(TAG, itemInfo.toString());

        if (itemInfo.driverName.length() > 0){
            tvDriverName.setText(getValue(itemInfo.driverName));
            llDriverName.setVisibility( View.VISIBLE);
        }

        if (itemInfo.code.length() > 0){
            tvCode.setText(getValue(itemInfo.code));
            llCode.setVisibility( View.VISIBLE);
        }

        if (itemInfo.fleetName.length() > 0){
            tvFleetName.setText(getValue(itemInfo.fleetName));
            llFleetName.setVisibility( View.VISIBLE);
        }

        if (itemInfo.groupName.length() > 0){
            tvGroupName.setText(getValue(itemInfo.groupName));
            llGroupName.setVisibility( View.VISIBLE);
        }

        if (itemInfo.plate.length() > 0){
            tvPlate.setText(getValue(itemInfo.plate));
            llPlate.setVisibility( View.VISIBLE);
        }

        if (itemInfo.startDate.length() > 0){
            tvStartDate.setText(getValue(itemInfo.startDate));
            llStartDate.setVisibility( View.VISIBLE);
        }

        if (itemInfo.startTime.length() > 0){
            tvStartTime.setText(getValue(itemInfo.startTime));
            llStartTime.setVisibility( View.VISIBLE);
        }

        if (itemInfo.endTime.length() > 0){
            tvEndTime.setText(getValue(itemInfo.endTime));
            llEndTime.setVisibility( View.VISIBLE);
        }

        if (itemInfo.moveDuration.length() > 0){
            tvMoveDuration.setText(getValue(itemInfo.moveDuration));
            llMoveDuration.setVisibility( View.VISIBLE);
        }

        if (itemInfo.idleDuration.length() > 0){
            tvIdleDuration.setText(getValue(itemInfo.idleDuration));
            llIdleDuration.setVisibility( View.VISIBLE);
        }

        if (itemInfo.workDuration.length() > 0){
            tvWorkDuration.setText(getValue(itemInfo.workDuration));
            llWorkDuration.setVisibility( View.VISIBLE);
        }

        if (itemInfo.stopDuration.length() > 0){
            tvStopDuration.setText(getValue(itemInfo.stopDuration));
            llStopDuration.setVisibility( View.VISIBLE);
        }

        if (itemInfo.workTimeStopTime.length() > 0){
            tvWorkTimeStopTime.setText(getValue(itemInfo.workTimeStopTime));
            llWorkTimeStopTime.setVisibility( View.VISIBLE);
        }

        if (itemInfo.pauseDuration.length() > 0){
            tvPauseDuration.setText(getValue(itemInfo.pauseDuration));
            llPauseDuration.setVisibility( View.VISIBLE);
        }

        if (itemInfo.distance.length() > 0){
            tvDistance.setText(getValue(itemInfo.distance));
            llDistance.setVisibility( View.VISIBLE);
        }
    }


    /**
     * getSupportActionBar is used only after setSupportActionBar has installed the toolbar. The
     * navigation click goes to onClick, which leaves the screen.
     */
    protected void setupToolbar(Toolbar toolbar) {
        mActivity.setSupportActionBar(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(this);
    }

    /**
     * The toolbar's navigation arrow is the only view this listener is set on here, so every call
     * means back.
     */
    @Override
    public void onClick(View view) {
        mActivity.onBackPressed();
    }

    /**
     * Empty or null input, or the text "null", becomes " -- "; anything else, such as "2h 15m", is
     * returned unchanged.
     */
    private String getValue(String value) {
        if (TextUtils.isEmpty(value) || value.equals("null")) {
            return " -- ";
        } else {
            return value;
        }
    }
}
