/*
 * Validates an address form read from the view, then sends it to the server either as an edit of
 * an existing record or as a new one, and reports the outcome back to the view. saveAddress reads
 * every field up front, runs both checks, and picks the update or create path by the view's edit
 * mode. Both paths show progress before the network call and finish with onAddressSaved or
 * onAddressSaveError. Only a successful update also posts a sticky AddressBookUpdatedEvent on the
 * default EventBus.
 */
package com.ixralin.presenters.impls;

import android.text.TextUtils;
import android.util.Log;

import com.ixralin.eventbus.event.Events;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.presenters.AddressBookAddNewPresenter;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddressBookAddNewPresenterImpl implements AddressBookAddNewPresenter {

    private final View mView;
    private NetworkManager mNetworkManager;

    public AddressBookAddNewPresenterImpl(View view) {
        mNetworkManager = NetworkManager.get();
        mView = view;
    }

    @Override
    public void saveAddress() {
        String name = mView.getName();
        String description = mView.getDescription();
        double latitude = mView.getLatitude();
        double longitude = mView.getLongitude();
        float zoomLevel = mView.getZoomLevel();
        boolean isAddressSelected = mView.isAddressSpecified();
        boolean isPolygon = mView.isPolygonGeometry();
        String geometry = mView.getGeometry();
        // The checks do not return early, so an empty name and an unselected address are both
        // reported in one call; the request is sent only when neither check cleared this flag.
        boolean readyToSend = true;
        if (TextUtils.isEmpty(name)) {
            mView.onEmptyName();
            readyToSend = false;
        }
        if (!isAddressSelected) {
            mView.onEmptyAddress();
            readyToSend = false;
        }
        if (readyToSend) {
            if (mView.isEditMode()) {
                updateAddress(name, description, latitude, longitude, isPolygon, geometry, zoomLevel);
            } else {
                saveNewAddress(name, description, latitude, longitude, isPolygon, geometry, zoomLevel);
            }
        }
    }

    /**
     * Sends the edit keyed by the view's vector id together with its company id. The save counts
     * as done only when the reply's result string equals "SUCCESS"; any other value, including a
     * null result, goes to onAddressSaveError.
     */
    private void updateAddress(final String name, final String description, final double latitude, final double longitude, boolean isPolygon, String geometry, float zoomLevel) {
        mView.showProgress(true);
        mNetworkManager.updateAddress(mView.getToken(), mView.getVectorId(), name, description, latitude, longitude, isPolygon, geometry, zoomLevel, mView.getCompanyId(), new Callback<BaseResponse<String>>() {
            @Override
            public void success(BaseResponse<String> stringBaseResponse, Response response) {
                String result = stringBaseResponse.getResult();
                if ("SUCCESS".equals(result)) {
                    Log.i("AddressBookDetailPresenter", "Update " + latitude + "/" + longitude);
                    mView.onAddressSaved();
                    // A sticky post keeps the last event on the bus, so a subscriber that
                    // registers after this point still receives it.
                    EventBus.getDefault().postSticky(new Events.AddressBookUpdatedEvent());
                } else {
                    mView.onAddressSaveError();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                mView.onAddressSaveError();
            }
        });
    }

    /**
     * Creates a record without a vector id. Any successful reply counts as saved, because the
     * result in the body is not inspected.
     */
    private void saveNewAddress(String name, String description, double latitude, double longitude, boolean isPolygon, String geometry, float zoomLevel) {
        mView.showProgress(true);
        mNetworkManager.saveAddress(mView.getToken(), name, description, latitude, longitude, isPolygon, geometry, zoomLevel, mView.getCompanyId(), new Callback<BaseResponse<String>>() {
            @Override
            public void success(BaseResponse<String> stringBaseResponse, Response response) {
                mView.onAddressSaved();
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onAddressSaveError();
            }
        });
    }
}
