/*
 * Shows a modular-sensor report for the vehicles and time range passed in as fragment arguments,
 * as a list of detail rows under a start and end date header. afterViews creates the presenter,
 * which reads the ids and dates back through the getters and answers through onLoadedNewReportData
 * or onFailureData over a report socket that it opens and closes. Loaded rows and the summary are
 * cached in fields, so a recreated view is refilled from them without opening the socket again.
 * The toolbar search view filters the adapter, and tapping a row that has coordinates opens a map
 * fragment for it.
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
import com.ixralin.adapters.ReportVehicleModularSensorAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ReportModularSensorDetailItem;
import com.ixralin.pojos.ReportModularSensorDetailSummary;
import com.ixralin.presenters.ReportVehicleModularSensorDetailContract;
import com.ixralin.presenters.impls.ReportVehicleModularSensorPresenterImpl;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.ProgressUtils;

import java.util.ArrayList;

/**
 * Acts as the view for the report contract and as the click listener for the toolbar navigation
 * icon; the toolbar, list and text view fields must be bound before afterViews runs.
 */
public class ReportVehicleModularSensorFragment extends BaseFragment implements ReportVehicleModularSensorDetailContract.View, View.OnClickListener {

    private static final String TAG = "ReportTempSenFrag";

    Toolbar         toolbar;
    ListView        lvSummary;
    TextView        tvStartDate;
    TextView        tvEndDate;
    TextView        tvReportDate;
    /**
     * Created in setupSearchView, so it stays null until the options menu is built; hideKeyboard
     * and showKeyboard return early while it is null.
     */
    SearchView                              sv;
    /**
     * Last submitted query; live typing filters the adapter without updating it, and the close
     * button resets it to empty.
     */
    String                                  filter;
    ReportVehicleModularSensorAdapter       mAdapter;
    private ReportVehicleModularSensorDetailContract.Presenter  mPresenter;
    /**
     * Set by onPause so that onResume knows the lifecycle closed the socket and may need to reopen
     * it.
     */
    private boolean                                             mSocketClosedOnPause;

    /**
     * Cached results, null until the first onLoadedNewReportData; whether either is null decides
     * whether afterViews and onResume request data.
     */
    ArrayList<ReportModularSensorDetailItem> mItems;
    ReportModularSensorDetailSummary         mReportModularSensorDetailSummary;

    /**
     * Copied from fragment arguments; when a key is absent the field keeps its default of null or
     * 0.
     */
    long[]  vehicleIds;
    long        startDate;
    long        endDate;


    /**
     * Runs after the view fields are bound, each time the view is created; a new presenter and
     * adapter are built every time, and the adapter starts with the cached rows, which are null on
     * first entry.
     */
    protected void afterViews()
    {
        Log.d(TAG, "inside afterViews");
        mPresenter = new ReportVehicleModularSensorPresenterImpl( this );
        mSocketClosedOnPause = false;
        setupToolbar( toolbar );
        setHasOptionsMenu( true );

        mAdapter = new ReportVehicleModularSensorAdapter( mActivity, R.layout.item_report_modular_sensor_detail );
        mAdapter.setmItems( mItems );
        lvSummary.setAdapter( mAdapter );

        // If either cache field is missing the report has not arrived yet, so progress is shown
        // and the report is requested; otherwise the view is refilled from the cache, for example
        // on return from the map fragment.
        if ( mItems == null || mReportModularSensorDetailSummary == null ) {
            Log.d(TAG, "mItems or mReportModularSensorDetailSummary is null");
            ProgressUtils.showProgressIfNeeded( mActivity );
            if ( mPresenter == null ) {
                return;
            }
            // report type requested over the report socket
            ((ReportVehicleModularSensorPresenterImpl) mPresenter).reportType = ReportTypeFragment.TYPE_MODULER_SENSOR;
            // Runs after reportType is set; results come back later through onLoadedNewReportData
            // or onFailureData.
            mPresenter.openReportSocket();
        }
        else {
            Log.d(TAG, "mItems and mReportModularSensorDetailSummary is not null");
            fillViewWithData( mItems, mReportModularSensorDetailSummary );
        }
    }

    @Override
    public void onPause()
    {
        Log.d(TAG, "inside onPause");
        // The socket is closed on every pause, even when data has already loaded, and the flag
        // records this for onResume.
        mPresenter.closeReportSocket();
        mSocketClosedOnPause = true;
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reopens only when onPause closed the socket and the report is still incomplete, so a
        // cached report is not fetched again; the flag is cleared so that it reflects only the
        // latest pause.
        if ( mSocketClosedOnPause && mPresenter != null
                && ( mItems == null || mReportModularSensorDetailSummary == null ) ) {
            mSocketClosedOnPause = false;
            mPresenter.openReportSocket();
        }
    }

    /**
     * Receives the tapped adapter row; its coordinates are strings, and an empty latitude or
     * longitude shows a toast instead of navigating.
     */
    protected void clickItem( ReportModularSensorDetailItem reportModularSensorDetailItem )
    {
        System.out.println("LAT: " + reportModularSensorDetailItem.latitude );
        System.out.println("LONG: " + reportModularSensorDetailItem.longitude );

        Log.d(TAG, "inside map");
        if ( reportModularSensorDetailItem.latitude.isEmpty() || reportModularSensorDetailItem.longitude.isEmpty() ) {
            showToast( mActivity.getString( R.string.no_location_info ) );
        }
        else {
            // Double.valueOf parses each string, for example "41.02" becomes 41.02; text that is
            // not a number throws NumberFormatException here.
            mActivity.changeFragment( ReportModularSensorMapFragment_.builder().mLatitude( Double.valueOf(reportModularSensorDetailItem.latitude)).mLongitude( Double.valueOf(reportModularSensorDetailItem.longitude)).build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT );
        }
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
        // Shown in the bar when there is room, and collapsed to its icon while not in use.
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
                // Filters on every keystroke but leaves filter unchanged; only a submit or the
                // close button updates it.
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
        // This listener replaces the close button's own handling, so clearing happens here: the
        // text, the stored filter and the adapter filter all go back to empty.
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
     * Cached data is left unchanged, so if the socket is closed by a pause, the next resume
     * requests the report again.
     */
    @Override
    public void onFailureData(String message)
    {
        showToast( message );
        ProgressUtils.hideProgressIfNeeded();
    }

    @Override
    public void onLoadedNewReportData( ArrayList<ReportModularSensorDetailItem> argDataList, ReportModularSensorDetailSummary argReportModularSensorDetailSummary )
    {
        // An empty list is still cached and shown, so a resume will not fetch it again; only the
        // toast marks the empty result.
        if ( argDataList.size() == 0 ) {
            showToast( mActivity.getString( R.string.report_query_no_result ) );
        }
        // The cache must be set before fillViewWithData, which reads mItems rather than its list
        // argument.
        mItems = argDataList;
        mReportModularSensorDetailSummary = argReportModularSensorDetailSummary;

        fillViewWithData( argDataList, argReportModularSensorDetailSummary );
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
     * Pushes the cached rows to the adapter, then writes the summary's start and end times,
     * converted to local time, into the date labels and into a range header shaped like "( start -
     * end )".
     */
    private void fillViewWithData( ArrayList<ReportModularSensorDetailItem> argDataList, ReportModularSensorDetailSummary argReportModularSensorDetailSummary )
    {

        mAdapter.setmItems( mItems );
        mAdapter.notifyDataSetChanged();

        tvReportDate.setText( String.format( "( %s - %s )", DateUtils.getDateStrInLocalTimeZone( argReportModularSensorDetailSummary.startDateTime ), DateUtils.getDateStrInLocalTimeZone( argReportModularSensorDetailSummary.endDateTime ) ) );
        tvStartDate.setText( String.format( "%s", DateUtils.getDateStrInLocalTimeZone( argReportModularSensorDetailSummary.startDateTime ) ) );
        tvEndDate.setText( String.format( "%s", DateUtils.getDateStrInLocalTimeZone( argReportModularSensorDetailSummary.endDateTime ) ) );
    }
}
