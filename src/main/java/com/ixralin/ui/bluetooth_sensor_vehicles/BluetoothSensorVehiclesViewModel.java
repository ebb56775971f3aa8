/*
 * Loads the user's Bluetooth sensor vehicles from the web service and exposes the result, the
 * loading state and error text as LiveData. The Retrofit callback writes to these with postValue,
 * so the screen observing them gets the updates on the main thread.
 */
package com.ixralin.ui.bluetooth_sensor_vehicles;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseWebServiceResponse;
import com.ixralin.pojos.bluetooth_sensor.BluetoothSensorVehicle;
import com.ixralin.utils.Prefs;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BluetoothSensorVehiclesViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<List<BluetoothSensorVehicle>> bluetoothSensorVehicles = new MutableLiveData<>();

    LiveData<Boolean> getLoading() {
        return loading;
    }

    LiveData<String> getMessage() { return message; }

    LiveData<List<BluetoothSensorVehicle>> getBluetoothSensorVehicles() { return bluetoothSensorVehicles; }

    void getBluetoothSensors(Context context) {
        // The token is read from preferences on each call, so a refresh after a new login uses the
        // current one.
        String token = Prefs.getToken(context);

        NetworkManager.get().getBluetoothSensorVehicles(token, new Callback<BaseWebServiceResponse<List<BluetoothSensorVehicle>>>() {

            @Override
            public void success(BaseWebServiceResponse<List<BluetoothSensorVehicle>> listBaseWebServiceResponse, Response response) {
                // Loading is cleared on both success and failure, so the spinner stops whichever
                // way the request ends.
                loading.postValue(false);
                // The response's result is posted as it is, replacing the whole list shown on
                // screen.
                bluetoothSensorVehicles.postValue(listBaseWebServiceResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                loading.postValue(false);
                // The error's message text goes straight to the dialog observer.
                message.postValue(error.getMessage());
            }
        });
    }

}
