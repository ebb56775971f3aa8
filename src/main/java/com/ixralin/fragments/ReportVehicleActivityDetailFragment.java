/*
 * Shows the vehicle activity detail report. Once its views exist, the fragment builds the list
 * adapter and toolbar, then either redraws from an item list and summary it already holds or opens
 * the presenter's report socket and waits for onLoadedNewReportData or onFailureData. The
 * presenter reads its query back through getVehicleIds, getStartDate and getEndDate. mItems and
 * mReportVehicleActivityDetailSummary decide whether a request is needed: onPause closes the
 * socket, and onResume reopens it only while either one is still missing. A search view in the
 * options menu filters the adapter, and tapping a row opens the preview fragment for that item.
 */
package com.ixralin.fragments;

import android.app.Activity;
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
import com.ixralin.adapters.ReportVehicleActivityDetailAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportVehicleActivityDetailItem;
import com.ixralin.pojos.ReportVehicleActivityDetailItemInfo;
import com.ixralin.pojos.ReportVehicleActivityDetailSummary;
import com.ixralin.presenters.ReportVehicleActivityDetailContract;
import com.ixralin.presenters.impls.ReportVehicleActivityDetailPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

/**
 * Acts as the presenter's view and also as the toolbar's navigation click listener, so onClick
 * handles only the back arrow.
 */
@EFragment(R.layout.fragment_vehicle_activity_detail)
public class ReportVehicleActivityDetailFragment extends BaseFragment implements ReportVehicleActivityDetailContract.View, View.OnClickListener {
    private static final String TAG = "ReportVehActDetFrag";
    /**
     * A new presenter is created in every afterViews call, so a recreated view gets a fresh
     * presenter bound to this fragment.
     */
    private ReportVehicleActivityDetailContract.Presenter mPresenter;
    /**
     * Filled from the fragment arguments before onCreate and returned unchanged to the presenter
     * as the vehicles to report on.
     */
    @FragmentArg
    long[] vehicleIds;
    /**
     * Start of the report range, handed to the presenter through getStartDate; it stays 0 when the
     * argument is absent.
     */
    @FragmentArg
    long startDate;
    @FragmentArg
    long endDate;
    @ViewById
    Toolbar toolbar;
    @ViewById
    ListView lvSummary;
    @ViewById
    TextView tvTotalKm;
    @ViewById
    TextView tvPlate;
    @ViewById
    TextView tvMaxSpeed;
    @ViewById
    TextView tvTitle;
    @ViewById
    TextView tvReportDate;
    /**
     * Kept together with mItems across view recreation; when both are non-null, afterViews redraws
     * from them instead of requesting again.
     */
    ReportVehicleActivityDetailSummary mReportVehicleActivityDetailSummary;
    String filter;
    ReportVehicleActivityDetailAdapter mAdapter;
    ArrayList<ReportVehicleActivityDetailItem> mItems;
    SearchView sv;
    /**
     * Set by onPause and cleared whenever a request starts, so onResume only reopens a socket that
     * this fragment itself closed.
     */
    boolean mSocketClosedOnPause;

    @AfterViews
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");
        // The presenter is bound to this fragment as its view, so results come back through
        // onLoadedNewReportData and failures through onFailureData.
        this.mPresenter = new ReportVehicleActivityDetailPresenterImpl(this);
        setupToolbar(toolbar);
        setHasOptionsMenu(true);

        // The adapter receives mItems even while it is still null; fillViewWithData passes the
        // list in again once data arrives.
        mAdapter = new ReportVehicleActivityDetailAdapter(mActivity, R.layout.item_report_vehicle_activity_detail);
        mAdapter.setmItems(mItems);
        lvSummary.setAdapter(mAdapter);

        // The header and the list each need one half, so a half-loaded state counts as not loaded
        // and the report is requested again.
        if (mItems != null && mReportVehicleActivityDetailSummary != null){
            Log.d(TAG, "mItems and mReportVehicleActivityDetailSummary is not null");
            fillViewWithData(mItems, mReportVehicleActivityDetailSummary);
        }
        else {
            Log.d(TAG, "mItems or mReportVehicleActivityDetailSummary is null");

            ProgressUtils.showProgressIfNeeded(mActivity);
            if (mPresenter == null)
                return;

            // vehicle activity detail report type
            ((ReportVehicleActivityDetailPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_ACTIVITY_DETAIL;
            // Reset before opening, so only a later onPause can mark this request as interrupted.
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }

    }

    /**
     * The socket is closed on every pause, including when the preview is pushed on top. If the
     * report was still pending, it is requested again on resume.
     */
    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");
        mSocketClosedOnPause = true;
        this.mPresenter.closeReportSocket();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only when this fragment closed the socket and data is still incomplete. For
        // example, opening the preview after the load leaves both fields set, so coming back does
        // not reload.
        if (mSocketClosedOnPause && mPresenter != null
                && (mItems == null || mReportVehicleActivityDetailSummary == null)) {
            mSocketClosedOnPause = false;
            ProgressUtils.showProgressIfNeeded(mActivity);
            mPresenter.openReportSocket();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource supplies the search item that setupSearchView turns into a collapsible
        // SearchView.
        inflater.inflate(R.menu.address_book, menu);
        MenuItem item = menu.findItem(R.id.search);
        setupSearchView(item);

        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupSearchView(MenuItem item) {
        // Uses the action bar's themed context, so setupToolbar must already have installed the
        // support action bar; afterViews does this before calling setHasOptionsMenu.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(item, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                filter = query;
                // Both submit and text change filter the adapter; submit also records the query
                // and hides the keyboard.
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

        // search_src_text and search_close_btn are the SearchView's own inner views, looked up
        // here to restyle the hint and to take over the close button.
        EditText text = sv.findViewById(R.id.search_src_text);
        text.setHint(mActivity.getString(R.string.search_title));
        text.setHintTextColor(Color.WHITE);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        ImageView closeButton = sv.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the query text, filters the adapter with an empty string and hides the
                // keyboard.
                EditText text = (EditText) sv.findViewById(R.id.search_src_text);
                filter = "";
                text.setText(filter);

                mAdapter.getFilter().filter(filter);
                hideKeyboard();
            }
        });
    }

    @ItemClick(R.id.lvSummary)
    protected void clickItem(ReportVehicleActivityDetailItem item) {
        // The preview is pushed on top without removing this fragment, so back returns here. The
        // resulting onPause closes the socket, and onResume retries only if the report had not
        // arrived yet.
        ReportVehicleActivityDetailItemInfo itemInfo = item.itemInfo;
        mActivity.changeFragmentWithoutRemove(ReportVehicleActivityDetailPreviewFragment_.builder().itemInfo(itemInfo).build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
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
    public long[] getDriverIds() {
        // No driver ids or sensor ids are supplied; the presenter gets null for both.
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
        // Progress is hidden on failure as well. mItems is left as it was, so a resume that
        // follows a pause requests the report again.
        showToast(message);
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void onLoadedNewReportData(ArrayList<ReportVehicleActivityDetailItem> argDataList, ReportVehicleActivityDetailSummary argReportVehicleActivityDetailSummary) {

        // An empty result still counts as loaded: a toast is shown, but the empty list is stored,
        // so a resume does not retry.
        if (argDataList.size() == 0) {
            showToast(mActivity.getString(R.string.report_query_no_result));
        }

        // Stored before drawing because fillViewWithData takes the adapter list from mItems, not
        // from its argument.
        mItems = argDataList;
        mReportVehicleActivityDetailSummary = argReportVehicleActivityDetailSummary;

        fillViewWithData(argDataList, argReportVehicleActivityDetailSummary);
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
        // Does nothing until onCreateOptionsMenu has built the search view.
        if (sv == null)
            return;
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sv.getWindowToken(), 0);
        sv.setFocusable(false);
        sv.clearFocus();
    }

    private void showKeyboard() {
        if (sv == null)
            return;
        EditText searchEditText = sv.findViewById(R.id.search_src_text);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT requests the soft keyboard for the search text field without forcing it.
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void fillViewWithData(ArrayList<ReportVehicleActivityDetailItem> argDataList, ReportVehicleActivityDetailSummary argReportVehicleActivityDetailSummary){
        // Both callers set mItems before calling, so the field holds the same list as argDataList.
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();

        // The header range is the summary's start and end times converted to local time, printed
        // as "( start - end )".
        tvReportDate.setText(String.format("( %s - %s )", DateUtils.getDateStrInLocalTimeZone(argReportVehicleActivityDetailSummary.startDateTime), DateUtils.getDateStrInLocalTimeZone(argReportVehicleActivityDetailSummary.endDateTime)));
        // A null dailyDistance is shown as 0 in the km string.
        tvTotalKm.setText(mActivity.getString(R.string.km, argReportVehicleActivityDetailSummary.dailyDistance == null ? 0 : argReportVehicleActivityDetailSummary.dailyDistance));
        // maxSpeed and plate go through %s, so a null value shows as the text "null".
        tvMaxSpeed.setText(String.format("%s %s", argReportVehicleActivityDetailSummary.maxSpeed, mActivity.getString(R.string.km_hour)));
        tvPlate.setText(String.format("%s",argReportVehicleActivityDetailSummary.plate));
    }
}
