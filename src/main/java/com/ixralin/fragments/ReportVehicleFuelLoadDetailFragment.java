/*
 * Shows the fuel-load detail report for vehicleIds between startDate and endDate as a searchable
 * list of loads. Above the list, a header gives the date range and the summary's fleet, group,
 * plate, label, brand and model. afterViews creates the presenter and adapter, then either redraws
 * results kept from an earlier view or shows progress and opens the report socket. The presenter
 * reads the query through the getters and calls back onLoadedNewReportData or onFailureData. The
 * socket closes on every pause and reopens on resume only while no result is held; tapping a row
 * opens a preview of that load.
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
import com.ixralin.adapters.ReportVehicleFuelLoadDetailAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportFuelLoadDetailItem;
import com.ixralin.pojos.ReportFuelLoadDetailSummary;
import com.ixralin.presenters.ReportVehicleFuelLoadDetailContract;
import com.ixralin.presenters.impls.ReportVehicleFuelLoadDetailPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

public class ReportVehicleFuelLoadDetailFragment extends BaseFragment implements ReportVehicleFuelLoadDetailContract.View, View.OnClickListener {
    private static final String TAG = "ReportFuelLoadDetFrag";

    SearchView sv;
    String filter;

    Toolbar toolbar;
    ListView lvSummary;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvReportDate;
    TextView tvFleet;
    TextView tvGroup;
    TextView tvPlate;
    TextView tvVehicleLabel;
    TextView tvBrand;
    TextView tvModel;

    long[] vehicleIds;

    long startDate;

    long endDate;

    private ReportVehicleFuelLoadDetailContract.Presenter mPresenter;
    /**
     * True once onPause has closed the socket; onResume clears it when it reopens the socket.
     */
    private boolean mSocketClosedOnPause;

    /**
     * Result pair from the presenter, held on the fragment so a recreated view can show it without
     * asking again; both are null until the first load.
     */
    ArrayList<ReportFuelLoadDetailItem> mItems;
    ReportFuelLoadDetailSummary mReportFuelLoadDetailSummary;
    ReportVehicleFuelLoadDetailAdapter mAdapter;

    /**
     * Called after the view fields are bound, including each time the view is recreated, so the
     * adapter is rebuilt for the new ListView every time.
     */
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");

        mPresenter = new ReportVehicleFuelLoadDetailPresenterImpl(this);
        mSocketClosedOnPause = false;

        setupToolbar(toolbar);
        setHasOptionsMenu(true);

        mAdapter = new ReportVehicleFuelLoadDetailAdapter(mActivity, R.layout.item_report_fuel_load_detail);
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);

        // Drawing needs both the list and the summary; if either is missing, the report is
        // requested again.
        if (mItems != null && mReportFuelLoadDetailSummary != null) {
            Log.d(TAG, "mItems and mReportFuelLoadDetailSummary is not null");
            fillViewWithData(mItems, mReportFuelLoadDetailSummary);
        } else
        {
            Log.d(TAG, "mItems or mReportFuelLoadDetailSummary is null");
            ProgressUtils.showProgressIfNeeded(mActivity);
            if (mPresenter == null) return;
            ((ReportVehicleFuelLoadDetailPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_FUEL_LOAD_DETAIL;
            mPresenter.openReportSocket();
        }

    }

    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");
        // The socket is closed every time, even when a result is already held.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: leave during loading, mItems is null, so the socket reopens and the flag resets;
        // leave after loading, the condition fails and no new request goes out.
        if (mSocketClosedOnPause && mPresenter != null
                && (mItems == null || mReportFuelLoadDetailSummary == null)) {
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
        // Created on the action bar's themed context and set as the menu item's collapsible action
        // view.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM |
                MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting records the query in filter and hides the keyboard; onQueryTextChange
                // filters on each keystroke without recording it.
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
                // The close button resets both the shown text and filter to an empty string,
                // reapplies that filter and hides the keyboard.
                EditText searchPlate = (EditText) sv.findViewById(R.id.search_src_text);
                filter = "";
                searchPlate.setText(filter);
                mAdapter.getFilter().filter(filter);
                hideKeyboard();
            }
        });
    }

    /**
     * Called from the list's row-click listener. It passes the row's itemInfo to a preview
     * fragment, which is opened with a right-to-left animation.
     */
    protected void clickItem(ReportFuelLoadDetailItem mItem) {
        Log.d(TAG, "inside map");
        mActivity.changeFragment(
                ReportVehicleFuelLoadDetailPreviewFragment_.builder()
                        .itemInfo(mItem.itemInfo)
                        .build(),

                true, true, AnimationDirection.FROM_RIGHT_TO_LEFT
        );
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
    public void onLoadedNewReportData(ArrayList<ReportFuelLoadDetailItem> argDataList, ReportFuelLoadDetailSummary argReportFuelLoadDetailSummary) {
        if (argDataList.size()==0)
            showToast(mActivity.getString(R.string.report_query_no_result));
        mItems = argDataList;
        mReportFuelLoadDetailSummary = argReportFuelLoadDetailSummary;
        fillViewWithData(argDataList, argReportFuelLoadDetailSummary);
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
     * Returns early until onCreateOptionsMenu has created sv. Otherwise it hides the keyboard for
     * the search view's window and takes focus off the view.
     */
    private void hideKeyboard() {
        if (sv == null) return;
        InputMethodManager keyboard = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(sv.getWindowToken(), 0);
        sv.setFocusable(false);
        sv.clearFocus();
    }

    private void showKeyboard() {
        // Requests the keyboard for the search text with SHOW_IMPLICIT, so the system may ignore
        // the request.
        if (sv == null) return;
        EditText searchChassis = (EditText) sv.findViewById(R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchChassis, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Rebinds the adapter to mItems and refreshes it, then fills the header. The range appears as
     * "( start - end )" and each bound appears alone, in local time, followed by the summary's
     * vehicle fields formatted with %s.
     */
    private void fillViewWithData(ArrayList<ReportFuelLoadDetailItem> argDataList, ReportFuelLoadDetailSummary argReportFuelLoadDetailSummary) {
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();
        tvReportDate.setText(String.format("( %s - %s )",
                DateUtils.getDateStrInLocalTimeZone(argReportFuelLoadDetailSummary.startDateTime),
                DateUtils.getDateStrInLocalTimeZone(argReportFuelLoadDetailSummary.endDateTime)));
        tvStartDate.setText(String.format("%s",
                DateUtils.getDateStrInLocalTimeZone(argReportFuelLoadDetailSummary.startDateTime)));
        tvEndDate.setText(String.format("%s",
                DateUtils.getDateStrInLocalTimeZone(argReportFuelLoadDetailSummary.endDateTime)));
        tvFleet.setText(String.format("%s",
                argReportFuelLoadDetailSummary.fleet));
        tvGroup.setText(String.format("%s",
                argReportFuelLoadDetailSummary.group));
        tvPlate.setText(String.format("%s",
                argReportFuelLoadDetailSummary.plate));
        tvVehicleLabel.setText(String.format("%s",
                argReportFuelLoadDetailSummary.vehicleLabel));
        tvBrand.setText(String.format("%s",
                argReportFuelLoadDetailSummary.brand));
        tvModel.setText(String.format("%s",
                argReportFuelLoadDetailSummary.model));
    }
}
