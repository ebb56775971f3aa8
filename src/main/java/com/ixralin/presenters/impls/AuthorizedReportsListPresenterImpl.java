/*
 * Fetches the authorized reports list for the view's token and passes the reply's "result" array
 * to the view. The callback field stores the array in getAuthorizedReportDataResult before handing
 * it over. Errors are reported through onFailureData as a message string: the server's own message
 * when one can be read, otherwise a generic localized text.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.network.NetworkManager;
import com.ixralin.presenters.AuthorizedReportsListContract;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.CommonUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AuthorizedReportsListPresenterImpl implements AuthorizedReportsListContract.Presenter {

    private static final String TAG = "AuthRprtListPresImpl";
    protected JsonArray getAuthorizedReportDataResult;
    private final AuthorizedReportsListContract.View mView;
    private NetworkManager mNetworkManager;

    public AuthorizedReportsListPresenterImpl(AuthorizedReportsListContract.View view) {
        // The network manager is obtained through getExcept with the Login value.
        mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
        mView = view;
    }

    @Override
    public void getAuthorizedReportsList() {
        Log.d(TAG,"inside getAuthorizedReportsList");
        mNetworkManager.getAuthorizedReportsList(mView.getToken(), authorizedReportsListCallback);
    }
    /**
     * Field initializers run before the constructor body, so this callback already exists when
     * getAuthorizedReportsList passes it along.
     */
    private Callback<JsonObject> authorizedReportsListCallback = new Callback<JsonObject>() {
        @Override
        public void success(JsonObject jsonObject, Response response) {
            try {
                // getAsJsonArray returns null when "result" is absent, and that null is passed to
                // the view. A non-array value throws ClassCastException, which the catch records
                // and reports as the generic error, as it does for exceptions thrown by the view
                // callback.
                getAuthorizedReportDataResult = jsonObject.getAsJsonArray("result");
                mView.onAuthorizedReportsListLoaded(getAuthorizedReportDataResult);
            } catch (Exception ex) {
                Log.e(TAG, "ex : " + ex.toString());
                FirebaseCrashlytics.getInstance().recordException(ex);
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        }

        @Override
        public void failure(RetrofitError error) {
            try{
                Log.e(TAG, "ex : " + error.toString());
                // Only 500 and 417 replies have their body parsed. If "message" is missing, get
                // returns null, the getAsString call throws, and the catch below falls back to the
                // generic text.
                if (error.getResponse() != null && (error.getResponse().getStatus() == 500 || error.getResponse().getStatus() == 417)) {
                    JsonObject jsonObject = CommonUtils.getRetrofitErrorAsJsonObject(error);
                    if(jsonObject != null) {
                        mView.onFailureData(jsonObject.get("message").getAsString());
                    }else{
                        mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
                    }
                }else {
                    mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
                }
            }catch (Exception ex){
                // Besides logging, the exception is sent to Crashlytics as a non-fatal record
                // before the user sees the generic message.
                Log.e(TAG, "ex : " + ex.toString());
                FirebaseCrashlytics.getInstance().recordException(ex);
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        }
    };
}
