/*
 * Shows a vehicle movement report for the vehicles and time range given as fragment arguments: a
 * list of detail rows, plus a summary of dates, work, idle and stop times, and distance.
 * afterViews creates the presenter, which reads the ids and dates through the getters and answers
 * through onLoadedNewReportData or onFailureData after a report socket opens. Results are cached
 * in fields, but afterViews requests the report every time the view is created, while onResume
 * reopens the socket only when no summary is cached. A toolbar search view filters the list, and
 * tapping a row opens a preview fragment for it.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.ixralin.R;
import com.ixralin.adapters.ReportVehicleMovementDetailAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportVehicleMovementDetailItem;
import com.ixralin.pojos.ReportVehicleMovementDetailSummary;
import com.ixralin.presenters.ReportVehicleMovementDetailContract;
import com.ixralin.presenters.impls.ReportVehicleMovementDetailPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

/**
 * Acts as the view for the report contract and as the click listener for the toolbar navigation
 * icon; the toolbar, list and text view fields must be bound before afterViews runs.
 */
public class ReportVehicleMovementDetailFragment extends BaseFragment implements ReportVehicleMovementDetailContract.View, View.OnClickListener {

    private static final String TAG = "ReportVehMovFrag";

    Toolbar                 toolbar;
    ListView                lvSummary;
    TextView                tvStartDate;
    TextView                tvEndDate;
    TextView                tvWorkingTime;
    TextView                tvIdleTime;
    TextView                tvStopTime;
    TextView                tvDistance;

    /**
     * Created in setupSearchView, so it stays null until the options menu is built; hideKeyboard
     * and showKeyboard return early while it is null.
     */
    SearchView                            sv;
    /**
     * Last submitted query; live typing does not update it, and the close button resets it to
     * empty.
     */
    String                                filter;
    ReportVehicleMovementDetailAdapter    mAdapter;
    private ReportVehicleMovementDetailContract.Presenter mPresenter;
    /**
     * Set by onPause so that onResume knows the lifecycle closed the socket.
     */
    private boolean                                       mSocketClosedOnPause;

    /**
     * Set together by onLoadedNewReportData; onResume checks only the summary to decide whether to
     * reopen the socket.
     */
    ArrayList<ReportVehicleMovementDetailItem> mItems;
    ReportVehicleMovementDetailSummary         mReportVehicleMovementDetailSummary;

    /**
     * Copied from fragment arguments; when a key is absent the field keeps its default of null or
     * 0.
     */
    long[]  vehicleIds;
    long        startDate;
    long        endDate;


    /**
     * Always shows progress and opens the socket, even when rows are already cached, so every view
     * creation requests the report again; until the report arrives, the adapter shows whatever
     * mItems holds.
     */
    protected void afterViews()
    {
        Log.d(TAG, "inside afterViews");
        mPresenter = new ReportVehicleMovementDetailPresenterImpl( this );
        mSocketClosedOnPause = false;
        setupToolbar( toolbar );
        setHasOptionsMenu( true );

        mAdapter = new ReportVehicleMovementDetailAdapter( mActivity, R.layout.item_report_vehicle_movement_detail );
        mAdapter.setmItems( mItems );
        lvSummary.setAdapter( mAdapter );

        ProgressUtils.showProgressIfNeeded( mActivity );
        if ( mPresenter == null ) {
            return;
        }
        // report type requested over the report socket
        ((ReportVehicleMovementDetailPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_MOVEMENT_ACTIVITY;
        // Runs after reportType is set; the answer arrives later through onLoadedNewReportData or
        // onFailureData.
        mPresenter.openReportSocket();
    }

    @Override
    public void onPause()
    {
        Log.d(TAG, "inside onPause");
        // Closes the socket on every pause and records this for onResume.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Only a null summary leads to a reopen; after a failure, for example, the summary is
        // still null, so a resume retries the request.
        if ( mSocketClosedOnPause && mPresenter != null && mReportVehicleMovementDetailSummary == null ) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    protected void clickItem( ReportVehicleMovementDetailItem reportVehicleMovementDetailItem )
    {
        // The tapped row itself is handed to the preview builder as itemInfo.
        mActivity.changeFragmentWithoutRemove( ReportVehicleMovementDetailPreviewFragment_.builder().itemInfo( reportVehicleMovementDetailItem ).build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT );
    }

    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater menuInflater )
    {
        // Reuses the address_book menu for its search item, whose action view setupSearchView
        // replaces.
        menuInflater.inflate( R.menu.address_book, menu );
        // get the search item
        MenuItem myItem = menu.findItem( R.id.search );
        setupSearchView( myItem );
        super.onCreateOptionsMenu( menu, menuInflater );
    }

    private void setupSearchView( MenuItem myItem )
    {
        // Built from the action bar's themed context so the search view takes the toolbar's theme.
        sv = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction( myItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW );
        MenuItemCompat.setActionView( myItem, sv );
        sv.setQueryHint( mActivity.getString( R.string.search_title ) );

        sv.setOnQueryTextListener( new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit( String newText )
            {
                // Returning true marks the query as handled, so the SearchView does not run its
                // default search action.
                filter = newText;
                mAdapter.getFilter().filter( filter );
                hideKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange( String newText )
            {
                // Filters on every keystroke without storing the text in filter.
                mAdapter.getFilter().filter( newText );
                return true;
            }
        } );

        // Finds the inner text field by its appcompat id so that it can take a white hint and show
        // the keyboard when tapped.
        EditText searchEditText = (EditText) sv.findViewById(androidx.appcompat.R.id.search_src_text );
        searchEditText.setHint( mActivity.getString( R.string.search_title ) );
        searchEditText.setHintTextColor( Color.WHITE );
        searchEditText.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                showKeyboard();
            }
        } );

        ImageView searchCloseButton = (ImageView) sv.findViewById( androidx.appcompat.R.id.search_close_btn );
        // This listener replaces the close button's own handling: the text, the stored filter and
        // the adapter filter are all reset to empty.
        searchCloseButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                EditText searchEditText = (EditText) sv.findViewById( androidx.appcompat.R.id.search_src_text );
                filter = "";
                searchEditText.setText( filter );
                mAdapter.getFilter().filter( filter );
                hideKeyboard();
            }
        } );
    }

    /**
     * Every getContext call on this fragment gets the application context instead of the activity.
     */
    @Override
    public Context getContext()
    {
        return mActivity.getApplicationContext();
    }

    @Override
    public long[] getVehicleIds()
    {
        return vehicleIds;
    }

    /**
     * Supplies no driver or sensor ids; the presenter gets null for both.
     */
    @Override
    public long[] getDriverIds()
    {
        return null;
    }

    @Override
    public ArrayList<Integer> getSensorIds()
    {
        return null;
    }

    @Override
    public long getStartDate()
    {
        return startDate;
    }

    @Override
    public long getEndDate()
    {
        return endDate;
    }

    /**
     * Shows the presenter's message and ends the progress started in afterViews; the cache is left
     * unchanged.
     */
    @Override
    public void onFailureData(String message)
    {
        showToast( message );
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void onLoadedNewReportData( ArrayList<ReportVehicleMovementDetailItem> argDataList, ReportVehicleMovementDetailSummary argReportVehicleMovementDetailSummary )
    {
        // An empty result is still cached and shown, so its non-null summary stops onResume from
        // requesting again.
        if ( argDataList.size() == 0 ) {
            showToast( mActivity.getString( R.string.report_query_no_result ) );
        }
        // The cache must be set before fillViewWithData, which reads mItems rather than its list
        // argument.
        mItems = argDataList;
        mReportVehicleMovementDetailSummary = argReportVehicleMovementDetailSummary;

        fillViewWithData( argDataList, argReportVehicleMovementDetailSummary );
        ProgressUtils.hideProgressIfNeeded();
        hideKeyboard();
    }

    protected void setupToolbar( Toolbar toolbar )
    {
        mActivity.setSupportActionBar( toolbar );

        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = mActivity.getSupportActionBar();

        // Enable the Up button
        ab.setDisplayHomeAsUpEnabled( true );
        toolbar.setNavigationIcon( R.drawable.back_arrow );
        toolbar.setNavigationOnClickListener( this );

    }

    @Override
    public void onClick( View view )
    {
        mActivity.onBackPressed();
    }

    /**
     * Hides the keyboard and removes focus from the search view; it is also made unfocusable
     * before clearFocus.
     */
    private void hideKeyboard()
    {
        if ( sv == null ) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService( Context.INPUT_METHOD_SERVICE );
        imm.hideSoftInputFromWindow( sv.getWindowToken(), 0 );
        sv.setFocusable( false );
        sv.clearFocus();
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard on the search text field without forcing it.
     */
    private void showKeyboard()
    {
        if ( sv == null ) {
            return;
        }
        EditText searchEditText = (EditText) sv.findViewById( androidx.appcompat.R.id.search_src_text );
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService( Context.INPUT_METHOD_SERVICE );
        imm.showSoftInput( searchEditText, InputMethodManager.SHOW_IMPLICIT );
    }

    /**
     * Dates are converted to local time, while the three durations are printed as given through
     * %s, so a null duration shows as the text "null".
     */
    private void fillViewWithData( ArrayList<ReportVehicleMovementDetailItem> argDataList, ReportVehicleMovementDetailSummary argReportVehicleMovementDetailSummary )
    {

        mAdapter.setmItems( mItems );
        mAdapter.notifyDataSetChanged();

        tvStartDate.setText( String.format("%s", DateUtils.getDateStrInLocalTimeZone( argReportVehicleMovementDetailSummary.startDate )));
        tvEndDate.setText( String.format( "%s", DateUtils.getDateStrInLocalTimeZone( argReportVehicleMovementDetailSummary.endDate ) ) );
        tvWorkingTime.setText( String.format( "%s", argReportVehicleMovementDetailSummary.totalWorkTime ) );
        tvIdleTime.setText( String.format( "%s", argReportVehicleMovementDetailSummary.totalIdleTime ) );
        tvStopTime.setText( String.format( "%s", argReportVehicleMovementDetailSummary.totalStopTime ) );
        // A null totalDistance is passed to the km string as 0, so the label reads as zero
        // kilometres.
        tvDistance.setText( mActivity.getString( R.string.km, argReportVehicleMovementDetailSummary.totalDistance == null ? 0 : argReportVehicleMovementDetailSummary.totalDistance ) );
    }
}
