/*
 * Sends a support request built from the view's subject and message, with the view's token, and
 * reports the outcome to the view. An empty message is rejected locally. Otherwise progress is
 * shown until the request ends, and both a false result and a network failure end in onFailure.
 */
package com.ixralin.presenters.impls;

import android.text.TextUtils;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.presenters.SupportPresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SupportPresenterImpl implements SupportPresenter {
    private final View mView;
    private NetworkManager mNetworkManager;

    public SupportPresenterImpl(View view) {
        mNetworkManager = NetworkManager.get();
        mView = view;
    }

    @Override
    public void sendSupportRequest() {
        String message = mView.getMessage();
        // TextUtils.isEmpty is true for a null or zero-length message, so in that case no request
        // is sent and progress is never shown.
        if (TextUtils.isEmpty(message)) {
            mView.onEmptyMessage();
            return;
        }
        mView.showProgress(true);

        mNetworkManager.sendSupportRequest(mView.getToken(),
                mView.getSubject(),
                message,
                new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void success(BaseResponse<Boolean> booleanBaseResponse, Response response) {
                        if (booleanBaseResponse.getResult()) {
                            mView.onSuccess();
                        } else {
                            mView.onFailure();
                        }
                        // Progress is hidden only after the outcome callback has run.
                        mView.showProgress(false);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mView.onFailure();
                        mView.showProgress(false);
                    }
                });
    }
}
