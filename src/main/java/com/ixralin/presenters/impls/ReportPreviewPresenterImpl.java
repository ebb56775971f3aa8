/*
 * Requests a report in two steps. checkReport sends the view's dates, vehicle count and report
 * type to the server, and only when that call succeeds does requestReport submit the report for
 * the view's vehicles. Each outcome ends in exactly one view call: success, a server message, or
 * failure.
 */
package com.ixralin.presenters.impls;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.CheckReportResponse;
import com.ixralin.presenters.ReportPreviewPresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReportPreviewPresenterImpl implements ReportPreviewPresenter {

    private final ReportPreviewPresenter.View mView;
    private NetworkManager mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Location);

    public ReportPreviewPresenterImpl(ReportPreviewPresenter.View view) {
        mView = view;
    }

    @Override
    public void checkReport() {
        // The check response body is never read: any successful HTTP result moves on to
        // requestReport, and any Retrofit failure reports failure and prints the stack trace.
        mNetworkManager.checkReport(mView.getToken(), mView.getStartDate(), mView.getEndDate(),
                mView.getVehicleCount(), mView.getReportType(),
                new Callback<BaseResponse<CheckReportResponse>>() {
                    @Override
                    public void success(BaseResponse<CheckReportResponse> checkReportResponseBaseResponse,
                                        Response response) {
                        requestReport();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mView.onRequestReportFailure();
                        error.printStackTrace();
                    }
                });
    }

    private void requestReport() {
        mNetworkManager.requestReport(mView.getReportType(), mView.getToken(), mView.getStartDate(),
                mView.getEndDate(), mView.getVehicles(), new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void success(BaseResponse<Boolean> booleanBaseResponse,
                                        Response response) {
                        // The response type is lowercased before it is compared, so "Success" and
                        // "SUCCESS" both count as success. "error" shows the server's own message,
                        // and any other type is treated as a failure.
                        if (booleanBaseResponse.getType().toLowerCase().equals("success")) {
                            mView.onRequestReportSuccessful();
                        } else if (booleanBaseResponse.getType().toLowerCase().equals("error")) {
                            mView.showMessage(booleanBaseResponse.getMessage());
                        } else {
                            mView.onRequestReportFailure();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mView.onRequestReportFailure();
                        error.printStackTrace();
                    }
                });
    }

}
