/*
 * Fetches the message contact tree from the server in a RoboSpice background request and replaces
 * the local MessagesContactModel table with the group level of that tree. onStart must run before
 * loadContacts so the SpiceManager is started and can execute the request, and onStop asks it to
 * stop. The request deletes the old rows, saves the new ones in one transaction and then notifies
 * the content URI, so observers of that URI see the new rows. The listener reports only failures
 * to the view.
 */
package com.ixralin.presenters.impls;

import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixralin.data.AppDatabase;
import com.ixralin.data.MessagesContactModel;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.MessagesContact;
import com.ixralin.presenters.MessagesSelectContactsPresenter;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.UncachedSpiceService;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class MessagesSelectContactsPresenterImpl implements MessagesSelectContactsPresenter {

    private final View mView;
    /**
     * The uncached service keeps no copy of request results, so the only stored copy of the
     * contacts is the database written inside the request.
     */
    private SpiceManager mSpiceManager = new SpiceManager(UncachedSpiceService.class);
    private NetworkManager mNetworkManager = NetworkManager.get();

    public MessagesSelectContactsPresenterImpl(View view) {
        mView = view;
    }

    @Override
    public void onStart(Context context) {
        mSpiceManager.start(context);
    }

    @Override
    public void onStop() {
        mSpiceManager.shouldStop();
    }

    @Override
    public void loadContacts() {
        // This body runs on RoboSpice's background thread, which keeps network and database work
        // off the UI thread. It returns null because the data reaches the UI through the database.
        SpiceRequest<Object> request = new SpiceRequest<Object>(Object.class) {
            @Override
            public Object loadDataFromNetwork() throws Exception {
                ContentResolver resolver = mView.getContentResolver();

                BaseResponse<List<MessagesContact>> baseResponse = mNetworkManager.loadMessagesContacts(mView.getToken());
                List<MessagesContact> contacts = new ArrayList<>();
                List<MessagesContact> result = baseResponse.getResult();
                // Flattens three levels (top entries, their office children, then the groups under
                // each office) and keeps only the groups; for example, 2 entries with 3 offices
                // each and 4 groups per office give 24 contacts.
                for (MessagesContact contact :
                        result) {
                    List<MessagesContact> offices = contact.getChildren();
                    for (MessagesContact office :
                            offices) {
                        List<MessagesContact> groups = office.getChildren();
                        for (MessagesContact group :
                                groups) {
                            contacts.add(group);
                        }
                    }
                }

                // Every previous row is removed, so the table holds only the latest response; the
                // delete goes through the resolver, outside the transaction below.
                resolver.delete(AppDatabase.MessagesContactModel.CONTENT_URI, null, null);

                SQLiteDatabase database = FlowManager.getDatabaseForTable(MessagesContactModel.class)
                        .getWritableDatabase();

                // endTransaction commits only if setTransactionSuccessful was reached, so an
                // exception from any save rolls back all rows inserted here and fails the request.
                database.beginTransaction();
                try {
                    for (MessagesContact messagesContact :
                            contacts) {
                        MessagesContactModel contactModel = messagesContact.generateMessagesContactModel();
                        contactModel.save();
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                // The notification follows the commit, so observers reloading from the URI read
                // the saved rows.
                resolver.notifyChange(AppDatabase.MessagesContactModel.CONTENT_URI, null);
                return null;
            }
        };

        // Any exception thrown in loadDataFromNetwork arrives in onRequestFailure; success needs
        // no handling because the change notification already reaches observers.
        mSpiceManager.execute(request, new RequestListener<Object>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                mView.onError();
            }

            @Override
            public void onRequestSuccess(Object collection) {

            }
        });
    }
}
