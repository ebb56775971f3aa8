package com.ixralin.fragments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.ixralin.R;
import com.ixralin.adapters.AddressBookAdapter;
import com.ixralin.adapters.AddressBookAdapter_;
import com.ixralin.data.AppDatabase;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.presenters.AddressBookPresenter;
import com.ixralin.presenters.impls.AddressBookPresenterImpl;
import com.ixralin.views.IndexableListView;

/**
 * Address book: the company's saved places. AddressBookPresenterImpl copies them from the server
 * into the AddressBookModel table; the list shows that table by name with a letter index. A tap
 * opens the place's details, the add button the form for a new place.
 */
public class AddressBookFragment extends BaseFragment implements AddressBookPresenter.View,
        LoaderManager.LoaderCallbacks<Cursor> {

    private final AddressBookPresenter mPresenter = new AddressBookPresenterImpl(this);
    private AddressBookAdapter mAdapter;
    private View mProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_address_book, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressBar = view.findViewById(R.id.progressBar);
        IndexableListView list = view.findViewById(R.id.lvAddressBook);
        mAdapter = AddressBookAdapter_.getInstance_(mActivity);
        list.setFastScrollEnabled(true);
        mAdapter.setIndexScroller(list.getScroller());
        list.setAdapter(mAdapter);
        // Row ids are the places' vector ids (the table's _id).
        list.setOnItemClickListener((parent, row, position, id) -> mActivity.changeFragment(
                AddressBookDetailsFragment.newInstance((int) id), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT));
        view.findViewById(R.id.btnAdd).setOnClickListener(v -> mActivity.changeFragment(
                AddressBookAddNewFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT));
        // Loaded again each time the list shows, so places saved in the form meanwhile appear.
        mPresenter.loadAddressBook();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart(mActivity);
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public ContentResolver getContentResolver() {
        return mActivity.getContentResolver();
    }

    @Override
    public void onAddressBookLoaded() {
        showProgress(false);
        LoaderManager.getInstance(this).restartLoader(0, null, this);
    }

    @Override
    public void showProgress(boolean show) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onError() {
        showServerError();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The provider takes the order in the selection; the letter index needs the rows by name.
        return new CursorLoader(mActivity, AppDatabase.AddressBookModel.CONTENT_URI, null,
                "_id!=-1 ORDER BY name COLLATE NOCASE ASC", null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.changeCursor(null);
    }
}
