/*
 * Map search screen: typing in the search field sends a fast-search request, the response fills a
 * list, and picking an entry stores it among the user's recent results and returns it to the
 * caller. isLoading lets one request run at a time; text typed meanwhile is picked up by
 * rerunIfQueryChanged when the callback fires, by comparing the field with mLastQuery. afterViews,
 * which needs the views bound first, creates the database helper, the adapter over the shared
 * mSearchResults list, the recent-results load and the keyboard watcher.
 * populateListWithRecentResult and saveSearchResultsToDb are annotated to run in the background
 * and updateList on the UI thread.
 */
package com.ixralin.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.SqliteOpen;
import com.ixralin.common.filoturk.CustomTextView;
import com.ixralin.common.map.AdressSearchAdapter;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.MapFastSearchResult;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;
import com.ixralin.utils.VisibilityManager;
import com.ixralin.views.SoftKeyboard;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.UiThread;
import org.parceler.Parcels;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class MapSearchActivity extends Activity {
    public static final String TAG = MapSearchActivity.class.getSimpleName();
    /**
     * Extra key under which the chosen result is returned, wrapped with Parcels; the caller reads
     * it back with Parcels.unwrap.
     */
    public static final String MAP_FAST_SEARCH_RESULT_EXTRA = "map_fast_search_result_extra";
    /**
     * Key of the bounding-box string read in afterViews and sent with each search; if the caller
     * omits it, mBbox is null.
     */
    public static final String BOUNDING_BOX_EXTRA = "bbox_extra";
    EditText vehiclesearch;
    ListView listViewSearch;
    ProgressBar progressBar;
    RelativeLayout contRootMapSearch;
    CustomTextView mapSearchsettings;
    CustomTextView detailedSearch;
    LinearLayout mapSearchButtons;
    private SoftKeyboard softKeyboard;
    private NetworkManager mNetworkManager = NetworkManager.get();
    /**
     * Backing list shared with mAdressSearchAdapter; it is changed in place and the adapter
     * notified, so the adapter keeps seeing this same instance.
     */
    private ArrayList<MapFastSearchResult> mSearchResults = new ArrayList<MapFastSearchResult>();
    private AdressSearchAdapter mAdressSearchAdapter;
    /**
     * True while a request is in flight; searchQueryTextChanged ignores edits meanwhile, and both
     * callback paths reset it.
     */
    private boolean isLoading = false;
    /**
     * Text of the request in flight or last sent, compared with the field once the response
     * arrives.
     */
    private String mLastQuery;
    private SqliteOpen helper;
    private String mBbox;

    private Callback<BaseResponse<ArrayList<MapFastSearchResult>>> mCallback = new Callback<BaseResponse<ArrayList<MapFastSearchResult>>>() {
        @Override
        public void success(BaseResponse<ArrayList<MapFastSearchResult>> arrayListBaseResponse, Response response) {
            isLoading = false;
            // The response replaces the whole list, so the recent results shown on entry disappear
            // once the first search returns.
            mSearchResults.clear();
            mSearchResults.addAll(arrayListBaseResponse.getResult());
            // With false this only reaches updateList, which hides the progress bar and refreshes
            // the adapter.
            populateListWithRecentResult(false);
            // Example: a request went out for "ank", the user typed "anka" while it ran and that
            // edit was ignored; now "anka" differs from mLastQuery, so a new search starts.
            rerunIfQueryChanged();
        }

        @Override
        public void failure(RetrofitError error) {
            isLoading = false;
            // On failure the current list stays as it is; only the spinner is hidden.
            progressBar.setVisibility(View.GONE);
            Log.d(MapSearchActivity.class.getName(),error.getMessage());
            rerunIfQueryChanged();
        }
    };

    private void rerunIfQueryChanged() {
        if (!vehiclesearch.getText().toString().equals(mLastQuery)) {
            searchQueryTextChanged(vehiclesearch);
        }
    }

    @Click(R.id.searchMapMenu)
    void onSearchMapMenuClick() {
        finish();
        // The transition override has to follow finish() to set the closing animation.
        overridePendingTransition(R.anim.animhold, R.anim.slidedowndilog);
    }

    @Override
    public void onDestroy() {
        // Depends on afterViews having created softKeyboard.
        softKeyboard.unRegisterSoftKeyboardCallback();
        ProgressUtils.hideProgressIfNeeded();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VisibilityManager.setIsVisible(true);
    }

    @Override
    protected void onPause() {
        VisibilityManager.setIsVisible(false);
        super.onPause();
    }


    @AfterViews
    void afterViews() {
        helper = new SqliteOpen(this);
        mAdressSearchAdapter = new AdressSearchAdapter(this, R.layout.haritasearchrow, mSearchResults);
        listViewSearch.setAdapter(mAdressSearchAdapter);
        // Shows the user's stored recent results before anything is typed.
        populateListWithRecentResult(true);

        mBbox = getIntent().getStringExtra(BOUNDING_BOX_EXTRA);


        // The keyboard stays hidden on entry; searchEditClicked opens it when the field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        softKeyboard = new SoftKeyboard(contRootMapSearch, imm);

        // The search buttons are hidden while the keyboard is up and shown again when it closes;
        // runOnUiThread keeps the visibility change on the main thread whatever thread reports the
        // event.
        softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
            @Override
            public void onSoftKeyboardHide() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mapSearchButtons.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onSoftKeyboardShow() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mapSearchButtons.setVisibility(View.GONE);
                    }
                });
            }
        });

    }

    @Click(R.id.vehiclesearch)
    void searchEditClicked() {
        softKeyboard.openSoftKeyboard();
    }

    @ItemClick(R.id.listViewSearch)
    void searchResultItemClick(MapFastSearchResult mapFastSearchResult) {

        // Only the chosen entry is saved as recent, under the current user id.
        ArrayList<MapFastSearchResult> objectsToSave = new ArrayList<MapFastSearchResult>();
        objectsToSave.add(mapFastSearchResult);
        helper.saveRecentFastSearchResult(objectsToSave, Prefs.getUserId(getApplicationContext()));
        Intent returnIntent = new Intent();
        Timber.i("After search - " + mapFastSearchResult.toString());
        returnIntent.putExtra(MAP_FAST_SEARCH_RESULT_EXTRA, Parcels.wrap(mapFastSearchResult));
        // RESULT_OK together with the wrapped result lets the caller read the choice in
        // onActivityResult.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Click(R.id.mapSearchsettings)
    void onSettingsClick() {
        Intent intent = new Intent(this, MapSettingsAcitivity_.class);
        startActivity(intent);
        overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
    }

    @Click(R.id.detailedSearch)
    void onDetailedSearchClick() {
        DetailedSearchActivity_.intent(this).start();
        overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
    }

    @Background
    void populateListWithRecentResult(boolean showRecent) {
        if (showRecent) {
            // The database read runs on the background thread; the shared list itself is changed
            // only on the UI thread through runOnUiThread.
            final List<MapFastSearchResult> recentResults = helper.getRecentFastSearchResult(null, Prefs.getUserId(getApplicationContext()));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (MapFastSearchResult mapFastSearchResult : recentResults) {
                        mSearchResults.add(mapFastSearchResult);
                    }
                }
            });
        }
        // Runs whether or not showRecent is set, so the list is refreshed either way.
        updateList();
    }

    @UiThread
    void updateList() {
        progressBar.setVisibility(View.GONE);
        mAdressSearchAdapter.notifyDataSetChanged();
    }

    @Background
    void saveSearchResultsToDb(ArrayList<MapFastSearchResult> searchResults) {
        helper.saveRecentFastSearchResult(searchResults, Prefs.getUserId(getApplicationContext()));
    }

    @TextChange(R.id.vehiclesearch)
    void searchQueryTextChanged(TextView searchInput) {
        // Edits made while loading are not lost; rerunIfQueryChanged replays them after the
        // response.
        if (!isLoading) {
            if (searchInput.getText().length() != 0) {
                isLoading = true;
                progressBar.setVisibility(View.VISIBLE);
                mLastQuery = vehiclesearch.getText().toString();
                mNetworkManager.loadFastSearch(Prefs.getToken(this), mLastQuery, mBbox, Prefs.getSelectedItemType(this), Prefs.getSelectedItemId(this), mCallback);
            } else {
                // Clearing the field empties the list, recent results included, and sends no
                // request.
                mSearchResults.clear();
                mAdressSearchAdapter.notifyDataSetChanged();
            }
        }
    }
}
