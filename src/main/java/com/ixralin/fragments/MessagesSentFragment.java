/*
 * Shows sent messages, the rows with type=1, newest first in a pull-to-refresh list. Tapping a row
 * opens the conversation with that message's receiver. The presenter fetches sent messages when
 * the views are ready and on each pull, and stops the spinner through onLoadFinished() or
 * onError(). The list rows come from a cursor loader over the message content URI. refresher,
 * lvConversations and mAdapter must be set before afterViews runs.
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
import com.ixralin.presenters.MessagesSentPresenter;
import com.ixralin.presenters.impls.MessagesSentPresenterImpl;
import com.raizlabs.android.dbflow.config.FlowManager;

public class MessagesSentFragment extends BaseFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, MessagesSentPresenter.View,
        SwipeRefreshLayout.OnRefreshListener {

    MessagesBoxAdapter mAdapter;

    ListView lvConversations;

    SwipeRefreshLayout refresher;

    private MessagesSentPresenter mPresenter;

    public MessagesSentFragment() {
        this.mPresenter = new MessagesSentPresenterImpl(this);
    }

    protected void afterViews() {
        refresher.setOnRefreshListener(this);
        // false marks the shared adapter as serving the sent list; the inbox passes true.
        mAdapter.setIsInBox(false);

        lvConversations.setAdapter(mAdapter);
        // The presenter's fetch and the loader restart happen together. restartLoader discards any
        // earlier cursor so the query runs fresh when the view is rebuilt.
        mPresenter.loadSentMessages();
        getLoaderManager().restartLoader(0, null, this);
    }

    protected void clickItemConversations(Cursor cursor) {
        // The cursor is already on the tapped row, so only that message is read.
        MessageModel messageModel = FlowManager.getModelAdapter(MessageModel.class)
                .loadFromCursor(cursor);

        // The single counterpart is the receiver, passed as one-element id and name arrays.
        MessagesFragment fragment = MessagesFragment_.builder()
                .argIds(new long[] {messageModel.muId})
                .argNames(new String[] {messageModel.receiver}).build();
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
        // Sorting is part of the selection string because no sortOrder argument is given. A null
        // projection means every column.
        return new CursorLoader(mActivity, AppDatabase.MessageModel.CONTENT_URI,
                null, "type=1 ORDER BY messageDate DESC", null, null);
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
        // Presenter callback that ends the pull-to-refresh spinner; the overload above is the
        // loader's.
        refresher.setRefreshing(false);
    }

    @Override
    public void onError() {
        // The spinner stops first so a failed refresh does not leave it spinning.
        refresher.setRefreshing(false);
        showServerError();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadSentMessages();
    }
}
