/*
 * Shows a vehicle activity summary report: a list of detail rows, the report's date range and its
 * total distance. The presenter reads the query (vehicle ids, start and end dates) through the
 * View getters and answers through onLoadedNewReportData or onFailureData. The last loaded summary
 * and its detail list are kept in fields, so a rebuilt view redraws them without a new request.
 * The report socket is closed on every pause and reopened on resume only while no summary has
 * arrived. A search item in the options menu filters the adapter's rows by text.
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
import com.ixralin.adapters.ReportVehicleActivitySummaryAdapter;
import com.ixralin.pojos.ReportVehicleActivitySummary;
import com.ixralin.presenters.ReportVehicleActivitySummaryContract;
import com.ixralin.presenters.impls.ReportVehicleActivitySummaryPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleActivitySummaryFragment extends BaseFragment implements ReportVehicleActivitySummaryContract.View, View.OnClickListener {
    /**
     * Query parameters handed to the presenter; ReportVehicleActivitySummaryFragment_ fills them
     * from the fragment arguments during onCreate, and any key that is absent leaves the Java
     * default.
     */
    long[] vehicleIds;
    long startDate;
    long endDate;
    /**
     * View references are bound just before afterViews runs and are set to null when the view is
     * destroyed, while the data fields below outlive the view.
     */
    Toolbar toolbar;
    ListView lvSummary;
    TextView tvTotalKm;
    TextView tvTitle;
    TextView tvReportDate;
    ReportVehicleActivitySummaryAdapter mAdapter;
    ReportVehicleActivitySummary mReportVehicleActivitySummary;
    /**
     * Holds the last submitted query, or "" after the close button is pressed; text typed without
     * submitting filters the list but is not stored here.
     */
    String filter;
    /**
     * Starts as an empty list so the adapter has something to bind before any data arrives;
     * onLoadedNewReportData replaces it with the loaded detail list.
     */
    List<ReportVehicleActivitySummary.Detail> mItems = new ArrayList<>();
    SearchView sv;
    /**
     * Set only by onPause and cleared whenever the socket is reopened, so onResume reopens only a
     * socket that onPause closed.
     */
    private boolean mSocketClosedOnPause;

    /**
     * Created when the fragment is constructed, so it already exists on the first afterViews and
     * is kept across view rebuilds.
     */
    private ReportVehicleActivitySummaryContract.Presenter mPresenter = new ReportVehicleActivitySummaryPresenterImpl(this);

    /**
     * Runs each time the views are bound. If a summary is already held from an earlier view, it is
     * redrawn without a new request and the progress shown here is hidden at once. Otherwise the
     * report socket is opened, and onLoadedNewReportData or onFailureData hides the progress.
     */
    protected void afterViews() {
        setupToolbar(toolbar);
        setHasOptionsMenu(true);
        ProgressUtils.showProgressIfNeeded(mActivity);
        // A new adapter is needed on each binding because the ListView is new; giving it the
        // retained mItems makes cached rows reappear.
        mAdapter = new ReportVehicleActivitySummaryAdapter(mActivity, R.layout.item_report_vehicle_activity_summaryl);
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);
        if(mReportVehicleActivitySummary != null) {
            fillViewWithData(mReportVehicleActivitySummary);
            ProgressUtils.hideProgressIfNeeded();
        } else {
            if(mPresenter == null)
                return;
            mSocketClosedOnPause = false;
            ((ReportVehicleActivitySummaryPresenterImpl)mPresenter).reportType = ReportTypeFragment.TYPE_ACTIVITY_SUMMARY;
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onPause() {
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: paused while waiting gives flag true and summary null, so the socket reopens;
        // paused after data arrived means the summary is set and no request is made.
        if(mSocketClosedOnPause && mReportVehicleActivitySummary == null && mPresenter != null) {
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
        // Uses the support action bar's themed context, so setupToolbar must have installed the
        // toolbar first, which afterViews does before enabling the options menu.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM
                | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));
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
        // The SearchView's inner EditText is found by its appcompat id so its hint colour and
        // click handling can be changed.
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
    public long[] getVehicleIds() {
        return vehicleIds;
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
    public void onFailureData(String errMessage) {
        showToast(errMessage);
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

    private void hideKeyboard() {
        if(sv == null)
            return;
        EditText et = (EditText) sv.findViewById(androidx.appcompat.R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        et.clearFocus();
    }

    private void showKeyboard() {
        if(sv == null)
            return;
        EditText et = (EditText) sv.findViewById(androidx.appcompat.R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onLoadedNewReportData(ReportVehicleActivitySummary argReportVehicleActivitySummary) {
        // An empty result still replaces the rows and caches the summary, so the empty report is
        // not requested again on resume.
        if (argReportVehicleActivitySummary.detail.size() == 0) {
            showToast(mActivity.getString(R.string.report_query_no_result));
        }
        mItems = argReportVehicleActivitySummary.detail;
        mReportVehicleActivitySummary = argReportVehicleActivitySummary;
        fillViewWithData(argReportVehicleActivitySummary);
        ProgressUtils.hideProgressIfNeeded();
        // Does nothing if the options menu has not yet built the search view.
        hideKeyboard();
    }

    private void fillViewWithData(ReportVehicleActivitySummary argReportVehicleActivitySummary) {
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();
        // The date range appears as "( start - end )", each end converted to the local time zone;
        // totalDistance is shown as given.
        tvReportDate.setText(String.format("( %s - %s )", DateUtils.getDateStrInLocalTimeZone(argReportVehicleActivitySummary.startDateTime),
                DateUtils.getDateStrInLocalTimeZone(argReportVehicleActivitySummary.endDateTime)));
        tvTotalKm.setText(argReportVehicleActivitySummary.totalDistance);
    }

    /**
     * No driver filter for this report, so the presenter gets null.
     */
    @Override
    public long[] getDriverIds() {
        return null;
    }

    @Override
    public ArrayList<Integer> getSensorIds() {
        return null;
    }

}
