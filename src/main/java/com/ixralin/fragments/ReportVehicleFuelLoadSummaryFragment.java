/*
 * Shows a fuel-load summary report for the vehicles and date range passed in as arguments, as a
 * header of text fields plus a filterable list. After the views are bound, afterViews either
 * redraws the cached items and summary or shows progress and asks the presenter to open a report
 * socket. The presenter reads the query through the getters and answers through
 * onLoadedNewReportData or onFailureData. The socket is closed in onPause and reopened in onResume
 * only while results are still missing. A toolbar search view filters the adapter, and tapping a
 * row opens a preview fragment.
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
import com.ixralin.adapters.ReportVehicleFuelLoadSummaryAdapter;
import com.ixralin.adapters.ReportVehicleFuelLoadSummaryPreviewFragment_;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportFuelLoadSummary;
import com.ixralin.pojos.ReportFuelLoadSummaryItem;
import com.ixralin.presenters.ReportVehicleFuelLoadSummaryContract;
import com.ixralin.presenters.impls.ReportVehicleFuelLoadSummaryPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

/**
 * Show report fragment layout and get socket json data
 *
 */
public class ReportVehicleFuelLoadSummaryFragment extends BaseFragment implements ReportVehicleFuelLoadSummaryContract.View, View.OnClickListener{
    /**
     * Log tag for every message from this fragment.
     */
    private static final String TAG = "ReportFuelLoadSumFrag";

    Toolbar toolbar;

    ListView lvSummary;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvFleet;
    TextView tvGroup;
    TextView tvPlate;
    TextView tvVehicleLabel;
    TextView tvBrand;
    TextView tvModel;
    TextView tvReportDate;

    // Instances
    ReportVehicleFuelLoadSummaryAdapter mAdapter;

    // For report
    long[] vehicleIds;
    /**
     * Filled from the fragment arguments by the subclass in onCreate and handed to the presenter
     * through getStartDate and getEndDate; left at 0 if the arguments lack them.
     */
    long startDate;
    long endDate;
    /**
     * Together with mReportFuelLoadSummary this acts as the loaded-report cache: when both are
     * non-null, afterViews redraws without a query and onResume does not reopen the socket. The
     * subclass clears only view fields on destroy, so these survive a view rebuild.
     */
    ArrayList<ReportFuelLoadSummaryItem> mItems;
    ReportFuelLoadSummary mReportFuelLoadSummary;

    private ReportVehicleFuelLoadSummaryContract.Presenter mPresenter;
    /**
     * Set by onPause so that onResume can tell a socket it closed itself apart from one that was
     * never opened.
     */
    private boolean mSocketClosedOnPause;

    // Report search:
    SearchView sv;
    /**
     * Last submitted query, or "" after the close button; live typing filters without updating it.
     */
    String filter;

    /**
     * Runs once the views are bound, so it can touch the toolbar and list; a new presenter is
     * created on every view rebuild.
     */
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");
        mPresenter = new ReportVehicleFuelLoadSummaryPresenterImpl(this);
        mSocketClosedOnPause = false;

        setupToolbar(toolbar);
        setHasOptionsMenu(true);

        // mItems may still be null here on the first load; fillViewWithData supplies the list
        // later.
        mAdapter = new ReportVehicleFuelLoadSummaryAdapter(mActivity, R.layout.item_report_fuel_load_summary);
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);

        if (mItems != null && mReportFuelLoadSummary != null) {
            Log.d(TAG, "mItems and mReportFuelLoadSummary is not null");
            fillViewWithData(mItems,mReportFuelLoadSummary);
        } else {
            Log.d(TAG, "mItems or mReportFuelLoadSummary is null");
            ProgressUtils.showProgressIfNeeded(mActivity);

            if (mPresenter == null)
                return;

            ((ReportVehicleFuelLoadSummaryPresenterImpl)mPresenter).reportType = ReportTypeFragment.TYPE_FUEL_LOAD_SUMMARY;
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");
        // Closes the socket even when results are already loaded; relies on afterViews having
        // created the presenter first.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens only when this fragment closed the socket and a result is still missing;
        // clearing the flag first keeps a later resume from opening it twice.
        if (mSocketClosedOnPause && mPresenter != null
                && (mItems == null || mReportFuelLoadSummary == null)) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    // Setup search bar to title
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The inflated menu must contain an item with id search, which setupSearchView turns into
        // the search box.
        inflater.inflate(R.menu.address_book, menu);
        setupSearchView(menu.findItem(R.id.search));
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupSearchView(MenuItem searchItem) {
        // Uses the action bar's themed context, so setupToolbar must already have installed the
        // toolbar; afterViews calls it before setHasOptionsMenu.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        // Collapsible action view: the item shows as an icon and expands into the text field when
        // tapped.
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        MenuItemCompat.setActionView(searchItem, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));

        // Listeners
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting keeps the query and dismisses the keyboard, while onQueryTextChange
                // below filters on each keystroke without keeping it.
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

        // Hint
        EditText editText = (EditText) sv.findViewById(R.id.search_src_text);
        editText.setHint(mActivity.getString(R.string.search_title));
        editText.setHintTextColor(Color.WHITE);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        // Search close image
        ImageView closeButton = (ImageView) sv.findViewById(R.id.search_close_btn);
        // Replaces the default close behaviour: empties the field, refilters the adapter with ""
        // and hides the keyboard.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText tv1 = (EditText) sv.findViewById(R.id.search_src_text);
                filter = "";
                tv1.setText(filter);
                mAdapter.getFilter().filter(filter);
                hideKeyboard();
            }
        });
    }

    /**
     * Opens the preview for the tapped row, passing only the row's itemInfo, and slides it in from
     * the right.
     */
    protected void clickItem(final ReportFuelLoadSummaryItem item) {
        Log.d(TAG, "inside map");
        mActivity.changeFragment(ReportVehicleFuelLoadSummaryPreviewFragment_.builder().itemInfo(item.itemInfo).build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    /**
     * Returns the application context rather than the activity, so the presenter does not hold the
     * activity.
     */
    @Override
    public Context getContext() {
        return mActivity.getApplicationContext();
    }

    @Override
    public long[] getVehicleIds() {
        return vehicleIds;
    }

    /**
     * Null for both driver and sensor ids: this report is queried by vehicle ids and dates only.
     */
    @Override
    public long[] getDriverIds() {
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

    /**
     * Shows the message and drops the spinner; the cache stays empty, so the next resume after a
     * pause retries the socket.
     */
    @Override
    public void onFailureData(String message) {
        showToast(message);
        ProgressUtils.hideProgressIfNeeded();
    }

    /**
     * An empty result still shows a toast and is stored, so both cache fields become non-null and
     * no reload happens on resume.
     */
    @Override
    public void onLoadedNewReportData(ArrayList<ReportFuelLoadSummaryItem> argDataList, ReportFuelLoadSummary argReportFuelLoadSummary) {
        if (argDataList.size() == 0)
            showToast(mActivity.getString(R.string.report_query_no_result));

        // Must be stored before fillViewWithData, which reads the mItems field rather than its
        // argument.
        mItems = argDataList;
        mReportFuelLoadSummary = argReportFuelLoadSummary;
        fillViewWithData(argDataList, argReportFuelLoadSummary);
        ProgressUtils.hideProgressIfNeeded();
        hideKeyboard();
    }

    @Override
    public ArrayList<Integer> getSensorIds() {
        return null;
    }

    @Override
    public void onClick(View view) {
        mActivity.onBackPressed();
    }

    // Methods

    private void hideKeyboard() {
        // sv is null until the options menu has been created, so calls before that do nothing.
        if (sv == null)
            return;

        InputMethodManager mgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(sv.getWindowToken(), 0);
        // Making the view unfocusable and clearing focus stops it from regaining focus and popping
        // the keyboard back up.
        sv.setFocusable(false);
        sv.clearFocus();
    }

    private void showKeyboard() {
        if (sv == null)
            return;

        EditText editText = (EditText) sv.findViewById(R.id.search_src_text);
        InputMethodManager mgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Installs the toolbar as the action bar with a back arrow whose click reaches onClick, which
     * calls onBackPressed.
     */
    protected void setupToolbar(Toolbar toolbar) {
        // Add Toolbar
        mActivity.setSupportActionBar(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // set Up/back button
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(this);
    }

    /**
     * Takes the list from the mItems field, which always equals argDataList in both callers. The
     * date label reads e.g. "( 01/02 - 05/02 )", built from the summary's start and end times in
     * the local time zone.
     */
    private void fillViewWithData(ArrayList<ReportFuelLoadSummaryItem> argDataList, ReportFuelLoadSummary argReportFuelLoadSummary) {
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();

        tvReportDate.setText(String.format("( %s - %s )", DateUtils.getDateStrInLocalTimeZone(argReportFuelLoadSummary.startDateTime), DateUtils.getDateStrInLocalTimeZone(argReportFuelLoadSummary.endDateTime)));
        tvStartDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportFuelLoadSummary.startDateTime)));
        tvEndDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportFuelLoadSummary.endDateTime)));
        tvFleet.setText(argReportFuelLoadSummary.fleet);
        tvGroup.setText(argReportFuelLoadSummary.group);
        tvPlate.setText(argReportFuelLoadSummary.plate);
        tvBrand.setText(argReportFuelLoadSummary.brand);
        tvModel.setText(argReportFuelLoadSummary.model);
    }
}
