/*
 * Wraps the two network calls of the two-factor screen and reports their outcomes through LiveData
 * that the fragment observes. Each call fetches a NetworkManager with getExcept and answers on
 * Retrofit callbacks. The callbacks write into the LiveData fields with postValue, so updates
 * reach observers on the main thread. Values persist in the fields, so a new observer receives the
 * most recent one.
 */
package com.ixralin.fragments.TwoFactorAuth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseWebServiceResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TwoFactorAuthViewModel extends ViewModel {

    /**
     * Reassigned at the start of each request rather than set once.
     */
    NetworkManager networkManager;

    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Holds the server's verify result; set only when the HTTP call succeeds.
     */
    private final MutableLiveData<Boolean> isTwoFactorAuthSuccess = new MutableLiveData<>();
    /**
     * Despite its name, holds whether the last code request, from either resend or channel switch,
     * succeeded on the server.
     */
    private final MutableLiveData<Boolean> codeSendingTypeHasChanged = new MutableLiveData<>();

    MutableLiveData<String> getMessage() {
        return message;
    }
    MutableLiveData<Boolean> getLoading() {
        return isLoading;
    }
    MutableLiveData<Boolean> getTwoFactorAuthSuccess() {
        return isTwoFactorAuthSuccess;
    }
    MutableLiveData<Boolean> getCodeSendingTypeHasChanged() {
        return codeSendingTypeHasChanged;
    }

    public void verifyTwoFactorCode(String token, String code) {

        networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
        networkManager.verifyTwoFactorCode(token, code, new Callback<BaseWebServiceResponse<Boolean>>() {
            @Override
            public void success(BaseWebServiceResponse<Boolean> booleanBaseWebServiceResponse, Response response) {
                // The server's Boolean is passed through unchanged, so a false result shows up in
                // the fragment as a rejected code, not as a transport failure.
                isTwoFactorAuthSuccess.postValue(booleanBaseWebServiceResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                // A transport or HTTP failure leaves isTwoFactorAuthSuccess untouched and only
                // posts this fixed text.
                message.postValue("Doğrulama kodu bulunamadı!");
            }
        });

    }

    public void sendTwoFactorAuthCodeWith(String token, String twoFactorAuthType) {

        networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);

        networkManager.sendTwoFactorCodeWith(token, twoFactorAuthType, new Callback<BaseWebServiceResponse<Boolean>>() {

            @Override
            public void success(BaseWebServiceResponse<Boolean> booleanBaseWebServiceResponse, Response response) {
                // The server message is posted in both branches before the flag, which fixes the
                // order in which the fragment's observers see them.
                if (booleanBaseWebServiceResponse.getResult()) {
                    message.postValue(booleanBaseWebServiceResponse.getMessage());
                    codeSendingTypeHasChanged.postValue(true);
                } else {
                    message.postValue(booleanBaseWebServiceResponse.getMessage());
                    codeSendingTypeHasChanged.postValue(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure posts only the Retrofit error text; codeSendingTypeHasChanged keeps
                // its previous value, so the fragment's labels are not refreshed.
                message.postValue(error.getMessage());
            }
        });
    }

}
