/*
 * Shows a vehicle cruise computer report: a list of detail items and summary values for distance,
 * GPS distance, fuel and average fuel use over a date range. The presenter reads vehicle ids,
 * sensor ids and dates through the View getters and answers through onLoadedNewReportData or
 * onFailureData. The item list and summary are cached in fields, and afterViews requests data only
 * when one of them is missing, otherwise redrawing from the cache. The report socket is closed on
 * every pause and reopened on resume only while data is still missing. A search item in the
 * options menu filters the list by text.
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
import com.ixralin.adapters.ReportVehicleCruiseComputerAdapter;
import com.ixralin.pojos.ReportCruiseComputerDetailItem;
import com.ixralin.pojos.ReportCruiseComputerDetailSummary;
import com.ixralin.presenters.ReportVehicleCruiseComputerDetailContract;
import com.ixralin.presenters.impls.ReportVehicleCruiseComputerPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

public class ReportVehicleCruiseComputerFragment extends BaseFragment implements ReportVehicleCruiseComputerDetailContract.View, View.OnClickListener {
    private static final String TAG = "ReportCrsCompFrag";
    long[] vehicleIds;
    long startDate;
    long endDate;
    ArrayList<Integer> sensorIds;
    Toolbar toolbar;
    ListView lvSummary;
    TextView tvDistance;
    TextView tvGpsDistance;
    TextView tvFuel;
    TextView tvAvgFuelUsed;
    TextView tvAvgGpsFuelUsed;

    TextView tvStartDate;

    TextView tvEndDate;
    TextView tvReportDate;

    /**
     * Cached together with mItems; both must be present for afterViews and onResume to skip a new
     * request.
     */
    ReportCruiseComputerDetailSummary mReportCruiseComputerDetailSummary;

    ReportVehicleCruiseComputerAdapter mAdapter;
    String filter;
    /**
     * Starts as null, so the adapter is first given null and receives the list only after data
     * arrives.
     */
    ArrayList<ReportCruiseComputerDetailItem> mItems;
    SearchView sv;

    private ReportVehicleCruiseComputerDetailContract.Presenter mPresenter;
    private boolean mSocketClosedOnPause;

    protected void afterViews() {
        Log.d(TAG, "inside afterViews");

        // A new presenter is created on every view binding, so a rebuilt view talks to a fresh
        // presenter.
        mPresenter = new ReportVehicleCruiseComputerPresenterImpl(this);
        mSocketClosedOnPause = false;
        setupToolbar(toolbar);
        setHasOptionsMenu(true);
        mAdapter = new ReportVehicleCruiseComputerAdapter(mActivity, R.layout.item_report_cruise_computer_detail);
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);
        // Example: first display has both fields null, so progress shows and a request is sent;
        // after a load, a rebuilt view finds both set and redraws without a request.
        if (mItems == null || mReportCruiseComputerDetailSummary == null) {
            Log.d(TAG, "mItems or mReportCruiseComputerDetailSummary is null");
            ProgressUtils.showProgressIfNeeded(mActivity);

            if (mPresenter == null)
                return;
            ((ReportVehicleCruiseComputerPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_CRUISE_COMPUTER;
            mPresenter.openReportSocket();
        } else {
            Log.d(TAG, "mItems and mReportCruiseComputerDetailSummary is not null");

            // Redrawing from the cache shows no progress, so there is nothing to hide.
            fillViewWithData(mItems, mReportCruiseComputerDetailSummary);
        }
    }

    /**
     * mPresenter is created in afterViews, so this depends on the views having been bound first.
     * Closing on every pause drops any pending request; it is sent again on resume. Data already
     * received stays cached.
     */
    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");

        mSocketClosedOnPause = true;
        mPresenter.closeReportSocket();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens only if this pause closed the socket and data is still missing; the flag is
        // cleared first so repeated resumes do not open it twice.
        if (mSocketClosedOnPause && mPresenter != null
                && (mItems == null || mReportCruiseComputerDetailSummary == null)) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.address_book, menu);

        MenuItem item = menu.findItem(R.id.search);
        setupSearchView(item);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupSearchView(MenuItem searchItem) {
        // Uses the support action bar's themed context, so setupToolbar must have run first, which
        // afterViews ensures.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM
                | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only submitted queries are stored in filter; text typed without submitting
                // filters the list but is not stored.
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
        EditText searchEditText = (EditText) sv.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setHint(mActivity.getString(R.string.search_title));
        searchEditText.setHintTextColor(Color.WHITE);
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        ImageView closeButton = sv.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et = (EditText) sv.findViewById(androidx.appcompat.R.id.search_src_text);
                // Clearing resets the stored filter, empties the text field and filters the
                // adapter with the empty string.
                filter = "";
                et.setText(filter);
                mAdapter.getFilter().filter(filter);
                hideKeyboard();
            }
        });
    }

    @Override
    public Context getContext() {
        // Hands out the application context rather than the activity.
        return mActivity.getApplicationContext();
    }

    @Override
    public long[] getVehicleIds() {
        return vehicleIds;
    }

    @Override
    public ArrayList<Integer> getSensorIds() {
        return sensorIds;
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
    public long[] getDriverIds() {
        return null;
    }

    @Override
    public void onFailureData(String message) {
        showToast(message);
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void onLoadedNewReportData(ArrayList<ReportCruiseComputerDetailItem> argDataList, ReportCruiseComputerDetailSummary argReportCruiseComputerDetailSummary) {
        // An empty list still fills the cache, so the empty report is not requested again on
        // resume.
        if (argDataList.size() == 0) {
            showToast(mActivity.getString(R.string.report_query_no_result));
        }
        mItems = argDataList;
        mReportCruiseComputerDetailSummary = argReportCruiseComputerDetailSummary;
        fillViewWithData(argDataList, argReportCruiseComputerDetailSummary);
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
    public void onClick(View v) {
        mActivity.onBackPressed();
    }

    private void hideKeyboard() {
        if (sv == null)
            return;
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the SearchView's own window token and marks it not focusable before clearing focus.
        imm.hideSoftInputFromWindow(sv.getWindowToken(), 0);
        sv.setFocusable(false);
        sv.clearFocus();
    }

    private void showKeyboard() {
        if (sv == null)
            return;
        EditText et = (EditText) sv.findViewById(androidx.appcompat.R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    private void fillViewWithData(ArrayList<ReportCruiseComputerDetailItem> argDataList, ReportCruiseComputerDetailSummary argReportCruiseComputerDetailSummary) {
        // The adapter receives the mItems field, not the argument; both callers set or read mItems
        // first, so the two refer to the same list.
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();
        // The range appears as "( start - end )" in local time; the start and end dates are also
        // shown separately.
        tvReportDate.setText(String.format("( %s - %s )", DateUtils.getDateStrInLocalTimeZone(argReportCruiseComputerDetailSummary.startDate),
                DateUtils.getDateStrInLocalTimeZone(argReportCruiseComputerDetailSummary.endDate)));
        tvStartDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportCruiseComputerDetailSummary.startDate)));
        tvEndDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportCruiseComputerDetailSummary.endDate)));
        // Each value goes through "%s", so a number is shown in its default string form and a null
        // field appears as "null".
        tvDistance.setText(String.format("%s", argReportCruiseComputerDetailSummary.distance));
        tvGpsDistance.setText(String.format("%s", argReportCruiseComputerDetailSummary.gpsDistance));
        tvFuel.setText(String.format("%s", argReportCruiseComputerDetailSummary.fuel));
        tvAvgFuelUsed.setText(String.format("%s", argReportCruiseComputerDetailSummary.avgFuelUsed));
        tvAvgGpsFuelUsed.setText(String.format("%s", argReportCruiseComputerDetailSummary.avgGpsFuelUsed));
    }
}
