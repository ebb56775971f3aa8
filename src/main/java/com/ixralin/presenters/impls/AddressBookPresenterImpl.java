/*
 * Refreshes the locally stored address book from the server. loadAddressBook runs inside a
 * RoboSpice request, so the SpiceManager must be started with onStart(context) beforehand and is
 * stopped through onStop. The request first clears the content provider table and then calls
 * getAddressBook with a callback. That callback writes the downloaded entries to the database and
 * notifies the view, while the RequestListener only handles exceptions thrown by the request
 * itself. deleteAddressBookRecord is empty.
 */
package com.ixralin.presenters.impls;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixralin.R;
import com.ixralin.common.uiutil.DialogUtil;
import com.ixralin.data.AddressBookModel;
import com.ixralin.data.AppDatabase;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.AddressBook;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.presenters.AddressBookPresenter;
import com.ixralin.system.FiloturkApp;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.UncachedSpiceService;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Presenter implementation of Address Book use case.
 *
 */
public class AddressBookPresenterImpl implements AddressBookPresenter {

    private final View mView;
    private SpiceManager mSpiceManager;
    private NetworkManager mNetworkManager;

    public AddressBookPresenterImpl(View view) {
        // Because the manager is bound to UncachedSpiceService, request results are not persisted
        // to a cache.
        mSpiceManager = new SpiceManager(UncachedSpiceService.class);
        mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Location);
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
    public void loadAddressBook() {
        mView.showProgress(true);
        mSpiceManager.execute(new SpiceRequest<Object>(Object.class) {
            @Override
            public Object loadDataFromNetwork() throws Exception {
                // Existing rows are removed before the download starts, so the table stays empty
                // until the callback saves new entries.
                mView.getContentResolver().delete(AppDatabase.AddressBookModel.CONTENT_URI, null, null);
                // The outcome arrives through this callback, and loadDataFromNetwork returns null
                // right after the call, so the listener's success method receives no data.
                mNetworkManager.getAddressBook(mView.getToken(), new Callback<BaseResponse<List<AddressBook>>>() {
                    @Override
                    public void success(BaseResponse<List<AddressBook>> listBaseResponse, Response response) {
                        List<AddressBook> addressBookList = listBaseResponse.getResult();
                        if (addressBookList != null) {
                            if (addressBookList.size() > 0) {
                                // Each entry is converted to a model and saved inside one
                                // transaction. Marking it successful before endTransaction makes
                                // the saves commit together.
                                SQLiteDatabase writableDatabase = FlowManager.getDatabaseForTable(AddressBookModel.class).getWritableDatabase();
                                writableDatabase.beginTransaction();
                                for (AddressBook addressBook : addressBookList) {
                                    AddressBookModel addressBookModel = addressBook.generateAddressBookModel();
                                    addressBookModel.save();
                                }
                                writableDatabase.setTransactionSuccessful();
                                writableDatabase.endTransaction();

                                mView.onAddressBookLoaded();
                            } else {
                                // An empty list shows a toast with the application context and
                                // hides progress, but onAddressBookLoaded is not called.
                                DialogUtil.showToastLong(FiloturkApp.getAppContext(), FiloturkApp.getAppContext().getString(R.string.no_address_to_show));
                                mView.showProgress(false);
                            }
                        } else {
                            mView.showProgress(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Response response = error.getResponse();
                        // A 403 reply logs the user out, but the generic error and the progress
                        // reset still follow.
                        if (response != null && response.getStatus() == 403) {
                            mView.logout();
                        }
                        mView.onError();
                        mView.showProgress(false);
                    }
                });
                return null;
            }


        }, new RequestListener<Object>() {

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                // A RetrofitError cause is inspected. A 403 reply also logs the user out
                // before the generic error is shown.
                Throwable throwable = spiceException.getCause();
                if (throwable instanceof RetrofitError) {
                    Response response = ((RetrofitError) throwable).getResponse();

                    if (response != null && response.getStatus() == 403) {
                        mView.logout();
                    }
                }
                mView.onError();
                mView.showProgress(false);
            }

            // Left empty because the data is handled in the Retrofit callback, not through this
            // listener.
            @Override
            public void onRequestSuccess(Object object) {
            }
        });
    }

    /**
     * No-op: no record is deleted, locally or on the server.
     */
    @Override
    public void deleteAddressBookRecord(Cursor itemToDelete) {

    }
}
