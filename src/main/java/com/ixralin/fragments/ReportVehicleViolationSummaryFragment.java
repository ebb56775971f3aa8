/*
 * The presenter asks for its query through getVehicleIds, getStartDate and getEndDate and answers
 * through onLoadedNewReportData or onFailureData, both of which hide the progress indicator shown
 * in afterViews. The received rows go into the adapter, and the options menu's search field
 * filters them. mSocketClosedOnPause and mReportVehicleViolationSummary together decide whether
 * onResume reconnects.
 */
package com.ixralin.fragments;

import android.content.Context;
import android.graphics.Color;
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
import com.ixralin.adapters.ReportVehicleViolationSummaryAdapter;
import com.ixralin.pojos.ReportVehicleViolationSummary;
import com.ixralin.presenters.ReportVehicleViolationSummaryContract;
import com.ixralin.presenters.impls.ReportVehicleViolationSummaryPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists violation summary rows for the chosen vehicles and date range. Data arrives through a
 * report socket that afterViews opens, onPause closes and onResume reopens.
 */
public class ReportVehicleViolationSummaryFragment extends BaseFragment implements ReportVehicleViolationSummaryContract.View, View.OnClickListener {

    Toolbar toolbar;

    ListView lvSummary;

    TextView tvReportDate;

    TextView tvTitle;

    long[] vehicleIds;

    long startDate;
    long endDate;


    /**
     * Backing list given to the adapter; onLoadedNewReportData replaces it with the received list
     * instead of filling it in place, so the adapter must be handed the new list again.
     */
    List<ReportVehicleViolationSummary.Detail> mItems = new ArrayList<>();

    /**
     * Created with the fragment, so one presenter serves the instance across pauses and resumes.
     */
    private ReportVehicleViolationSummaryContract.Presenter mPresenter = new ReportVehicleViolationSummaryPresenterImpl(this);
    /**
     * True after onPause closes the socket and cleared whenever a socket is opened.
     */
    private boolean mSocketClosedOnPause;
    ReportVehicleViolationSummaryAdapter mAdapter;
    SearchView sv;
    /**
     * Last submitted query; the close button resets it to an empty string.
     */
    private String filter;
    /**
     * Null until the first data arrives; once set, onResume no longer reopens the socket.
     */
    ReportVehicleViolationSummary mReportVehicleViolationSummary;

    protected void afterViews() {
        setupToolbar(toolbar);
        setHasOptionsMenu(true);
        ProgressUtils.showProgressIfNeeded(mActivity);
        // The adapter is attached before any data arrives, holding the current mItems, which
        // starts empty.
        mAdapter = new ReportVehicleViolationSummaryAdapter(mActivity, R.layout.item_report_vehicle_violation_summaryl);
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);
        // The presenter's report type is set on the concrete implementation class before the
        // socket opens, so the presenter must be a ReportVehicleViolationSummaryPresenterImpl.
        if (mPresenter == null) {
            return;
        }
        ((ReportVehicleViolationSummaryPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_VIOLATION_SUMMARY;
        mSocketClosedOnPause = false;
        mPresenter.openReportSocket();


    }

    @Override
    public void onPause() {
        // The socket is reopened in onResume while no summary was kept, so returning from a
        // pause without recreating the view reconnects.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a pause before data arrives leaves the summary null with the flag set, so
        // resume reopens; a pause after data arrived keeps the summary, so resume stays
        // disconnected and the loaded rows remain.
        if (mSocketClosedOnPause && mReportVehicleViolationSummary == null && mPresenter != null) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The menu's search item is turned into a SearchView by setupSearchView.
        inflater.inflate(R.menu.address_book, menu);
        setupSearchView(menu.findItem(R.id.search));

        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupSearchView(MenuItem item) {
        // Uses the action bar's themed context, so setupToolbar must already have installed the
        // support action bar.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM |
                MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(item, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit stores the query and hides the keyboard; typing filters live without
                // storing the text.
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
        // Reaches the SearchView's inner text field by id to set a white hint and show the
        // keyboard on tap.
        EditText searchEditText = (EditText) sv.findViewById(R.id.search_src_text);
        searchEditText.setHint(mActivity.getString(R.string.search_title));
        searchEditText.setHintTextColor(Color.WHITE);
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
        ImageView search_close_btn = (ImageView) sv.findViewById(R.id.search_close_btn);
        search_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et = (EditText) sv.findViewById(R.id.search_src_text);
                // Clears both the field and the stored filter in one assignment, then reapplies
                // the now empty filter to the adapter.
                et.setText(filter = "");
                mAdapter.getFilter().filter(filter);
                hideKeyboard();
            }
        });
    }

    @Override
    public long[] getVehicleIds() {
        return vehicleIds;
    }

    @Override
    public long[] getDriverIds() {
        // Only vehicle ids are supplied; the presenter receives null for driver and sensor ids.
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
    public void onFailureData(String description) {
        // Hides progress so the indicator shown in afterViews does not stay after a failure.
        showToast(description);
        ProgressUtils.hideProgressIfNeeded();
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

    /**
     * Returns early while the menu has not yet created the SearchView, for example when data
     * arrives first.
     */
    private void hideKeyboard() {
        if (sv == null) return;
        EditText searchEditText = (EditText) sv.findViewById(R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    private void showKeyboard() {
        if (sv == null) return;
        EditText searchEditText = (EditText) sv.findViewById(R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onLoadedNewReportData(ReportVehicleViolationSummary argReportVehicleViolationSummary) {
        // The received list replaces mItems; fillViewWithData then passes it to the adapter.
        mItems = argReportVehicleViolationSummary.detailList;
        mReportVehicleViolationSummary = argReportVehicleViolationSummary;
        fillViewWithData(argReportVehicleViolationSummary);
        ProgressUtils.hideProgressIfNeeded();
        hideKeyboard();
    }

    private void fillViewWithData(ReportVehicleViolationSummary argReportVehicleViolationSummary) {
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();
        // Shows the start and end times from the received summary rather than the requested ones,
        // each converted to the local time zone and wrapped as "( start - end )".
        tvReportDate.setText(String.format("( %s - %s )", DateUtils.getDateStrInLocalTimeZone(argReportVehicleViolationSummary.startDateTime), DateUtils.getDateStrInLocalTimeZone(argReportVehicleViolationSummary.endDateTime)));
    }
}
