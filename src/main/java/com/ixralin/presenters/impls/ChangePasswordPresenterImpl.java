/*
 * Validates the old, new and retyped password read from the view, then sends a change request and
 * maps the reply to success or to failure with an optional server message. Every check runs before
 * sending, so the view can mark several fields in one pass. A 4xx failure body is searched for a
 * message text. Any other failure, and a false result, pass null to onChangePasswordFailure.
 */
package com.ixralin.presenters.impls;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.presenters.ChangePasswordPresenter;
import com.ixralin.utils.CommonUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Presenter implementation of Change password use case.
 *
 */
public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {

    private final View mView;
    private NetworkManager mNetworkManager;

    public ChangePasswordPresenterImpl(View view) {
        mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
        mView = view;
    }

    @Override
    public void changePassword() {
        String oldPassword = mView.getOldPassword();
        String newPassword = mView.getNewPassword();
        String retypeNewPassword = mView.getRetypeNewPassword();
        boolean readyToSend = true;
        if (TextUtils.isEmpty(oldPassword)) {
            mView.onBadOldPassword();
            readyToSend = false;
        }
        
        if (TextUtils.isEmpty(newPassword)) {
            mView.onBadNewPassword();
            readyToSend = false;
        }

        // A mismatch is checked only when the new password is non-empty, so an empty new password
        // triggers onBadNewPassword alone. For example, new "abc" with retype "abd" triggers
        // onBadRetypePassword.
        if (!TextUtils.isEmpty(newPassword) && !newPassword.equals(retypeNewPassword)) {
            mView.onBadRetypePassword();
            readyToSend = false;
        }

        if (readyToSend) {
            mView.showProgress(true);

            mNetworkManager.newChangePassword(mView.getToken(), oldPassword, newPassword, retypeNewPassword, new Callback<BaseResponse<Boolean>>() {
                @Override
                public void success(BaseResponse<Boolean> response, Response response2) {
                    // The Boolean result is unboxed here: true reports success, and false reports
                    // failure with no message.
                    if (response.getResult()) {
                        mView.onChangePasswordSuccess();
                    } else {
                        mView.onChangePasswordFailure(null);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Response response = error.getResponse();
                    // Only statuses from 400 to 499 have their body parsed. A 500, or an error
                    // with no response, skips parsing and passes a null message.
                    if (response != null && (response.getStatus() >= 400 && response.getStatus() < 500)) {
                        JsonObject jsonObject = CommonUtils.getRetrofitErrorAsJsonObject(error);
                        JsonElement message;
                        // A null or absent "result" means the text sits in "message", either directly or as
                        // the first entry of an array of objects. Otherwise "result" is an array
                        // and its first entry's "message" is used. For example,
                        // {"result":null,"message":[{"message":"x"}]} yields "x".
                        if (!(jsonObject.get("result") instanceof JsonArray)) {
                            if (jsonObject.get("message") instanceof JsonArray) {
                                message = jsonObject.get("message").getAsJsonArray().get(0).getAsJsonObject().get("message");
                            } else {
                                message = jsonObject.get("message");
                            }
                        } else {
                            message = jsonObject.getAsJsonArray("result").get(0).getAsJsonObject().get("message");
                        }
                        // When the chosen element is absent or JSON null, null is passed, the same
                        // as for the non-4xx branch.
                        mView.onChangePasswordFailure(message == null || message instanceof JsonNull ? null : message.getAsString());
                    } else {
                        mView.onChangePasswordFailure(null);
                    }
                }
            });

        }
    }
}
