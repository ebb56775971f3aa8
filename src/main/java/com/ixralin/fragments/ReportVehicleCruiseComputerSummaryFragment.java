/*
 * Shows a cruise-computer summary report: a list of items plus header fields for the date range,
 * fleet, group, plate and vehicle label, filled from data a presenter delivers through the
 * ReportVehicleCruiseComputerSummaryContract.View callbacks. afterViews creates the presenter and
 * adapter, then either redraws cached results or shows progress and opens the report socket.
 * onLoadedNewReportData caches the results and fills the views, while onFailureData shows the
 * message. onPause always closes the socket and onResume reopens it only while results are still
 * missing, tracked by mSocketClosedOnPause. A toolbar search view filters the adapter, and tapping
 * an item opens the preview fragment for it.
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
import com.ixralin.adapters.ReportVehicleCruiseComputerSummaryAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportVehicleCruiseComputerSummaryItem;
import com.ixralin.pojos.ReportVehicleCruiseComputerSummarySummary;
import com.ixralin.presenters.ReportVehicleCruiseComputerSummaryContract;
import com.ixralin.presenters.impls.ReportVehicleCruiseComputerSummaryPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

public class ReportVehicleCruiseComputerSummaryFragment extends BaseFragment
        implements ReportVehicleCruiseComputerSummaryContract.View, View.OnClickListener {

    private static final String TAG = "ReportVehCrsSumFrag";

    /**
     * Created anew on each afterViews call, so every new view gets a presenter bound to this
     * fragment.
     */
    private ReportVehicleCruiseComputerSummaryContract.Presenter mPresenter;

    Toolbar toolbar;

    ListView lvSummary;

    /**
     * Bound by the subclass's view lookup before afterViews runs; null between onDestroyView and
     * the next view.
     */
    TextView tvStartDate, tvEndDate, tvFleet, tvGroup, tvPlate, tvVehicleLabel, tvReportDate;

    /**
     * Filled from fragment arguments; the presenter reads them through getVehicleIds, getStartDate
     * and getEndDate.
     */
    long[] vehicleIds;
    long startDate, endDate;

    ReportVehicleCruiseComputerSummaryAdapter mAdapter;

    /**
     * mItems and the summary object outlive the view, so returning from the back stack redraws
     * them without a new request.
     */
    ArrayList<ReportVehicleCruiseComputerSummaryItem> mItems;

    ReportVehicleCruiseComputerSummarySummary mReportVehicleCruiseComputerSummarySummary;

    String filter;
    SearchView sv;

    /**
     * True once onPause has closed the socket; onResume reopens only when this is set and a result
     * is still missing.
     */
    private boolean mSocketClosedOnPause;

    /**
     * Called after the views are bound. A null mItems or summary means no result has arrived yet,
     * so the report is requested; otherwise the cached result is drawn at once.
     */
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");
        mPresenter = new ReportVehicleCruiseComputerSummaryPresenterImpl(this);

        setupToolbar(toolbar);

        setHasOptionsMenu(true);

        mAdapter = new ReportVehicleCruiseComputerSummaryAdapter(mActivity, R.layout.item_report_cruise_computer_summary);
        // mItems may still be null here; fillViewWithData hands the list to the adapter again once
        // data exists.
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);

        if( mItems == null || mReportVehicleCruiseComputerSummarySummary == null){
            Log.d(TAG, "mItems or mReportVehicleCruiseComputerSummarySummary is null");

            ProgressUtils.showProgressIfNeeded(mActivity);
            if (mPresenter == null) {
                return;
            }
            ((ReportVehicleCruiseComputerSummaryPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_CRUISE_COMPUTER_SUMMARY;
            // Cleared before opening so that onResume reopens the socket only after a later pause.
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        } else {
            Log.d(TAG, "mItems and mReportVehicleCruiseComputerSummarySummary is not null");
            fillViewWithData(mItems, mReportVehicleCruiseComputerSummarySummary);
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");

        // The socket is closed on every pause. onResume reopens it while the report is still missing.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: paused and resumed before data arrives, the flag is true and mItems is null, so
        // the socket reopens and the flag resets; once data has loaded, the null checks fail and
        // nothing is reopened.
        if (mSocketClosedOnPause && mPresenter != null
                && (mItems == null || mReportVehicleCruiseComputerSummarySummary == null)) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.address_book, menu);
        // Looks up the search item; setupSearchView turns it into a collapsible SearchView.
        MenuItem searchMenuItem = menu.findItem(R.id.search);

        setupSearchView(searchMenuItem);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupSearchView(MenuItem searchItem) {
        // A new SearchView replaces sv on each menu creation; it takes the action bar's themed
        // context, which exists because setupToolbar made the toolbar the action bar.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, sv);

        sv.setQueryHint(mActivity.getString(R.string.search_title));

        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting stores the query in filter; typing filters live without storing it,
                // so filter holds only the last submitted or cleared text.
                filter = s;
                mAdapter.getFilter().filter(filter);
                hideKeyboard();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                mAdapter.getFilter().filter(s);
                return true;
            }
        });

        // search_src_text and search_close_btn are the AppCompat SearchView's own ids for its text
        // field and clear button.
        EditText et = (EditText) sv.findViewById(R.id.search_src_text);
        et.setHint(mActivity.getString(R.string.search_title));
        et.setHintTextColor(Color.WHITE);

        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        ImageView close = (ImageView) sv.findViewById(R.id.search_close_btn);
        // Replaces the clear button's default action: empties the text and filter, runs the
        // adapter filter with an empty string, and hides the keyboard.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et = (EditText) sv.findViewById(R.id.search_src_text);

                filter = "";
                et.setText(filter);
                mAdapter.getFilter().filter(filter);
                hideKeyboard();
            }
        });
    }

    /**
     * Called from the list click listener the subclass installs; only item.itemInfo is passed to
     * the preview fragment, which slides in from right to left.
     */
    protected void clickItem(ReportVehicleCruiseComputerSummaryItem item) {
        Log.d(TAG, "inside map");

        mActivity.changeFragment(ReportVehicleCruiseComputerSummaryPreviewFragment_
                        .builder()
                        .itemInfo(item.itemInfo)
                        .build(),
                true,
                true,
                AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public Context getContext() {
        // Gives the presenter the hosting activity's application context rather than the activity
        // itself.
        return mActivity.getApplicationContext();
    }

    @Override
    public long[] getVehicleIds() {
        return vehicleIds;
    }

    /**
     * The summary request takes vehicle ids only; the driver and sensor getters below return null.
     */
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
        // Progress is hidden after the toast, and the cached list and header stay as they were.
        showToast(message);
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void onLoadedNewReportData(ArrayList<ReportVehicleCruiseComputerSummaryItem> argDataList,
                                      ReportVehicleCruiseComputerSummarySummary argReportVehicleCruiseComputerSummarySummary) {
        // An empty list still counts as a result: it is cached and drawn, so onResume will not
        // request the report again.
        if (argDataList.size() == 0) {
            showToast(mActivity.getString(R.string.report_query_no_result));
        }

        mItems = argDataList;
        mReportVehicleCruiseComputerSummarySummary = argReportVehicleCruiseComputerSummarySummary;

        fillViewWithData(argDataList, argReportVehicleCruiseComputerSummarySummary);

        ProgressUtils.hideProgressIfNeeded();
        hideKeyboard();
    }

    protected void setupToolbar(Toolbar toolbar) {
        // The toolbar becomes the activity's action bar, which setupSearchView relies on for its
        // themed context; a navigation click goes to onClick below, which acts as back.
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
        // sv is null until the options menu is created, so keyboard calls before then do nothing.
        if (sv == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sv.getWindowToken(), 0);
        sv.setFocusable(false);
        sv.clearFocus();
    }

    private void showKeyboard() {
        if (sv == null) {
            return;
        }
        EditText et = (EditText) sv.findViewById(R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The adapter is given mItems, which both callers already hold as the list to show.
     * tvReportDate shows "( start - end )", and the start and end fields repeat the same times,
     * each converted to local time by DateUtils.
     */
    private void fillViewWithData(ArrayList<ReportVehicleCruiseComputerSummaryItem> argDataList,
                                  ReportVehicleCruiseComputerSummarySummary argReportVehicleCruiseComputerSummarySummary) {
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();

        tvReportDate.setText(String.format("( %s - %s )",
                DateUtils.getDateStrInLocalTimeZone(argReportVehicleCruiseComputerSummarySummary.startDateTime),
                DateUtils.getDateStrInLocalTimeZone(argReportVehicleCruiseComputerSummarySummary.endDateTime)));

        tvStartDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportVehicleCruiseComputerSummarySummary.startDateTime)));
        tvEndDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportVehicleCruiseComputerSummarySummary.endDateTime)));
        // String.format with %s writes "null" for a null field rather than throwing.
        tvFleet.setText(String.format("%s", argReportVehicleCruiseComputerSummarySummary.fleet));
        tvGroup.setText(String.format("%s", argReportVehicleCruiseComputerSummarySummary.group));
        tvPlate.setText(String.format("%s", argReportVehicleCruiseComputerSummarySummary.plate));
        tvVehicleLabel.setText(String.format("%s", argReportVehicleCruiseComputerSummarySummary.vehicleLabel));
    }

}
