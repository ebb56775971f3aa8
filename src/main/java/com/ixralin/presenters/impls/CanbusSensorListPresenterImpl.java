/*
 * Loads the CAN bus sensor list for the view's token and forwards the reply's "result" array to
 * the view. The callback field keeps the array in getCanbusSensorListDataResult before calling
 * onCanbusSensorListLoaded. Problems are reported through onFailureData, with the server's text
 * where it can be read and a generic localized message otherwise.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.network.NetworkManager;
import com.ixralin.presenters.CanbusSensorListContract;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.CommonUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CanbusSensorListPresenterImpl implements CanbusSensorListContract.Presenter{

    private static final String TAG = "CnbSnsrListPresImpl";
    protected JsonArray getCanbusSensorListDataResult;
    private final CanbusSensorListContract.View mView;
    private NetworkManager mNetworkManager;

    public CanbusSensorListPresenterImpl(CanbusSensorListContract.View view) {
        // The network manager is obtained through getExcept with the Login value.
        mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
        mView = view;
    }

    @Override
    public void getCanbusSensorList() {
        Log.d(TAG,"inside getCanbusSensorList");
        mNetworkManager.getCanbusSensorList(mView.getToken(), canbusSensorListCallback);
    }
    /**
     * Initialized as a field, so it is set before the constructor body runs and is non-null by the
     * time getCanbusSensorList uses it.
     */
    private Callback<JsonObject> canbusSensorListCallback = new Callback<JsonObject>() {
        @Override
        public void success(JsonObject jsonObject, Response response) {
            try {
                // A missing "result" yields null, which is forwarded to the view. A non-array
                // value, a null body or an exception from the view all end in the catch, which
                // records the problem and shows the generic message.
                getCanbusSensorListDataResult = jsonObject.getAsJsonArray("result");
                mView.onCanbusSensorListLoaded(getCanbusSensorListDataResult);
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
                // The error body is read only for status 500 or 417, for example a 417 carrying
                // {"message":"x"} shows "x". Other statuses and network errors with no response
                // get the generic text.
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
                Log.e(TAG, "ex : " + ex.toString());
                FirebaseCrashlytics.getInstance().recordException(ex);
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        }
    };
}
