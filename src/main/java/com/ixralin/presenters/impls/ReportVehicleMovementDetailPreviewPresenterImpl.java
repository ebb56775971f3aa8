package com.ixralin.presenters.impls;

import com.google.gson.JsonObject;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.AddTripNoteResponse;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.presenters.AddTripNoteContract;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.Prefs;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Saves the note the user writes on a drive of the movement detail report. An empty note is not
 * sent; the server's message of a refused note is shown as it is.
 */
public class ReportVehicleMovementDetailPreviewPresenterImpl implements AddTripNoteContract.Presenter {

    private final AddTripNoteContract.View mView;
    private final NetworkManager mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Location);

    public ReportVehicleMovementDetailPreviewPresenterImpl(AddTripNoteContract.View view) {
        mView = view;
    }

    @Override
    public void addTripNoteOnVehicleMovementReport() {
        String note = mView.getNote().trim();
        if (note.isEmpty()) {
            mView.onEmptyMessage();
            return;
        }
        mNetworkManager.addTripNote(Prefs.getToken(FiloturkApp.getAppContext()), mView.getEventLogId(), note,
                new Callback<BaseResponse<AddTripNoteResponse>>() {
                    @Override
                    public void success(BaseResponse<AddTripNoteResponse> response, Response r) {
                        mView.onSuccess();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // No answer at all is a server error; an answer with a message is the server's refusal.
                        JsonObject body = error.getResponse() == null ? null : CommonUtils.getRetrofitErrorAsJsonObject(error);
                        if (body == null) {
                            mView.onFailure(null);
                        } else {
                            mView.onAddTripNoteFailure(body.has("message") && !body.get("message").isJsonNull()
                                    ? body.get("message").getAsString() : null);
                        }
                    }
                });
    }
}
