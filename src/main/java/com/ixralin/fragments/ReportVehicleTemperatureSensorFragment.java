/*
 * Shows a temperature sensor report for a set of vehicles and a date range as a filterable list
 * with a summary header. The subclass binds the views and arguments and then calls afterViews.
 * afterViews either asks the presenter to open a report socket or redraws from data already held
 * in fields. The presenter reads the vehicle ids and dates through the getters and answers with
 * onLoadedNewReportData or onFailureData. The socket is closed on each pause and reopened on
 * resume only while no data is held, and the search view in the options menu filters the adapter.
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
import com.ixralin.adapters.ReportVehicleTemperatureSensorAdapter;
import com.ixralin.pojos.ReportIITemperatureSensorDetailItem;
import com.ixralin.pojos.ReportIITemperatureSensorDetailSummary;
import com.ixralin.presenters.ReportVehicleTemperatureSensorDetailContract;
import com.ixralin.presenters.ReportVehicleTemperatureSensorPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

public class ReportVehicleTemperatureSensorFragment extends BaseFragment implements ReportVehicleTemperatureSensorDetailContract.View, View.OnClickListener {
    private static final String TAG = "ReportTempSenFrag";

    Toolbar toolbar;

    ListView lvSummary;

    /**
     * Filled from fragment arguments by the subclass before onCreate; the presenter reads it
     * through getVehicleIds.
     */
    long[] vehicleIds;

    /**
     * Start and end of the report range, handed to the presenter unchanged; they stay 0 when the
     * argument is missing.
     */
    long startDate;

    long endDate;

    SearchView sv;
    /**
     * Last submitted query, or empty after the close button; typing filters the adapter without
     * updating this field.
     */
    String filter;
    ReportVehicleTemperatureSensorAdapter mAdapter;
    /**
     * Rows and summary from the last successful load. They outlive the view, so a recreated view
     * redraws from them instead of querying again.
     */
    ArrayList<ReportIITemperatureSensorDetailItem> mItems;
    ReportIITemperatureSensorDetailSummary mReportTemperatureSensorDetailSummary;
    private ReportVehicleTemperatureSensorDetailContract.Presenter mPresenter;
    /**
     * True from onPause until onResume, so onResume reopens only a socket that a pause actually
     * closed.
     */
    private boolean mSocketClosedOnPause;

    /**
     * These text views, the toolbar and the list are bound by the subclass and set back to null
     * when the view is destroyed.
     */
    TextView tvStartDate;

    TextView tvEndDate;

    TextView tvMinCalculatedValue;

    TextView tvMaxCalculatedValue;

    TextView tvReportDate;

    // Called by the generated subclass once the views are bound
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");
        mPresenter = new ReportVehicleTemperatureSensorPresenterImpl(this);

        setupToolbar(toolbar);
        setHasOptionsMenu(true);
        // A new adapter is made for each view and given the held rows, which are still null before
        // the first load.
        mAdapter = new ReportVehicleTemperatureSensorAdapter(mActivity, R.layout.item_report_temperature_sensor_detail);
        mAdapter.setmItems(mItems);

        lvSummary.setAdapter(mAdapter);
        // Drawing needs both the rows and the summary; if either is missing, the report is queried
        // again over the socket.
        if (mItems == null || mReportTemperatureSensorDetailSummary == null) {
            Log.d(TAG, "mItems or mReportVehicleActivityDetailSummary is null");
            ProgressUtils.showProgressIfNeeded(mActivity);

            if (mPresenter == null) return;
            ((ReportVehicleTemperatureSensorPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_II_TEMPERATURE_SENSOR;
            // Cleared so the onResume that follows this first creation does not open a second
            // socket.
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        } else {
            Log.d(TAG, "mItems and mReportTemperatureSensorDetailSummary is not null");
            // Redraws from held data, as when coming back to this fragment after its view was
            // destroyed.
            fillViewWithData(mItems, mReportTemperatureSensorDetailSummary);
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, "inside onPause");
        // The socket is closed on every pause. onResume opens it again only if no data was kept,
        // so a resume with data shows the old result.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: pause and resume before data arrives: the flag is true and mItems is null, so
        // the socket opens again. A resume after data arrived only clears the flag.
        if (mSocketClosedOnPause && mPresenter != null
                && (mItems == null || mReportTemperatureSensorDetailSummary == null)) {
            mPresenter.openReportSocket();
        }
        mSocketClosedOnPause = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu optionsMenu, MenuInflater inflater) {
        inflater.inflate(R.menu.address_book, optionsMenu);
        setupSearchView(optionsMenu.findItem(R.id.search));
        super.onCreateOptionsMenu(optionsMenu, inflater);
    }

    /**
     * Builds the search view in the action bar's themed context and sets it as the menu item's
     * collapsible action view.
     */
    private void setupSearchView(MenuItem searchItem) {
        sv = new SearchView(
                mActivity.getSupportActionBar()
                        .getThemedContext()
        );
        MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, sv);
        sv.setQueryHint(mActivity.getString(R.string.search_title));
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query is stored in filter; live changes below filter the list
                // but are not stored.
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

        // The close button clears the text, the stored filter and the adapter filter together, so
        // the full list shows again.
        ImageView imageView = sv.findViewById(R.id.search_close_btn);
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
     * Hands out the application context instead of the activity, so whatever holds it is tied to
     * the app's lifetime, not the activity's.
     */
    @Override
    public Context getContext() {
        return mActivity.getApplicationContext();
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


    /**
     * No driver or sensor filter is supplied; the report is asked for by vehicle ids and the date
     * range only.
     */
    @Override
    public long[] getDriverIds() {
        return null;
    }

    @Override
    public ArrayList<Integer> getSensorIds() {
        return null;
    }

    /**
     * Shows the presenter's message and hides the progress shown in afterViews. The data stays
     * null, so the next resume tries the socket again.
     */
    @Override
    public void onFailureData(String argMessage) {
        showToast(argMessage);
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void onLoadedNewReportData(ArrayList<ReportIITemperatureSensorDetailItem> argDataList, ReportIITemperatureSensorDetailSummary argReportIITemperatureSensorDetailSummary) {
        // An empty result still replaces the held data and redraws, so the list empties and the
        // summary dates are shown.
        if (argDataList.size() == 0) showToast(mActivity.getString(R.string.report_query_no_result));

        // Stored before drawing because fillViewWithData gives mItems, not its argument, to the
        // adapter.
        mItems = argDataList;
        mReportTemperatureSensorDetailSummary = argReportIITemperatureSensorDetailSummary;
        fillViewWithData(argDataList, argReportIITemperatureSensorDetailSummary);
        ProgressUtils.hideProgressIfNeeded();
        hideKeyboard();
    }

    protected void setupToolbar(Toolbar toolbar) {
        mActivity.setSupportActionBar(toolbar);

        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(this);
    }

    /**
     * The toolbar's navigation click acts as the back button.
     */
    @Override
    public void onClick(View view) {
        mActivity.onBackPressed();
    }

    /**
     * Hides the soft keyboard and takes focus off the search view; does nothing until the options
     * menu has built it.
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

    private void fillViewWithData(ArrayList<ReportIITemperatureSensorDetailItem> argDataList, ReportIITemperatureSensorDetailSummary argReportIITemperatureSensorDetailSummary) {
        // Reads the field mItems; every caller has set it to the same list as argDataList
        // beforehand.
        mAdapter.setmItems(mItems);
        mAdapter.notifyDataSetChanged();

        // The header shows the summary's start and end, each in the local time zone, as "( start -
        // end )".
        tvReportDate.setText(String.format("( %s - %s )",
                DateUtils.getDateStrInLocalTimeZone(argReportIITemperatureSensorDetailSummary.startDateTime),
                DateUtils.getDateStrInLocalTimeZone(argReportIITemperatureSensorDetailSummary.endDateTime))
        );

        tvStartDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportIITemperatureSensorDetailSummary.startDateTime)));
        tvEndDate.setText(String.format("%s", DateUtils.getDateStrInLocalTimeZone(argReportIITemperatureSensorDetailSummary.endDateTime)));
        // A null minimum or maximum is shown as 0 in the temperature string.
        tvMinCalculatedValue.setText(mActivity.getString(R.string.temperaturevalue, (argReportIITemperatureSensorDetailSummary.minCalculatedValue == null) ? (Object) 0 : argReportIITemperatureSensorDetailSummary.minCalculatedValue));
        tvMaxCalculatedValue.setText(mActivity.getString(R.string.temperaturevalue, (argReportIITemperatureSensorDetailSummary.maxCalculatedValue == null) ? (Object) 0 : argReportIITemperatureSensorDetailSummary.maxCalculatedValue));
    }
}
