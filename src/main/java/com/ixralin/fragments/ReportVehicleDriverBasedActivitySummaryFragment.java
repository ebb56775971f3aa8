/*
 * Shows a driver-based activity summary report: a list of rows, plus totals for distance and for
 * idle, movement, pause, stop and work time over the report's start and end dates. Once the views
 * are bound, afterViews creates the presenter, which reads the driver IDs and date range through
 * the getters and answers through onLoadedNewReportData or onFailureData. Loaded results are kept
 * in mItems and mReportDriverActivitySummary, so a recreated view is refilled from them instead of
 * being queried again. A toolbar search view filters the list through the adapter's filter, and
 * tapping a row opens a preview fragment for that row.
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
import com.ixralin.adapters.ReportDriverActivitySummaryAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportDriverActivitySummary;
import com.ixralin.pojos.ReportDriverActivitySummaryItem;
import com.ixralin.presenters.ReportDriverActivitySummaryContract;
import com.ixralin.presenters.impls.ReportVehicleDriverActivitySummaryPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

public class ReportVehicleDriverBasedActivitySummaryFragment
        extends BaseFragment
        implements ReportDriverActivitySummaryContract.View, View.OnClickListener {

    private static final String TAG = "RprDrvActSumFrag";

    Toolbar toolbar;

    ListView lvSummary;

    TextView tvStartDate;

    TextView tvEndDate;

    TextView tvTotalDistance;

    TextView tvTotalIdleTime;

    TextView tvTotalMovementTime;

    TextView tvTotalPauseTime;

    TextView tvTotalStopTime;

    TextView tvTotalWorkTime;

    TextView tvReportDate;

    /**
     * Driver IDs and the start and end dates are filled from the fragment arguments before the
     * view exists, and are handed to the presenter through getDriverIds, getStartDate and
     * getEndDate.
     */
    long[] driverIds;

    long startDate;

    long endDate;

    /**
     * Last submitted search query; the close button resets it to an empty string and passes that
     * to the adapter filter.
     */
    String filter;

    ReportDriverActivitySummaryAdapter mAdapter;

    private ReportDriverActivitySummaryContract.Presenter mPresenter;

    /**
     * Cached report rows and totals; afterViews and onResume treat the report as loaded only when
     * both are non-null, and then skip requesting it.
     */
    ArrayList<ReportDriverActivitySummaryItem> mItems;

    SearchView sv;

    /**
     * Set when onPause closes the socket, so onResume knows a reopen may be needed; afterViews and
     * the reopen itself reset it.
     */
    boolean mSocketClosedOnPause;

    ReportDriverActivitySummary mReportDriverActivitySummary;

    /**
     * Runs each time the view is created, after the view fields are bound: it wires the adapter to
     * the list, then either refills from cached data or shows progress and opens the report
     * socket.
     */
    protected void afterViews() {

        Log.d(TAG, "inside afterViews");
        mPresenter = new ReportVehicleDriverActivitySummaryPresenterImpl(this);
        mSocketClosedOnPause = false;

        setupToolbar(toolbar);
        setHasOptionsMenu(true);

        mAdapter =
                new ReportDriverActivitySummaryAdapter(
                        mActivity,
                        R.layout.item_report_driver_activity_summary
                );
        // On the first load mItems is still null here; it is set when the report arrives and is
        // passed to the adapter again by fillViewWithData.
        mAdapter.setmItems(mItems);

        lvSummary.setAdapter(mAdapter);

        if (mItems != null && mReportDriverActivitySummary != null) {

            Log.d(TAG, "mItems and mReportDriverActivitySummary is not null");
            fillViewWithData(mItems, mReportDriverActivitySummary);
        }
        else {

            Log.d(TAG, "mItems or mReportDriverActivitySummary is null");
            ProgressUtils.showProgressIfNeeded(mActivity);

            if (mPresenter == null) {
                return;
            }

            ((ReportVehicleDriverActivitySummaryPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_DRIVER_BASED_ACTIVITY_SUMMARY;

            // reportType is assigned through the concrete class just before the socket opens,
            // because the contract interface does not expose it.
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");
        // If the report is still loading, onResume reopens the socket unless afterViews runs again.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the socket only if onPause closed it and one of the cached pieces is still
        // missing; a finished report is not requested again.
        if (mSocketClosedOnPause && mPresenter != null
                && (mItems == null || mReportDriverActivitySummary == null)) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.address_book, menu);

        setupSearchView(menu.findItem(R.id.search));

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds a SearchView as the action view of the search menu item, so it collapses into the
     * item and is shown when there is room.
     */
    private void setupSearchView(MenuItem item) {

        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM |
                MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(item, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));

        // Submitting stores the query in filter, filters the adapter and hides the keyboard;
        // typing filters on each change without storing the text.
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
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

        // The SearchView's inner text field and close button are looked up by their ids to restyle
        // the hint and to replace their click handling.
        EditText searchEditText = sv.findViewById(R.id.search_src_text);
        searchEditText.setHint(mActivity.getString(R.string.search_title));
        searchEditText.setHintTextColor(Color.WHITE);
        searchEditText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showKeyboard();
                    }
                });

        ImageView imgClose = sv.findViewById(R.id.search_close_btn);
        imgClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears both the text box and the adapter filter with the same empty
                        // string, then hides the keyboard.
                        EditText mSearchBox = sv.findViewById(R.id.search_src_text);
                        filter = "";
                        mSearchBox.setText(filter);
                        mAdapter.getFilter().filter(filter);
                        hideKeyboard();
                    }
                });
    }

    /**
     * Called for a tapped list row; builds a preview fragment with that row's itemInfo and hands
     * it to the activity's changeFragment with a right-to-left animation.
     */
    protected void clickItem(ReportDriverActivitySummaryItem argSelectedItem) {

        Log.d(TAG, "inside map");

        ReportDriverActivitySummaryPreviewFragment reportDriverActivitySummaryPreviewFragment = ReportDriverActivitySummaryPreviewFragment_.builder()
                .itemInfo(argSelectedItem.itemInfo)
                .build();

        mActivity.changeFragment(reportDriverActivitySummaryPreviewFragment, true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    /**
     * Gives the presenter the application context of the hosting activity.
     */
    @Override
    public Context getContext() {
        return mActivity.getApplicationContext();
    }

    @Override
    public long[] getDriverIds() {
        return driverIds;
    }

    @Override
    public long getStartDate() {
        return startDate;
    }

    @Override
    public long getEndDate() {
        return endDate;
    }

    /**
     * Shows the presenter's error message and hides the progress; the cache stays unset, so a
     * pause and resume will request the report again.
     */
    @Override
    public void onFailureData(String argMessage) {

        showToast(argMessage);
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void onLoadedNewReportData(
            ArrayList<ReportDriverActivitySummaryItem> argDataList,
            ReportDriverActivitySummary         argReportDriverActivitySummary
    ) {

        // An empty result still counts as loaded: a toast says so, but the empty list is cached
        // and shown, so onResume will not request it again.
        if (argDataList.size() == 0) {
            showToast(mActivity.getString(R.string.report_query_no_result));
        }

        // mItems must be assigned before fillViewWithData is called, because that method hands the
        // field, not its argument, to the adapter.
        mItems = argDataList;
        mReportDriverActivitySummary = argReportDriverActivitySummary;
        fillViewWithData(argDataList, argReportDriverActivitySummary);

        ProgressUtils.hideProgressIfNeeded();
        hideKeyboard();
    }

    /**
     * Installs the toolbar as the support action bar with a back arrow; a tap on the arrow reaches
     * onClick, which acts as the back button.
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

    /**
     * Does nothing until onCreateOptionsMenu has created the search view; after that it hides the
     * soft keyboard for the search view's window and drops its focus.
     */
    private void hideKeyboard() {

        if (sv == null) {
            return;
        }

        InputMethodManager mImm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mImm.hideSoftInputFromWindow(sv.getWindowToken(), 0);
        sv.setFocusable(false);
        sv.clearFocus();
    }

    private void showKeyboard() {

        if (sv == null) {
            return;
        }

        EditText mSearchBox = sv.findViewById(R.id.search_src_text);
        InputMethodManager mImm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mImm.showSoftInput(mSearchBox, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Refreshes the list from mItems and writes the totals. Dates are formatted by DateUtils in
     * the local time zone, and the totals are shown in their plain string form. The header shows
     * the range as "( start - end )", and start and end also fill their own fields.
     */
    private void fillViewWithData(
            ArrayList<ReportDriverActivitySummaryItem> argDataList,
            ReportDriverActivitySummary                argReportDriverActivitySummary
    ) {

        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();

        tvReportDate.setText(
                String.format(
                        "( %s - %s )",
                        DateUtils.getDateStrInLocalTimeZone(argReportDriverActivitySummary.startDateTime),
                        DateUtils.getDateStrInLocalTimeZone(argReportDriverActivitySummary.endDateTime)));

        tvStartDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportDriverActivitySummary.startDateTime)));
        tvEndDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportDriverActivitySummary.endDateTime)));
        tvTotalDistance.setText(String.format("%s", argReportDriverActivitySummary.totalDistance));
        tvTotalIdleTime.setText(String.format("%s", argReportDriverActivitySummary.totalIdleTime));
        tvTotalMovementTime.setText(String.format("%s", argReportDriverActivitySummary.totalMovementTime));
        tvTotalPauseTime.setText(String.format("%s", argReportDriverActivitySummary.totalPauseTime));
        tvTotalStopTime.setText(String.format("%s", argReportDriverActivitySummary.totalStopTime));
        tvTotalWorkTime.setText(String.format("%s", argReportDriverActivitySummary.totalWorkTime));
    }

    /**
     * This report needs only drivers and dates, so it gives null for the sensor and vehicle IDs.
     */
    @Override
    public ArrayList<Integer> getSensorIds() {
        return null;
    }

    @Override
    public long[] getVehicleIds() {
        return null;
    }
}
