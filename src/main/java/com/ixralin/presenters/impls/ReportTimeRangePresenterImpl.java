/*
 * Specializes the base report presenter for a view that implements ReportEmailContract.View. A
 * request-id success only tells the view the report was sent, and a socket connection error is
 * reported to the view on the UI thread. Because this override replaces the base callback, the
 * request id is never recorded, so the base download path never matches a socket event for this
 * presenter.
 */
package com.ixralin.presenters.impls;

import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.fragments.ReportTimeRangeFragment;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.NewReportRequestResponse;
import com.ixralin.presenters.ReportEmailContract;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.CommonUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReportTimeRangePresenterImpl extends ReportBasePresenterImpl implements
        ReportEmailContract.Presenter {
    private static final String TAG = "ReportTRPresImpl";
    /**
     * Kept as the narrower view type so that onSentNewReportData can be called; it holds the same
     * object as the base class's mView.
     */
    private final ReportEmailContract.View mView;

    public ReportTimeRangePresenterImpl(ReportEmailContract.View view) {
        super(view);
        mView = view;
    }


    /**
     * The cast requires the view to be a ReportTimeRangeFragment. runOnUiThread moves the failure
     * message onto the main thread, where Android requires view updates to happen.
     */
    @Override
    public void onSocketConnectError() {
        super.onSocketConnectError();
        ((ReportTimeRangeFragment)mView).getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        });
    }

    @Override
    protected Callback<BaseResponse<NewReportRequestResponse>> newReportRequestIdCallback() {
        return new Callback<BaseResponse<NewReportRequestResponse>>() {
            @Override
            public void success(
                    BaseResponse<com.ixralin.pojos.NewReportRequestResponse> baseResponse,
                    Response response) {

                // The result body is ignored and nothing is stored, so the base class's
                // mReportRequestId stays null for this presenter.
                mView.onSentNewReportData();
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    if (error.getResponse() != null) {
                        JsonObject jsonObject = CommonUtils.getRetrofitErrorAsJsonObject(error);
                        if (jsonObject != null) {

                            if (!jsonObject.get("message").isJsonNull() && jsonObject.get(
                                    "message").getAsString().equals(
                                    "Aynı rapor parametreleri ile önceden alınmış raporunuz mevcut. Rapora takvim üzerinden erişebilirsiniz.")) {
                                mView.onFailureData(jsonObject.get("message").getAsString());
                            } else {
                                mView.onFailureData(FiloturkApp.getAppContext().getString(
                                        R.string.toast_an_error_occurred));
                            }
                        } else {
                            mView.onFailureData(FiloturkApp.getAppContext().getString(
                                    R.string.toast_an_error_occurred));
                        }
                    } else {
                        mView.onFailureData(FiloturkApp.getAppContext().getString(
                                R.string.toast_an_error_occurred));
                    }
                } catch (Exception e) {

                    mView.onFailureData(FiloturkApp.getAppContext().getString(
                            R.string.toast_an_error_occurred));
                }
            }
        };
    }
}
