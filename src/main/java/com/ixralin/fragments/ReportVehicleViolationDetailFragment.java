/*
 * Shows the violation detail report for a set of vehicles and a date range as a filterable list
 * with the date range in its header. AndroidAnnotations binds the annotated views and arguments
 * and then calls afterViews. afterViews either opens a report socket through the presenter or
 * redraws from data already held. Results arrive through onLoadedNewReportData or onFailureData,
 * and tapping a row opens a preview fragment for that row. The socket is closed on each pause and
 * reopened on resume only while no summary is held, and the options menu search view filters the
 * adapter.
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
import com.ixralin.adapters.ReportVehicleViolationDetailAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportVehicleViolationDetailItem;
import com.ixralin.pojos.ReportVehicleViolationDetailSummary;
import com.ixralin.presenters.ReportVehicleViolationDetailContract;
import com.ixralin.presenters.impls.ReportVehicleViolationDetailPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

@EFragment(R.layout.fragment_vehicle_violation_detail)
public class ReportVehicleViolationDetailFragment extends BaseFragment implements ReportVehicleViolationDetailContract.View, View.OnClickListener {
    private static final String TAG = "ReportVehVioDetFrag";

    @ViewById
    Toolbar toolbar;

    @ViewById
    ListView lvSummary;

    SearchView sv;
    String filter;
    ReportVehicleViolationDetailAdapter mAdapter;
    /**
     * Starts as an empty list, not null, so whether a load is needed depends on the summary alone.
     */
    ArrayList<ReportVehicleViolationDetailItem> mItems = new ArrayList<>();
    /**
     * Kept across view recreation; once it is set, afterViews and onResume no longer query again.
     */
    ReportVehicleViolationDetailSummary mReportVehicleViolationDetailSummary;
    private ReportVehicleViolationDetailContract.Presenter mPresenter;
    /**
     * Set by onPause; onResume clears it only when it reopens the socket.
     */
    private boolean mSocketClosedOnPause;

    /**
     * Filled from fragment arguments; the presenter reads these through the getters below.
     */
    @FragmentArg
    long[] vehicleIds;

    @FragmentArg
    long startDate;

    @FragmentArg
    long endDate;

    @ViewById
    TextView tvTitle;

    @ViewById
    TextView tvReportDate;

    @AfterViews
    protected void afterViews() {
        mPresenter = new ReportVehicleViolationDetailPresenterImpl(this);

        setupToolbar(toolbar);
        setHasOptionsMenu(true);
        // A new adapter is made for each view and given the held rows, so a returning view shows
        // them.
        mAdapter = new ReportVehicleViolationDetailAdapter(mActivity, R.layout.item_report_vehicle_activity_detail);
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);
        // Because mItems starts non-null, this branch is taken while no summary has arrived.
        if (mItems == null || mReportVehicleViolationDetailSummary == null) {
            Log.d(TAG, "mItems or mReportVehicleActivityDetailSummary is null");
            ProgressUtils.showProgressIfNeeded(mActivity);
            if (mPresenter == null) return;
            ((ReportVehicleViolationDetailPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_VIOLATION_DETAIL;
            // Cleared so the onResume after creation does not open the socket a second time.
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        } else {
            Log.d(TAG, "mItems and mReportVehicleActivityDetailSummary is not null");
            fillViewWithData(mReportVehicleViolationDetailSummary);
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");
        // Closed on every pause. It is reopened only when no summary was kept.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: pause and resume while loading: the flag is true and the summary null, so the
        // socket opens again. Once a summary exists, the socket stays closed and the flag stays
        // true.
        if (mSocketClosedOnPause && mReportVehicleViolationDetailSummary == null && mPresenter != null) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu optionsMenu, MenuInflater inflater) {
        inflater.inflate(R.menu.address_book, optionsMenu);
        setupSearchView(optionsMenu.findItem(R.id.search));
        super.onCreateOptionsMenu(optionsMenu, inflater);
    }

    private void setupSearchView(MenuItem searchItem) {
        sv = new SearchView(
                mActivity.getSupportActionBar()
                        .getThemedContext()
        );
        // Collapsible action view, shown in the bar when there is room.
        MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query is stored in filter; typing filters the list without
                // storing it.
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

        EditText searchEditText = sv.findViewById(R.id.search_src_text);
        searchEditText.setHint(mActivity.getString(R.string.search_title));
        searchEditText.setHintTextColor(Color.WHITE);

        // Show keyboard when the edit text is clicked
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard();
            }
        });

        ImageView imageView = sv.findViewById(R.id.search_close_btn);
        // Clears the text, the stored filter and the adapter filter together, so the whole list
        // comes back.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText searchEditText = sv.findViewById(R.id.search_src_text);
                filter = "";
                searchEditText.setText(filter);
                mAdapter.getFilter().filter(filter);
                hideKeyboard();
            }
        });
    }

    /**
     * Opens the preview fragment for the tapped row, built from its itemInfo and sliding in from
     * right to left.
     */
    @ItemClick(R.id.lvSummary)
    protected void clickItem(ReportVehicleViolationDetailItem item) {
        Log.d(TAG, item.toString());
        mActivity.changeFragmentWithoutRemove(ReportVehicleViolationDetailPreviewFragment_
                .builder()
                .itemInfo(item.itemInfo)
                .build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT
        );
    }

    /**
     * No driver or sensor filter is supplied; the query uses vehicle ids and dates only.
     */
    @Override
    public long[] getDriverIds() {
        return null;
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
    public ArrayList<Integer> getSensorIds() {
        return null;
    }

    /**
     * Shows the message and hides the progress; the summary stays null, so the next resume opens
     * the socket again.
     */
    @Override
    public void onFailureData(String argMessage) {
        showToast(argMessage);
        ProgressUtils.hideProgressIfNeeded();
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
     * Hides the keyboard and drops focus; does nothing until the options menu has made the search
     * view.
     */
    private void hideKeyboard() {
        if (sv == null) return;

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sv.getWindowToken(), 0);
        sv.setFocusable(false);
        sv.clearFocus();
    }

    private void showKeyboard() {
        if (sv == null) return;

        EditText searchEditText = sv.findViewById(R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onLoadedNewReportData(ArrayList<ReportVehicleViolationDetailItem> argDataList, ReportVehicleViolationDetailSummary argSummary) {
        // An empty result still replaces the held rows and summary, which empties the list and
        // stops further reloads on resume.
        if (argDataList.size() == 0) showToast(mActivity.getString(R.string.report_query_no_result));

        for (ReportVehicleViolationDetailItem item : argDataList) {
            Log.d(TAG, item.toString());
        }
        // Stored before drawing because fillViewWithData gives mItems to the adapter.
        mItems = argDataList;
        mReportVehicleViolationDetailSummary = argSummary;
        fillViewWithData(argSummary);
        ProgressUtils.hideProgressIfNeeded();
        hideKeyboard();
    }

    /**
     * Refreshes the list from mItems and writes the summary's start and end, in the local time
     * zone, into the header as "( start - end )".
     */
    private void fillViewWithData(ReportVehicleViolationDetailSummary argReportVehicleViolationDetailSummary) {
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();

        tvReportDate.setText(String.format("( %s - %s )",
                DateUtils.getDateStrInLocalTimeZone(argReportVehicleViolationDetailSummary.startDateTime),
                DateUtils.getDateStrInLocalTimeZone(argReportVehicleViolationDetailSummary.endDateTime))
        );
    }
}
