/*
 * Validates a forced password change entered in the view and sends it to the server together with
 * the current password kept in Prefs. The request goes out only when both field checks pass. On
 * success the stored credentials are updated to the new password. A false result or any error ends
 * in onChangePasswordFailure, carrying a server message or the generic server_error text where one
 * applies.
 */
package com.ixralin.presenters.impls;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.presenters.ForcePasswordChangeContract;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.Prefs;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForcePasswordChangePresenterImpl implements ForcePasswordChangeContract.Presenter {
  private static final String TAG = "FrcPasChngPrsn";
  private final ForcePasswordChangeContract.View mView;

  private NetworkManager mNetworkManager;

  public ForcePasswordChangePresenterImpl(ForcePasswordChangeContract.View view) {
    // Uses the getExcept(Login) instance for the change request.
    mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);

    mView = view;
  }

  @Override
  public void forceChangePassword() {
    final String newPassword = mView.getNewPassword();
    String retypePassword = mView.getRetypeNewPassword();

    boolean newPasswordFlag = true;
    boolean retypeNewPasswordFlag = true;

    // Check for a valid password, if the user entered one.
    if (TextUtils.isEmpty(newPassword)) {
      mView.onBadNewPassword();
      newPasswordFlag = false;
    }

    // The mismatch is checked only when a new password was typed, so an empty field yields
    // onBadNewPassword alone.
    if (!TextUtils.isEmpty(newPassword) && !newPassword.equals(retypePassword))
    {
      mView.onBadRetypePassword();
      retypeNewPasswordFlag = false;
    }



    if (newPasswordFlag && retypeNewPasswordFlag) {
      mView.showProgress(true);
      // The current password sent is the one stored in Prefs, not one typed by the user.
      String currentPassword = Prefs.getPassword(mView.getContext());
      mNetworkManager.forceChangePassword(mView.getToken(), currentPassword, newPassword, retypePassword,
          new Callback<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> changePasswordResponse, Response response) {
              // The result is unboxed, and false reports failure with a null message.
              boolean status = changePasswordResponse.getResult();
              if (status) {
                // Saves the new password with the existing login, so later logins read from Prefs
                // use the changed credentials.
                Prefs.saveUserLoginAndPassword(mView.getContext(), Prefs.getLogin(mView.getContext()), newPassword);
                mView.onChangePasswordSuccess();
              } else {
                mView.onChangePasswordFailure(null);
              }
            }

            @Override
            public void failure(RetrofitError error) {
              try {
                Response r = error.getResponse();

                // Only 4xx bodies are parsed. Other statuses and network errors fall back to
                // server_error.
                if (r != null && (r.getStatus() >= 400 && r.getStatus() < 500)) {
                  JsonObject resultJson = CommonUtils.getRetrofitErrorAsJsonObject(error);
                  // A JSON-null message gets server_error. A missing "message" key makes Gson
                  // return null, so getAsString throws and the catch below also reports
                  // server_error.
                  if (resultJson.get("message") instanceof JsonNull) {
                    mView.onChangePasswordFailure(mView.getContext().getString(R.string.server_error));
                    return;
                  }

                  mView.onChangePasswordFailure(resultJson.get("message").getAsString());
                  return;
                }
                // ensure that we have some message
                mView.onChangePasswordFailure(mView.getContext().getString(R.string.server_error));
              } catch (Exception e) {
                // Errors while parsing are logged and sent to Crashlytics instead of propagating
                // out of the callback.
                Log.e(TAG, e.toString());
                FirebaseCrashlytics.getInstance().recordException(e);
                mView.onChangePasswordFailure(mView.getContext().getString(R.string.server_error));
              }
            }

          }
      );

    }
  }
}
