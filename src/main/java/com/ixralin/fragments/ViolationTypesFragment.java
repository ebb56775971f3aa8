/*
 * Lists violation types in a RecyclerView, lets the user check them, and filters the list by what
 * is typed in a search box in the options menu. Once the views are bound, afterViews sets up the
 * list and creates a presenter, which loads the data and answers through onViolationTypeListReady
 * or onViolationTypeListError. Checking a row goes through onItemChecked to the presenter, which
 * calls back onUpdateViolationTypeList or onMaxCheckedCountExceeded to update the adapter. The
 * adapter field is shared by all these callbacks and is replaced each time a list arrives.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.adapters.ViolationTypesAdapter;
import com.ixralin.pojos.ViolationType;
import com.ixralin.presenters.ViolationTypesContract;
import com.ixralin.presenters.impls.ViolationTypesPresenterImpl;

import java.util.ArrayList;

public class ViolationTypesFragment extends BaseFragment
        implements SearchView.OnQueryTextListener,
        ViolationTypesContract.View, ViolationTypesContract.RecyclerViewAdapterParent {

    private static final String TAG = "ViolationTypesFragment";

    private ViolationTypesContract.Presenter mPresenter;

    /**
     * Assigned from the layout by the view-binding subclass, and set to null when the view is
     * destroyed.
     */
    RecyclerView violationTypesRecyclerView;
    private ViolationTypesAdapter mViolationTypesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search box never appears.
        setHasOptionsMenu(true);
    }

    /**
     * Expects violationTypesRecyclerView to be bound already; the list request is sent only after
     * the list is set up, and its result comes back through onViolationTypeListReady or
     * onViolationTypeListError.
     */
    protected void afterViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        violationTypesRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(violationTypesRecyclerView.getContext(),
                layoutManager.getOrientation());
        violationTypesRecyclerView.addItemDecoration(dividerItemDecoration);
        mPresenter = new ViolationTypesPresenterImpl(this, mActivity);
        mPresenter.requestViolationTypeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle(R.string.title_violation_types);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Every change to the search text now reaches onQueryTextChange below.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onViolationTypeListReady() {
        ArrayList<ViolationType> violationTypeList = mPresenter.getViolationTypeList();
        // A new adapter is built on every ready callback. onItemChecked and
        // onUpdateViolationTypeList dereference mViolationTypesAdapter, so they assume this has
        // run first; onQueryTextChange can come earlier (the menu restores the search box's text
        // when it is rebuilt for this screen) and then has no list to filter.
        mViolationTypesAdapter = new ViolationTypesAdapter(violationTypeList, this);
        // The list may arrive after the view has been destroyed and the RecyclerView field
        // cleared; the adapter is still kept so later callbacks have something to use.
        if (violationTypesRecyclerView != null) {
            violationTypesRecyclerView.setAdapter(mViolationTypesAdapter);
        }
    }

    @Override
    public void onViolationTypeListError() {
        // Failure is only logged to logcat and Crashlytics; the list stays empty and the user sees
        // no message.
        Log.d(TAG, "Violation Type List cannot be received");
        crashlytics.log("Violation Type List cannot be received");
    }

    @Override
    public void onUpdateViolationTypeList(int position, boolean isChecked) {
        mViolationTypesAdapter.updateSingleViolationType(position, isChecked);
    }

    @Override
    public void onMaxCheckedCountExceeded() {
        // Rebinds every row from the adapter's data and then tells the user the selection limit
        // was reached.
        mViolationTypesAdapter.notifyDataSetChanged();
        showToast(getString(R.string.max_no_violation_types_selected));
    }

    /**
     * Created with the fragment, so it posts to the looper of the thread that built the fragment.
     */
    private Handler mHandler = new Handler();
    @Override
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        // The adapter's item id is used as the violation type id, narrowed from long to int; the
        // presenter gets both this id and the row position.
        int violationTypeId = (int) mViolationTypesAdapter.getItemId(position);
        mPresenter.updateViolationTypeList(position, violationTypeId, isChecked);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, because filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (mViolationTypesAdapter != null) {
            // Filtering runs through the adapter's Filter, which in Android does its work off the
            // main thread and publishes the results later, so the list updates after this returns.
            mViolationTypesAdapter.getFilter().filter(newText);
        }
        return true;
    }

    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
}
