/*
 * Lists address-book contacts alphabetically, with a toolbar search box that filters by name and a
 * button that opens one conversation with every checked contact. The presenter fetches contacts
 * when the views are ready and reports back only through onError. Rows come from a cursor loader
 * over the contacts content URI. The search box restarts that loader with or without a query
 * argument on every change of text. The conversation's ids and names are both read from the list's
 * checked state.
 */
package com.ixralin.fragments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixralin.R;
import com.ixralin.adapters.MessagesSelectContactsAdapter;
import com.ixralin.data.AppDatabase;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.presenters.MessagesSelectContactsPresenter;
import com.ixralin.presenters.impls.MessagesSelectContactsPresenterImpl;
import com.ixralin.views.IndexableListView;

@SuppressWarnings("ConstantConditions")
public class MessagesSelectContactsFragment extends BaseFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, MessagesSelectContactsPresenter.View,
        View.OnClickListener {

    IndexableListView lvAddressBook;

    TextView emptyView;

    Toolbar toolbar;

    protected MessagesSelectContactsAdapter mAdapter;

    private MessagesSelectContactsPresenter mPresenter;

    public MessagesSelectContactsFragment() {
        this.mPresenter = new MessagesSelectContactsPresenterImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and the search item would not be
        // shown.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.address_book, menu);
        setupSearchView(menu.findItem(R.id.search));
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupSearchView(MenuItem searchItem) {
        // Built on the action bar's themed context, so setupToolbar must already have installed
        // the toolbar as the action bar when the menu is created.
        SearchView searchView = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchItem,
                MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing, because filtering already happens on every text change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Bundle args = null;
                // Empty text leaves args null, which onCreateLoader treats as no filter, so
                // clearing the box lists every contact again.
                if (!TextUtils.isEmpty(newText)) {
                    args = new Bundle();
                    args.putString("query", newText);
                }
                // Restarting loader 0 replaces the previous query's cursor, so each keystroke
                // reruns the query with the current text.
                MessagesSelectContactsFragment.this.getLoaderManager().restartLoader(
                        0, args, MessagesSelectContactsFragment.this);
                return true;
            }
        });

        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(Color.WHITE);
    }

    protected void afterViews() {
        // The toolbar goes first because setupSearchView reads the action bar. Fast scroll is
        // turned on before getScroller is read and handed to the adapter, and the loader starts
        // last.
        setupToolbar(toolbar);
        mPresenter.loadContacts();
        lvAddressBook.setFastScrollEnabled(true);
        mAdapter.setIndexScroller(lvAddressBook.getScroller());
        lvAddressBook.setAdapter(mAdapter);
        getLoaderManager().restartLoader(0, null, this);
    }

    protected void setupToolbar(Toolbar toolbar) {
        mActivity.setSupportActionBar(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        // This fragment is the navigation listener, so the back arrow runs onClick and goes back.
        toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mActivity.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart(mActivity);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    protected void clickRight() {
        long[] ids = lvAddressBook.getCheckedItemIds();
        // No checked rows gives an empty array. A toast is shown and no screen opens.
        if (ids.length == 0) {
            showToast(getString(R.string.select_one_vehicle));
            return;
        }

        // The ids and names are passed as two parallel arrays to the conversation screen.
        MessagesFragment fragment = MessagesFragment_.builder().argIds(ids)
                .argNames(getCheckedContactsNames()).build();
        mActivity.changeFragment(fragment, true, true,
                AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    private String[] getCheckedContactsNames() {
        // The array is sized to the checked count and filled in position order. For example, with
        // rows 1 and 4 checked out of 6, names[0] comes from row 1 and names[1] from row 4.
        String[] names = new String[lvAddressBook.getCheckedItemCount()];

        SparseBooleanArray checkedItemPositions = lvAddressBook.getCheckedItemPositions();
        int j = 0;
        for (int i = 0; i < lvAddressBook.getCount(); i++) {
            // Positions missing from the sparse array read as false, so unchecked rows are skipped
            // without advancing j.
            if (checkedItemPositions.get(i)) {
                Cursor c = (Cursor) lvAddressBook.getItemAtPosition(i);
                names[j++] = c.getString(c.getColumnIndex("name"));
            }
        }

        return names;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A missing bundle and a missing key both give null, which means no filter.
        String query = args == null? null : args.getString("query");
        StringBuilder sb = new StringBuilder();
        // For the text it's, the selection becomes name LIKE '%it''s%' ORDER BY name COLLATE
        // NOCASE ASC.
        if (query != null)
            // Single quotes are doubled so the query stays inside the SQL literal
            sb.append("name LIKE '%").append(query.replace("'", "''")).append("%' ");
        else
            sb.append("_id!=-1 ");
        // NOCASE ignores case, so anna sorts before Bob, where a plain byte comparison would put
        // Bob first.
        sb.append("ORDER BY name COLLATE NOCASE ASC");
        return new CursorLoader(mActivity, AppDatabase.MessagesContactModel.CONTENT_URI,
                null, sb.toString(), null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.changeCursor(null);
    }

    @Override
    public ContentResolver getContentResolver() {
        return mActivity.getContentResolver();
    }

    @Override
    public void onError() {
        // Only errors come back from this presenter; there is no spinner to stop here.
        showServerError();
    }
}
