/*
 * Loads one address book entry by the view's address id and hands the raw result string to the
 * view. The network manager is taken through getExcept with the Location value. onStart and onStop
 * do nothing, so no lifecycle call is needed before loading.
 */
package com.ixralin.presenters.impls;

import android.content.Context;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.presenters.AddressBookDetailPresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Presenter implementation of Address book detail use case.
 *
 */
public class AddressBookDetailPresenterImpl implements AddressBookDetailPresenter {

    private final View mView;
    private NetworkManager mNetworkManager;

    public AddressBookDetailPresenterImpl(AddressBookDetailPresenter.View view) {
        mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Location);
        mView = view;
    }

    @Override
    public void onStart(Context context) {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void loadAddressBookDetail() {
        mView.showProgress(true);
        mNetworkManager.getSingleAddressBook(mView.getToken(), mView.getAddressId(), new Callback<BaseResponse<String>>() {

            @Override
            public void success(BaseResponse<String> stringBaseResponse, Response response) {
                // A null body leads to no view call at all; otherwise the result string is passed
                // through as it stands, even when it is null.
                if (stringBaseResponse != null) {
                    String result = stringBaseResponse.getResult();

                    mView.onAddressBookDetailLoaded(result);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure reports the error first and then switches the progress indicator off.
                mView.onError();
                mView.showProgress(false);
            }
        });
    }
}
