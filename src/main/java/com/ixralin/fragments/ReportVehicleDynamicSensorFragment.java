/*
 * Shows a dynamic-sensor report for the vehicles and date range held in vehicleIds, startDate and
 * endDate, as a searchable list with the report's date range above it. afterViews builds the
 * presenter and adapter, then either redraws cached results or shows progress and opens the report
 * socket. The presenter reads the query through the getters and answers with onLoadedNewReportData
 * or onFailureData. mItems and the summary outlive view recreation, so a loaded report is redrawn
 * without a new request. onPause closes the socket, and onResume reopens it only if no result has
 * arrived; tapping a row opens a map at that row's coordinates.
 */
package com.ixralin.fragments;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.ixralin.R;
import com.ixralin.adapters.ReportVehicleDynamicSensorAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportDynamicSensorDetailItem;
import com.ixralin.pojos.ReportDynamicSensorDetailSummary;
import com.ixralin.presenters.ReportVehicleDynamicSensorDetailContract;
import com.ixralin.presenters.impls.ReportVehicleDynamicSensorPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

public class ReportVehicleDynamicSensorFragment extends BaseFragment implements
        ReportVehicleDynamicSensorDetailContract.View, View.OnClickListener {
    private static final String TAG = "ReportTempSenFrag";

    SearchView sv;
    String filter;

    Toolbar toolbar;
    ListView lvSummary;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvReportDate;

    long[] vehicleIds;

    long startDate;

    long endDate;

    private ReportVehicleDynamicSensorDetailContract.Presenter mPresenter;

    /**
     * Set by onPause; onResume reads it so the socket is reopened only after a pause that closed
     * it.
     */
    private boolean mSocketClosedOnPause;

    /**
     * Last results from the presenter, held on the fragment instance rather than the views, so
     * afterViews can redraw them after the view is rebuilt.
     */
    ArrayList<ReportDynamicSensorDetailItem> mItems;
    ReportDynamicSensorDetailSummary mReportDynamicSensorDetailSummary;
    ReportVehicleDynamicSensorAdapter mAdapter;

    /**
     * Runs each time the views are bound, so a fresh adapter is attached to the new ListView every
     * time.
     */
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");

        mPresenter = new ReportVehicleDynamicSensorPresenterImpl(this);
        mSocketClosedOnPause = false;

        setupToolbar(toolbar);
        setHasOptionsMenu(true);

        mAdapter = new ReportVehicleDynamicSensorAdapter(mActivity, R.layout.item_report_dynamic_sensor_detail);
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);

        // The header needs the summary and the list needs the items, so if either is missing the
        // report is requested again.
        if (mItems != null && mReportDynamicSensorDetailSummary != null) {
            Log.d(TAG, "mItems and mReportDynamicSensorDetailSummary is not null");
            fillViewWithData(mItems, mReportDynamicSensorDetailSummary);
        } else
        {
            Log.d(TAG, "mItems or mReportDynamicSensorDetailSummary is null");
            ProgressUtils.showProgressIfNeeded(mActivity);
            if (mPresenter == null) return;
            ((ReportVehicleDynamicSensorPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_DYNAMIC_SENSOR;
            mPresenter.openReportSocket();
        }

    }

    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");
        // The socket is closed on every pause, whether or not a result has arrived.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: paused while loading, so mItems is still null and the socket reopens and the
        // flag resets; paused after a result, the flag stays true and nothing is requested.
        if (mSocketClosedOnPause && mPresenter != null
                && (mItems == null || mReportDynamicSensorDetailSummary == null)) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.address_book, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        setupSearchView(searchItem);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupSearchView(MenuItem searchItem) {
        // Built from the action bar's themed context and installed as the menu item's collapsible
        // action view.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM |
                MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query is stored in filter; onQueryTextChange filters on each
                // keystroke without storing it.
                filter = query;
                mAdapter.getFilter().filter(filter);
                hideKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return true;
            }
        });

        EditText searchPlate = (EditText) sv.findViewById(R.id.search_src_text);
        searchPlate.setHint(mActivity.getString(R.string.search_title));
        searchPlate.setHintTextColor(Color.WHITE);
        searchPlate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        ImageView searchClose = (ImageView) sv.findViewById(R.id.search_close_btn);
        searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties both the shown search text and the stored filter, reapplies the empty
                // filter to the adapter and hides the keyboard.
                EditText searchPlate = (EditText) sv.findViewById(R.id.search_src_text);
                filter = "";
                searchPlate.setText(filter);
                mAdapter.getFilter().filter(filter);
                hideKeyboard();
            }
        });
    }

    /**
     * Called by the list's row-click listener with the tapped row. A row whose latitude or
     * longitude string is empty only gets a toast; otherwise both strings are parsed with
     * Double.valueOf and a map fragment is opened with a right-to-left animation.
     */
    protected void clickItem(ReportDynamicSensorDetailItem mItem) {
        System.out.println("LAT: " + mItem.getLatitude());
        System.out.println("LONG: " + mItem.getLongitude());
        Log.d(TAG, "inside map");
        if (mItem.getLatitude().isEmpty() || mItem.getLongitude().isEmpty())
        {
            showToast(mActivity.getString(R.string.no_location_info));
            return;
        }
        else
        {
            mActivity.changeFragment(
                    ReportDynamicSensorMapFragment_.builder()
                            .mLatitude(Double.valueOf(mItem.getLatitude()))
                            .mLongitude(Double.valueOf(mItem.getLongitude()))
                            .build(),

                    true, true, AnimationDirection.FROM_RIGHT_TO_LEFT
            );
        }
    }

    @Override
    public Context getContext() {
        return mActivity.getApplicationContext();
    }

    @Override
    public long[] getVehicleIds() {
        return vehicleIds;
    }

    @Override
    public long[] getDriverIds() {
        return null;
    }

    @Override
    public ArrayList<Integer> getSensorIds() {
        return null;
    }

    @Override
    public long getStartDate() {
        return startDate;
    }

    @Override
    public long getEndDate() {
        return endDate;
    }

    @Override
    public void onFailureData(String message) {
        showToast(message);
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void onLoadedNewReportData(ArrayList<ReportDynamicSensorDetailItem> argDataList, ReportDynamicSensorDetailSummary argReportDynamicSensorDetailSummary) {
        if (argDataList.size()==0)
            showToast(mActivity.getString(R.string.report_query_no_result));
        mItems = argDataList;
        mReportDynamicSensorDetailSummary = argReportDynamicSensorDetailSummary;
        fillViewWithData(argDataList, argReportDynamicSensorDetailSummary);
        ProgressUtils.hideProgressIfNeeded();
        hideKeyboard();
    }

    protected void setupToolbar(Toolbar toolbar) {
        mActivity.setSupportActionBar(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        mActivity.onBackPressed();
    }

    /**
     * Returns early until onCreateOptionsMenu has built sv, which matters when results arrive
     * first; otherwise it hides the keyboard for the search view's window and clears its focus.
     */
    private void hideKeyboard() {
        if (sv == null) return;
        InputMethodManager keyboard = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(sv.getWindowToken(), 0);
        sv.setFocusable(false);
        sv.clearFocus();
    }

    /**
     * Asks for the keyboard on the search text with SHOW_IMPLICIT, which the system may decline.
     */
    private void showKeyboard() {
        if (sv == null) return;
        EditText searchChassis = (EditText) sv.findViewById(R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchChassis, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Callers must set mItems first, since that field and not argDataList goes to the adapter. The
     * header shows the range as "( start - end )", and each bound also appears in its own view,
     * all in local time.
     */
    private void fillViewWithData(ArrayList<ReportDynamicSensorDetailItem> argDataList, ReportDynamicSensorDetailSummary argReportDynamicSensorDetailSummary) {
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();
        tvReportDate.setText(String.format("( %s - %s )",
                DateUtils.getDateStrInLocalTimeZone(argReportDynamicSensorDetailSummary.startDateTime),
                DateUtils.getDateStrInLocalTimeZone(argReportDynamicSensorDetailSummary.endDateTime)));
        tvStartDate.setText(String.format("%s",
                DateUtils.getDateStrInLocalTimeZone(argReportDynamicSensorDetailSummary.startDateTime)));
        tvEndDate.setText(String.format("%s",
                DateUtils.getDateStrInLocalTimeZone(argReportDynamicSensorDetailSummary.endDateTime)));
    }
}
