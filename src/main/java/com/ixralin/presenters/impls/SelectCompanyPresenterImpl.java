/*
 * Lets the user pick a company: loadCompanies fetches the company list for the view's token and
 * hands it to the view, and updateCompany sends the id of the company the view currently holds.
 * Both show progress while their request runs and hide it when it ends. Both report network
 * failures through onError.
 */
package com.ixralin.presenters.impls;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.Company;
import com.ixralin.presenters.SelectCompanyPresenter;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SelectCompanyPresenterImpl implements SelectCompanyPresenter {
    private final View mView;
    private NetworkManager mNetworkManager;

    public SelectCompanyPresenterImpl(View view) {
        // Uses the instance that NetworkManager.getExcept returns for the Login value.
        mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
        mView = view;
    }

    @Override
    public void loadCompanies() {
        mView.showProgress(true);
        mNetworkManager.newGetCompanies(mView.getToken(), new Callback<BaseResponse<List<Company>>>() {
            @Override
            public void success(BaseResponse<List<Company>> companiesResponse, Response response) {
                mView.showProgress(false);
                mView.onCompaniesLoaded(companiesResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onError();
                mView.showProgress(false);
            }
        });
    }

    @Override
    public void updateCompany() {
        mView.showProgress(true);
        // The company id is read from the view when the request is built, so the view must already
        // hold a company; a null getCompany() would throw here before any request is sent.
        mNetworkManager.newUpdateCompany(mView.getToken(), mView.getCompany().getCompanyId(), new Callback<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> booleanBaseResponse, Response response) {
                mView.showProgress(false);
                // Success is reported only when the Boolean in the response is true.
                if (Boolean.TRUE.equals(booleanBaseResponse.getResult())) {
                    mView.onCompanyUpdated();
                } else {
                    mView.onError();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onError();
                mView.showProgress(false);
            }
        });
    }
}
