/*
 * Loads the address hierarchy step by step over the network for a detail-address search:
 * provinces, then items under a city, then items under a city and district, and finally real
 * addresses for a city, district, street and building name. Each load method shows the view's
 * progress bar, sends the view's token and its ids to the network manager, and hands the result
 * list to the matching view callback. No state is kept between calls, and each step's ids come
 * from its caller.
 */
package com.ixralin.presenters.impls;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.detailsearch.District;
import com.ixralin.pojos.detailsearch.Province;
import com.ixralin.pojos.detailsearch.RealAddress;
import com.ixralin.pojos.detailsearch.SubProvince;
import com.ixralin.presenters.SearchDetailAddressPresenter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchDetailAddressPresenterImpl implements SearchDetailAddressPresenter {
    private final View mView;
    private NetworkManager mNetworkManager;

    public SearchDetailAddressPresenterImpl(View view) {
        // The network manager used here is whatever NetworkManager.getExcept returns for the
        // Location value.
        mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Location);
        mView = view;
    }

    @Override
    public void loadCities() {
        mView.showProgressBar(true);
        // getResult() goes to the view unchanged; on failure the progress bar is turned off and
        // nothing else is reported to the view.
        mNetworkManager.loadProvinces(mView.getToken(), new Callback<BaseResponse<ArrayList<Province>>>() {
            @Override
            public void success(BaseResponse<ArrayList<Province>> arrayListBaseResponse, Response response) {
                mView.onProvincesLoaded(arrayListBaseResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.showProgressBar(false);
            }
        });
    }

    @Override
    public void loadDistricts(int cityID) {
        mView.showProgressBar(true);
        // cityID is passed after the callback, and the SubProvince list that comes back is what
        // the view receives as districts.
        mNetworkManager.loadDistricts(mView.getToken(), new Callback<BaseResponse<ArrayList<SubProvince>>>() {
            @Override
            public void success(BaseResponse<ArrayList<SubProvince>> arrayListBaseResponse, Response response) {
                mView.onDistrictsLoaded(arrayListBaseResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.showProgressBar(false);
            }
        }, cityID);
    }

    @Override
    public void loadStreets(int cityID, int districtID) {
        mView.showProgressBar(true);
        // Streets need both the city and the district id; the list that comes back is typed
        // District and goes to onStreetsLoaded.
        mNetworkManager.loadStreets(mView.getToken(), new Callback<BaseResponse<ArrayList<District>>>() {
            @Override
            public void success(BaseResponse<ArrayList<District>> arrayListBaseResponse, Response response) {
                mView.onStreetsLoaded(arrayListBaseResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.showProgressBar(false);
            }
        }, cityID, districtID);
    }

    @Override
    public void loadRealAddress(int cityID, int districtID, int streetID, String buildingName) {
        mView.showProgressBar(true);
        // buildingName is passed through unchanged together with the three ids.
        mNetworkManager.loadDetailAddress(mView.getToken(), new Callback<BaseResponse<ArrayList<RealAddress>>>() {
            @Override
            public void success(BaseResponse<ArrayList<RealAddress>> arrayListBaseResponse, Response response) {
                mView.onRealAddressLoaded(arrayListBaseResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.showProgressBar(false);
            }
        }, cityID, districtID, streetID, buildingName);
    }
}
