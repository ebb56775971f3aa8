/*
 * Drives a report screen's data: it opens and registers a report socket, posts a report request
 * over HTTP, waits for a socket event saying that request's result is ready, then fetches the
 * result and publishes it as LiveData. Control runs from enableSocket to onSocketConnect and
 * registerSocket, then onSocketRegister and create, then onSocketReportRequestStateChanged and
 * fetch, and the socket is closed once a result is parsed. The setters and the reportRequest field
 * must be filled before enableSocket, since registration and the HTTP request read them. filter
 * then narrows the published list locally without touching the network.
 */
package com.ixralin.ui.report;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.rs.Report;
import com.ixralin.pojos.rs.ReportRequest;
import com.ixralin.pojos.rs.ReportResult;
import com.ixralin.socket.SocketOperations;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;

public class ReportViewModel extends ViewModel implements SocketOperations.SocketReportListener {

    private final NetworkManager networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Location);
    private final SocketOperations socketOperations = new SocketOperations();

    /**
     * Id the server gave the posted request. It stays -1 until create's response arrives, so
     * state-change events before then are ignored. It is volatile because the HTTP callback thread
     * writes it and the socket callback thread reads it.
     */
    private volatile int reportRequestId = -1;

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<ReportResult> summary = new MutableLiveData<>();
    private final MutableLiveData<List<Report>> reports = new MutableLiveData<>();

    /**
     * Supplies create's request body and report type, and the type used to parse the fetched
     * result. It is package-private so the screen can set it directly before enableSocket.
     */
    ReportRequest reportRequest;
    /**
     * Last parsed result, null until fetch succeeds. It is the full list that filter searches and
     * restores.
     */
    private ReportResult reportResult;

    private String token;
    private int userId;
    private int companyId;

    private String server;
    private String endPoint;

    LiveData<Boolean> getLoading() {
        return this.isLoading;
    }

    LiveData<String> getMessage() {
        return this.message;
    }

    LiveData<ReportResult> getSummary() {
        return this.summary;
    }

    LiveData<List<Report>> getReports() {
        return this.reports;
    }

    @Nullable
    ReportResult getReportResult() {
        return reportResult;
    }

    void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    void setToken(String token) {
        this.token = token;
    }

    void setUserId(int userId) {
        this.userId = userId;
    }

    void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    void setServer(String server) {
        this.server = server;
    }

    /**
     * A null key restores the full fetched list. Otherwise a report is kept if any entry of its
     * major output list has a value containing the key, with both lowered in the default locale:
     * key "Ab" becomes "ab" and matches a value "CAB 12". Each report is added at most once
     * because the inner loop breaks on the first hit. Call it on the main thread, because
     * isLoading uses setValue here.
     */
    void filter(@Nullable final String key) {
        if (key == null) {
            reports.postValue(reportResult.getResult());
            return;
        }
        // With no reports there is nothing to search, so the list and the loading flag stay as
        // they are.
        if (reportResult.getResult().size() == 0) {
            return;
        }

        isLoading.setValue(true);
        final List<Report> filteredReportList = new ArrayList<>();

        // Each call makes a fresh single-thread executor. Shutting it down right after submitting
        // lets its thread end once this one task finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            Locale locale = Locale.getDefault();
            String keyToLookFor = key.toLowerCase(locale);
            try {
                for (Report report : reportResult.getResult()) {
                    for (int i = 0; i < report.getMajorOutputList().length(); i++) {
                        JSONObject jsonObject = report.getMajorOutputList().getJSONObject(i);
                        if (jsonObject.getString("value").toLowerCase(locale).contains(keyToLookFor)) {
                            filteredReportList.add(report);
                            break;
                        }
                    }
                }
                reports.postValue(filteredReportList);
                isLoading.postValue(false);
            } catch (JSONException e) {
                e.printStackTrace();
                isLoading.postValue(false);
            }
        });
        executor.shutdown();
    }

    private void create() {
        // Every "/api" in endPoint is removed before the type-specific path is appended, so an
        // endPoint "x/api" yields "x" followed by that path.
        final String url = endPoint.replace("/api", "") + NetworkManager.getReportWebApiUrl(reportRequest.getType(), false);
        final RequestBody requestBody = RequestBody.create(NetworkManager.MEDIA_TYPE_JSON, reportRequest.toJSON().toString());
        final Request request = new Request.Builder()
                .url(url)
                .addHeader("Ixralin-Token", token)
                .addHeader("Content-Type", "application/json")
                .post(requestBody)
                .build();
        networkManager.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                isLoading.postValue(false);
                message.postValue(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getMessage());

            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is closed on this path because it is never read.
                if (!response.isSuccessful()) {
                    response.body().close();
                    isLoading.postValue(false);
                    message.postValue(response.message());
                    return;
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    isLoading.postValue(false);
                    message.postValue("(5)");
                } else {
                    try {
                        final JSONObject jsonObject = new JSONObject(responseBody.string());
                        // The server can report failure inside a successful HTTP response, and its
                        // message is shown as is.
                        if (!jsonObject.getBoolean("success")) {
                            isLoading.postValue(false);
                            message.postValue(jsonObject.getString("message"));
                            return;
                        }
                        // Loading stays true here because the report is not ready yet.
                        // onSocketReportRequestStateChanged carries the flow on when the socket
                        // reports this id.
                        reportRequestId = jsonObject.getJSONObject("result").getInt("id");
                    } catch (JSONException e) {
                        isLoading.postValue(false);
                        message.postValue(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Gets the finished report by the result id from the socket event and parses it with the
     * request's type. It publishes the result both as the summary and as the list.
     */
    private void fetch(long id) {
        networkManager.getReportResult(token, id, new retrofit.Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, retrofit.client.Response response) {
                try {
                    final JSONObject jsonObjectResult = new JSONObject(jsonObject.toString());
                    if (!jsonObjectResult.getBoolean("success")) {
                        isLoading.postValue(false);
                        message.postValue(jsonObjectResult.getString("message"));
                        return;
                    }
                    reportResult = ReportResult.from(jsonObjectResult.getJSONObject("result"), reportRequest.getType());
                    summary.postValue(reportResult);
                    reports.postValue(reportResult.getResult());
                } catch (JSONException e) {
                    e.printStackTrace();
                    reports.postValue(new ArrayList<>());
                }
                isLoading.postValue(false);
                // A result has arrived, so the socket is no longer needed for this request.
                disableSocket();
            }

            @Override
            public void failure(RetrofitError error) {
                isLoading.postValue(false);
                message.postValue(error.getLocalizedMessage() != null ? error.getLocalizedMessage() : error.getMessage());
            }
        });
    }

    /**
     * Starts the flow and shows loading at once. Once a socket connection is obtained, this model
     * becomes the report listener, and the report socket is opened only if it is not yet
     * connected. Registration follows in onSocketConnect.
     */
    void enableSocket() {
        isLoading.setValue(true);
        socketOperations.getSocketConnection(() -> {
            socketOperations.clearSocketReportListener();
            socketOperations.setSocketReportListener(this);
            if (!socketOperations.isConnected()) {
                socketOperations.openReportSocket();
            }
        });
    }

    private void disableSocket() {
        socketOperations.closeReportSocket();
        socketOperations.setSocketReportListener(null);
    }

    @Override
    protected void onCleared() {
        // Closes the socket and drops the listener so socket events no longer reach a cleared
        // model.
        disableSocket();
        super.onCleared();
    }

    /**
     * Returns false without sending anything when the token or server is null or an id is -1. The
     * state "reports" is sent along with the credentials in the registration object.
     */
    private boolean registerSocket() {
        if (token == null || userId == -1 || companyId == -1 || server == null) {
            return false;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accessToken", token);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("companyId", companyId);
        jsonObject.addProperty("server", server);
        jsonObject.addProperty("state", "reports");
        socketOperations.registerSocket(jsonObject);
        return true;
    }

    @Override
    public void onSocketConnect() {
        // A failed registration precondition ends the flow here: loading is cleared and a coded
        // message is posted.
        if (!registerSocket()) {
            isLoading.postValue(false);
            message.postValue("(3)");
        }
    }

    @Override
    public void onSocketDisconnect() {
        socketOperations.clearSocketReportListener();
    }

    @Override
    public void onSocketConnectError() {
        socketOperations.closeReportSocket();
        isLoading.postValue(false);
        message.postValue("(1)");
    }

    /**
     * Registration succeeded, so the HTTP report request can now be posted, and its response
     * supplies reportRequestId.
     */
    @Override
    public void onSocketRegister(JSONObject jsonObject) {
        create();
    }

    @Override
    public void onSocketRegisterFailed(JSONObject jsonObject) {
        socketOperations.closeReportSocket();
        isLoading.postValue(false);
        message.postValue("(4)");
    }

    @Override
    public void onSocketReportRequestStateChanged(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // All three fields must be present, and an event lacking one is dropped silently. Only a
        // matching request id triggers a fetch, and it uses the event's resultId: with
        // reportRequestId 7, an event with requestId 7, status 2 and resultId 40 fetches result
        // 40, while requestId 8 is ignored.
        try {
            int status = jsonObject.getInt("status");
            long requestId = jsonObject.getLong("requestId");
            long resultId = jsonObject.getLong("resultId");
            if (reportRequestId == -1) {
                return;
            }
            // status 2: the requested report is ready
            if (status == 2 && requestId == reportRequestId) {
                fetch(resultId);
            }
        } catch (JSONException e) {
        }
    }
}
