/*
 * Downloads the user's sent messages in a RoboSpice background request and stores them in the
 * local MessageModel table with type 1, replacing the earlier sent rows. The SpiceManager must be
 * started through onStart before loadSentMessages can execute, and onStop asks it to stop. The
 * request writes the database and notifies the MessageModel content URI, and the listener then
 * calls either onLoadFinished or onError on the view.
 */
package com.ixralin.presenters.impls;

import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixralin.data.AppDatabase;
import com.ixralin.data.MessageModel;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.Message;
import com.ixralin.presenters.MessagesSentPresenter;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.UncachedSpiceService;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class MessagesSentPresenterImpl implements MessagesSentPresenter {

    private NetworkManager mNetworkManager = NetworkManager.get();

    private SpiceManager mSpiceManager = new SpiceManager(UncachedSpiceService.class);

    private final MessagesSentPresenter.View mView;

    public MessagesSentPresenterImpl(View view) {
        mView = view;
    }

    @Override
    public void loadSentMessages() {
        SpiceRequest<Object> objectSpiceRequest = new SpiceRequest<Object>(Object.class) {
            @Override
            public Object loadDataFromNetwork() throws Exception {
                ContentResolver resolver = mView.getContentResolver();
                BaseResponse<List<Message>> baseResponse = mNetworkManager.loadSentMessages(mView.getToken());
                List<Message> messages = baseResponse.getResult();
                // A null result becomes an exception, so the request fails and the view gets
                // onError before any stored row is deleted.
                if (messages == null) {
                    throw new IllegalStateException("No sent messages in response");
                }

                // Only rows with type 1 are removed, so rows of other types in the same table
                // remain; the saves below set type 1 to match this selection.
                resolver.delete(AppDatabase.MessageModel.CONTENT_URI, "type=1", null);

                SQLiteDatabase databaseDb = FlowManager.getDatabaseForTable(MessageModel.class)
                        .getWritableDatabase();
                // The saves share one transaction: if any save throws, endTransaction rolls back
                // every insert of this call, while the delete above has already been applied.
                databaseDb.beginTransaction();
                try {
                    for (Message message : messages) {
                        MessageModel model = message.generateModel();
                        // Overrides whatever type generateModel set, so every saved row is tagged
                        // as a sent message.
                        model.type = 1;
                        model.save();
                    }
                    databaseDb.setTransactionSuccessful();
                } finally {
                    databaseDb.endTransaction();
                }

                resolver.notifyChange(AppDatabase.MessageModel.CONTENT_URI, null);
                return null;
            }
        };

        // onRequestSuccess fires only after the commit and notifyChange, so onLoadFinished means
        // the new rows are already in the table.
        mSpiceManager.execute(objectSpiceRequest, new RequestListener<Object>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                mView.onError();
            }

            @Override
            public void onRequestSuccess(Object object) {
                mView.onLoadFinished();
            }
        });
    }

    @Override
    public void onStart(Context context) {
        mSpiceManager.start(context);
    }

    @Override
    public void onStop() {
        mSpiceManager.shouldStop();
    }
}
