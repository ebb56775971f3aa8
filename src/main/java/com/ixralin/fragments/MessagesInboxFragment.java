/*
 * Shows received messages, the rows with type=0, newest first in a pull-to-refresh list, and opens
 * a conversation when a row is tapped. Two sources feed the screen. The presenter fetches messages
 * when the views are ready and on each pull, then calls onLoadFinished() or onError() to stop the
 * spinner. The list itself is filled by a cursor loader over the message content URI. afterViews
 * dereferences refresher, lvConversations and mAdapter, so all three must be set before it runs.
 */
package com.ixralin.fragments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.adapters.MessagesBoxAdapter;
import com.ixralin.data.AppDatabase;
import com.ixralin.data.MessageModel;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.presenters.MessagesInboxPresenter;
import com.ixralin.presenters.impls.MessagesInboxPresenterImpl;
import com.raizlabs.android.dbflow.config.FlowManager;

public class MessagesInboxFragment extends BaseFragment implements MessagesInboxPresenter.View,
        LoaderManager.LoaderCallbacks<Cursor>, SwipeRefreshLayout.OnRefreshListener {

    MessagesBoxAdapter mAdapter;

    SwipeRefreshLayout refresher;

    ListView lvConversations;

    private MessagesInboxPresenter mPresenter;

    public MessagesInboxFragment() {
        this.mPresenter = new MessagesInboxPresenterImpl(this);
    }

    /**
     * Starts the presenter's fetch and restarts loader 0 together. restartLoader drops any earlier
     * cursor, so the query runs again each time the view is rebuilt.
     */
    protected void afterViews() {
        refresher.setOnRefreshListener(this);
        mAdapter.setIsInBox(true);

        lvConversations.setAdapter(mAdapter);
        mPresenter.loadInboxMessages();
        getLoaderManager().restartLoader(0, null, this);
    }

    protected void clickItemConversations(Cursor cursor) {
        // The cursor arrives already on the tapped row, so loadFromCursor reads just that message.
        MessageModel messageModel = FlowManager.getModelAdapter(MessageModel.class)
                .loadFromCursor(cursor);

        // Opens the thread with one counterpart, the sender of a received message, passed as
        // one-element id and name arrays.
        MessagesFragment fragment = MessagesFragment_.builder()
                .argIds(new long[] {messageModel.muId})
                .argNames(new String[] {messageModel.sender}).build();
        mActivity.changeFragment(fragment, true, true,
                AnimationDirection.FROM_RIGHT_TO_LEFT);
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

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The sort order rides in the selection string because no separate sortOrder is passed. A
        // null projection returns every column.
        return new CursorLoader(mActivity, AppDatabase.MessageModel.CONTENT_URI,
                null, "type=0 ORDER BY messageDate DESC", null, null);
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
    public void onLoadFinished() {
        // This is the presenter's callback, not the loader's; the two-argument overload above
        // handles loader results.
        refresher.setRefreshing(false);
    }

    @Override
    public void onError() {
        refresher.setRefreshing(false);
        // The spinner is stopped before the error is shown, so a failed pull does not leave it
        // running.
        showServerError();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadInboxMessages();
    }
}
