/*
 * Refreshes the locally stored inbox. A RoboSpice request fetches inbox messages, replaces every
 * type-0 row in the message table with them and notifies the content URI so observers reload. The
 * view then hears of success or failure through the request listener. Requests run on the
 * SpiceManager that onStart starts and onStop stops.
 */
package com.ixralin.presenters.impls;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixralin.data.AppDatabase;
import com.ixralin.data.MessageModel;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.Message;
import com.ixralin.presenters.MessagesInboxPresenter;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.UncachedSpiceService;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class MessagesInboxPresenterImpl implements MessagesInboxPresenter {

    private final MessagesInboxPresenter.View mView;
    /**
     * Uses the uncached service, so each load goes to the network.
     */
    private SpiceManager mSpiceManager = new SpiceManager(UncachedSpiceService.class);
    private NetworkManager mNetworkManager = NetworkManager.get();

    public MessagesInboxPresenterImpl(View view) {
        this.mView = view;
    }

    @Override
    public void loadInboxMessages() {
        mSpiceManager.execute(new SpiceRequest<Object>(Object.class) {
            @Override
            public Object loadDataFromNetwork() throws Exception {
                BaseResponse<List<Message>> baseResponse = mNetworkManager.loadInboxMessages(mView.getToken());
                // A null result throws before anything is deleted, so the stored inbox rows are
                // kept and onRequestFailure reports the error.
                if (baseResponse.getResult() == null) {
                    throw new IllegalStateException("No inbox messages in response");
                }
                // The delete runs through the content resolver before the transaction below, so it
                // is not part of it; type 0 marks inbox rows.
                mView.getContentResolver().delete(AppDatabase.MessageModel.CONTENT_URI, "type=0",null);
                SQLiteDatabase db = FlowManager.getDatabaseForTable(MessageModel.class).getWritableDatabase();
                // All saves share one transaction; if a save throws, endTransaction without
                // setTransactionSuccessful discards the inserts, while the delete above has
                // already taken effect.
                db.beginTransaction();
                try {
                for (Message message : baseResponse.getResult()) {
                    MessageModel messageModel = message.generateModel();
                    // Type is forced to 0 so that these rows match the delete filter on the next
                    // refresh.
                    messageModel.type = 0;
                    messageModel.save();
                }
                db.setTransactionSuccessful();
                } finally {
                db.endTransaction();
                }
                // Notified only after the transaction ends, so observers query the complete new
                // set.
                mView.getContentResolver().notifyChange(AppDatabase.MessageModel.CONTENT_URI, null);
                return null;
            }
        }, new RequestListener<Object>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                mView.onError();
            }

            @Override
            public void onRequestSuccess(Object o) {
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
