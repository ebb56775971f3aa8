/*
 * Manages one socket.io client and relays its server events to two optional listeners.
 * getSocketConnection starts a network lookup of the socket host and path. Its success callback
 * builds a new socket, tears down the previous one and runs the stored Runnable. The socket
 * connects only after openSocket or openReportSocket binds handlers and calls connect, and each of
 * these has a matching close method that unbinds the same set. Connect, disconnect, error and
 * register events reach whichever of SocketListener and SocketReportListener is set. The nested
 * VehicleOperations4Socket fetches the vehicle tree and keeps its leaf nodes in static collections
 * that every instance shares.
 */
package com.ixralin.socket;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.VehicleTreeResponse;
import com.ixralin.pojos.WebSocketAddressResponse;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.Prefs;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SocketOperations {
    private static final String TAG = "SocketOperations";
    private static SocketOperations instance;

    /**
     * Null until the first successful address lookup. openSocket, closeSocket, registerSocket and
     * openReportSocket dereference it directly, so that lookup's callback must have run before
     * they are called.
     */
    private Socket mSocket;
    private SocketListener mSocketListener;
    private SocketReportListener mSocketReportListener;

    /**
     * getSocketConnection overwrites this only with a non-null Runnable, so passing null reuses
     * the previous one. It runs after every successful lookup.
     */
    private Runnable getSocketOperationsSuccessCallback;

    private Callback<WebSocketAddressResponse> webSocketAddressResponseCallback = new Callback<WebSocketAddressResponse>() {
        @Override
        public void success(WebSocketAddressResponse webSocketAddressResponse, Response response) {
            Log.d(TAG, "inside webSocketAddressResponseCallback success");
            try {
                IO.Options opts = new IO.Options();
                opts.path = webSocketAddressResponse.getPath();
                String mSocketHost = webSocketAddressResponse.getHost();
                // The lookup response supplies both the host URI and the engine path. IO.socket
                // only creates the client and does not connect it.
                Socket newSocket = IO.socket(mSocketHost, opts);
                // The old socket is disconnected, and off() with no arguments removes every
                // handler on it. This means late events from the old connection cannot reach the
                // listeners after the swap.
                if (mSocket != null) {
                    mSocket.disconnect();
                    mSocket.off();
                }
                mSocket = newSocket;

                // Runs only after mSocket points to the new socket, so the Runnable can safely
                // call openSocket or openReportSocket on it.
                if (getSocketOperationsSuccessCallback != null) {
                    getSocketOperationsSuccessCallback.run();
                }
            } catch (URISyntaxException e) {
                Log.e(TAG, e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                // A malformed host is logged and recorded, then rethrown unchecked. The swap has
                // not happened yet, so the previous socket stays in place.
                throw new RuntimeException(e);
            }

        }

        @Override
        public void failure(RetrofitError error) {
            // A failed lookup leaves mSocket unchanged and does not run the success Runnable.
            Log.e(TAG, error.getMessage());
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };

    /**
     * Both open paths share this handler. The event goes to each listener that is set, so either
     * interface can observe the connection.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mSocketListener != null) {
                mSocketListener.onSocketConnect();
            }
            if (mSocketReportListener != null) {
                mSocketReportListener.onSocketConnect();
            }
        }
    };
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "inside onDisconnect");
            if (mSocketListener != null) {
                mSocketListener.onSocketDisconnect();
            }
            if (mSocketReportListener != null) {
                mSocketReportListener.onSocketDisconnect();
            }
        }
    };
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mSocketListener != null) {
                mSocketListener.onSocketConnectError();
            }
            if (mSocketReportListener != null) {
                mSocketReportListener.onSocketConnectError();
            }

            // socket.io may pass several arguments. Each is logged by class and text, and engine
            // errors also print their stack trace.
            for (Object obj : args) {
                if (obj instanceof EngineIOException) {
                    ((EngineIOException) obj).printStackTrace();
                }

                Log.d(TAG, obj.getClass().toString() + " " + obj.toString());
            }
        }
    };
    private Emitter.Listener onRegister = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "inside onRegister");
            // Expects the first event argument to be a JSONObject; every payload handler below
            // uses the same cast.
            JSONObject jsonObject = (JSONObject) args[0];
            if (mSocketListener != null) {
                mSocketListener.onSocketRegister(jsonObject);
            }
            if (mSocketReportListener != null) {
                mSocketReportListener.onSocketRegister(jsonObject);
            }
        }
    };
    private Emitter.Listener onRegisterFailed = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "inside onRegisterFailed");
            JSONObject jsonObject = (JSONObject) args[0];
            if (mSocketListener != null) {
                mSocketListener.onSocketRegisterFailed(jsonObject);
            }
            if (mSocketReportListener != null) {
                mSocketReportListener.onSocketRegisterFailed(jsonObject);
            }
        }
    };
    /**
     * The mu register and unregister results, and location changes, are delivered only to
     * SocketListener. A report listener never receives them.
     */
    private Emitter.Listener onMuRegister = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "inside onMuRegister");
            JSONObject jsonObject = (JSONObject) args[0];
            if (mSocketListener != null) {
                mSocketListener.onSocketMuRegister(jsonObject);
            }
        }
    };
    private Emitter.Listener onMuRegisterFailed = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "inside onMuRegisterFailed");
            JSONObject jsonObject = (JSONObject) args[0];
            if (mSocketListener != null) {
                mSocketListener.onSocketMuRegisterFailed(jsonObject);
            }
        }
    };
    private Emitter.Listener onMuUnregister = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "inside onMuUnregister");
            JSONObject jsonObject = (JSONObject) args[0];
            if (mSocketListener != null) {
                mSocketListener.onSocketMuUnregister(jsonObject);
            }
        }
    };
    private Emitter.Listener onMuUnregisterFailed = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d(TAG, "inside onMuUnregisterFailed");
            JSONObject jsonObject = (JSONObject) args[0];
            if (mSocketListener != null) {
                mSocketListener.onSocketMuUnregisterFailed(jsonObject);
            }
        }
    };
    private Emitter.Listener vehicleLocationChangedListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            if (mSocketListener != null) {
                mSocketListener.onSocketVehicleLocationChanged(jsonObject);
            }
        }
    };

    /**
     * Bound only by openReportSocket and delivered only to SocketReportListener.
     */
    private Emitter.Listener reportRequestStateChanged = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            if (mSocketReportListener != null) {
                mSocketReportListener.onSocketReportRequestStateChanged(jsonObject);
            }
        }
    };

    /**
     * Returns before the lookup completes; the result arrives later in
     * webSocketAddressResponseCallback. A stored server name of exactly "TEST" (case-sensitive)
     * selects the test web-socket base URL. Any other value, including null, selects the regular
     * one. The name is then sent together with the company id in the lookup.
     */
    public void getSocketConnection(Runnable runnable) {
        if (runnable != null) {
            getSocketOperationsSuccessCallback = runnable;
        }
        String userServerName = Prefs.getUserServerName(FiloturkApp.getContext());
        int companyId = Prefs.getCompanyId(FiloturkApp.getContext());
        NetworkManager manager = NetworkManager.get();
        Log.d(TAG, "serverName: " + userServerName);
        if (userServerName != null && userServerName.equals("TEST")) {
            manager.resetBaseEndpointToTestWebSocketEndpointUrl();
        } else {
            manager.resetBaseEndpointToWebSocketEndpointUrl();
        }
        // Exceptions thrown while issuing the request are logged and recorded instead of
        // propagated. In that case the success Runnable does not run.
        try {
            manager.getWebSocketAddress(userServerName, companyId, webSocketAddressResponseCallback);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Binds the full vehicle-tracking event set and connects; connect_timeout reuses the
     * connect-error handler. Any exception, including one caused by a null mSocket, is caught and
     * recorded.
     */
    public void openSocket() {
        try {

            mSocket.on(Socket.EVENT_CONNECT, onConnect);
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.on("connect_timeout", onConnectError);
            mSocket.on("onRegister", onRegister);
            mSocket.on("onRegisterFailed", onRegisterFailed);
            mSocket.on("onMuRegister", onMuRegister);
            mSocket.on("onMuRegisterFailed", onMuRegisterFailed);
            mSocket.on("onMuUnregister", onMuUnregister);
            mSocket.on("onMuUnregisterFailed", onMuUnregisterFailed);
            mSocket.on("VehicleLocationChanged", vehicleLocationChangedListener);
            mSocket.connect();
        } catch (Exception e) {
            System.out.println("inside SocketOperations.openSocket() ");
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Disconnects, then removes exactly the handler pairs that openSocket added, leaving any other
     * handlers on the socket in place.
     */
    public void closeSocket() {
        try {
            mSocket.disconnect();
            mSocket.off(Socket.EVENT_CONNECT, onConnect);
            mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.off("connect_timeout", onConnectError);
            mSocket.off("onRegister", onRegister);
            mSocket.off("onRegisterFailed", onRegisterFailed);
            mSocket.off("onMuRegister", onMuRegister);
            mSocket.off("onMuRegisterFailed", onMuRegisterFailed);
            mSocket.off("onMuUnregister", onMuUnregister);
            mSocket.off("onMuUnregisterFailed", onMuUnregisterFailed);
            mSocket.off("VehicleLocationChanged", vehicleLocationChangedListener);
        } catch (Exception e) {
            System.out.println("inside SocketOperations.closeSocket() ");
            Log.e(TAG, e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The server answers through the onRegister or onRegisterFailed events, which the open methods
     * bind. The socket must already exist.
     */
    public void registerSocket(JsonObject jsonObject) {
        Log.d(TAG, "inside register");
        Log.d(TAG, jsonObject.toString());
        mSocket.emit("register", jsonObject);
    }

    /**
     * Binds connect, disconnect, connect-error and register events plus ReportRequestStateChanged.
     * It does not bind connect_timeout or the vehicle and mu events, and exceptions are not caught
     * here.
     */
    public void openReportSocket() {
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on("onRegister", onRegister);
        mSocket.on("onRegisterFailed", onRegisterFailed);
        mSocket.on("ReportRequestStateChanged", reportRequestStateChanged);
        mSocket.connect();
    }

    /**
     * Removes the handlers that openReportSocket bound. Unlike closeSocket, it checks for a null
     * socket and does nothing in that case.
     */
    public void closeReportSocket() {
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off(Socket.EVENT_CONNECT, onConnect);
            mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.off("onRegister", onRegister);
            mSocket.off("onRegisterFailed", onRegisterFailed);
            mSocket.off("ReportRequestStateChanged", reportRequestStateChanged);
        }
    }

    /**
     * Skipped without error when no socket exists yet. The result comes back through onMuRegister
     * or onMuRegisterFailed.
     */
    public void muRegister(JsonObject jsonObject) {
        if (mSocket != null) {
            mSocket.emit("muRegister", jsonObject);
        }
    }

    public void muUnregister(JsonObject jsonObject) {
        if (mSocket != null) {
            mSocket.emit("muUnregister", jsonObject);
        }
    }

    /**
     * Returns false both before the first successful lookup and while the current socket is
     * disconnected.
     */
    public boolean isConnected() {
        if (mSocket != null) {
            return mSocket.connected();
        }
        return false;

    }

    /**
     * Receives every event that openSocket binds, except ReportRequestStateChanged.
     */
    public interface SocketListener {
        void onSocketConnect();

        void onSocketDisconnect();

        void onSocketConnectError();

        void onSocketRegister(JSONObject jsonObject);

        void onSocketRegisterFailed(JSONObject jsonObject);

        void onSocketMuRegister(JSONObject jsonObject);

        void onSocketMuRegisterFailed(JSONObject jsonObject);

        void onSocketMuUnregister(JSONObject jsonObject);

        void onSocketMuUnregisterFailed(JSONObject jsonObject);

        void onSocketVehicleLocationChanged(JSONObject jsonObject);
    }

    public void setSocketListener(SocketListener socketListener) {
        this.mSocketListener = socketListener;
    }

    public SocketListener getSocketListener() {
        return mSocketListener;
    }

    /**
     * After this, each handler's null check drops events meant for this listener.
     */
    public void clearSocketListener() {
        setSocketListener(null);
    }

    /**
     * Receives only the events that openReportSocket binds.
     */
    public interface SocketReportListener {
        void onSocketConnect();

        void onSocketDisconnect();

        void onSocketConnectError();

        void onSocketRegister(JSONObject jsonObject);

        void onSocketRegisterFailed(JSONObject jsonObject);

        void onSocketReportRequestStateChanged(JSONObject jsonObject);
    }

    public void setSocketReportListener(SocketReportListener socketReportListener) {
        this.mSocketReportListener = socketReportListener;
    }

    public SocketReportListener getSocketReportListener() {
        return mSocketReportListener;
    }

    public void clearSocketReportListener() {
        setSocketReportListener(null);
    }

    public static class VehicleOperations4Socket {

        /**
         * Per-instance list of every tree node in depth-first order, rebuilt on each fetch.
         */
        private ArrayList<VehicleTreeResponse> flattenedVehicleList = new ArrayList<>();
        /**
         * Static, so the leaf list outlives any one instance. Once it is non-empty, later
         * getVehicleList4Socket calls are answered without a network request.
         */
        private static ArrayList<VehicleTreeResponse> realVehicleList = new ArrayList<>();
        private static HashMap<String, VehicleTreeResponse> realVehicleHashMap = new HashMap<>();

        private VehicleOperationsListener mVehicleOperationsListener;

        /**
         * If the shared leaf list already has entries, this signals ready immediately through the
         * listener without a null check, so a listener must be set first. Otherwise it requests
         * the tree with the stored token and finishes in findVehiclesInVehicleList.
         */
        public void getVehicleList4Socket() {

            NetworkManager manager = NetworkManager.get();

            if (realVehicleList != null && realVehicleList.size() > 0) {
                Log.d(TAG, "realVehicleList is already filled");
                Log.d(TAG, realVehicleList.toString());
                mVehicleOperationsListener.realVehicleListIsReady();
            } else {
                Callback<BaseResponse<List<VehicleTreeResponse>>> callback = new Callback<BaseResponse<List<VehicleTreeResponse>>>() {
                    @Override
                    public void success(BaseResponse<List<VehicleTreeResponse>> listBaseResponse, Response response) {
                        // The cast requires the result list to be an ArrayList at runtime.
                        ArrayList<VehicleTreeResponse> vehicleTreeList = (ArrayList<VehicleTreeResponse>) listBaseResponse.getResult();
                        Log.d(TAG, "VehicleTree Success");

                        findVehiclesInVehicleList(vehicleTreeList, false);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the listener is not notified and the shared list keeps its
                        // previous contents.
                        Log.d(TAG, "VehicleTree Failure");
                    }
                };

                String token = Prefs.getToken(FiloturkApp.getContext());
                manager.getVehicleTree(token, callback);
            }
        }

        // Flattens the vehicle tree; nodes without children are the real vehicles.
        private void findVehiclesInVehicleList(ArrayList<VehicleTreeResponse> vehicleTreeList, Boolean isChildren) {

            // Only the top-level call, with isChildren false, clears the list here and filters it
            // below. Recursive calls pass true and just append descendants.
            if (!isChildren) {
                this.flattenedVehicleList.clear();
            }
            for (VehicleTreeResponse vehicleTreeResponse: vehicleTreeList) {
                this.flattenedVehicleList.add(vehicleTreeResponse);
                if (vehicleTreeResponse.getChildren() != null) {
                    this.findVehiclesInVehicleList(vehicleTreeResponse.getChildren(), true);
                }
            }

            if (!isChildren) {

                realVehicleList.clear();
                for (VehicleTreeResponse v: this.flattenedVehicleList) {
                    // A node counts as a leaf only when its children are null, so a node with an
                    // empty children list is excluded. Example: tree [A{B, C}, D] flattens to A,
                    // B, C, D and yields leaves B, C, D.
                    if (v.getChildren() == null) {
                        // Leaves replace the previous contents of the shared list.
                        realVehicleList.add(v);
                    }
                }

                // A tree with no leaves leaves the list empty and sends no ready signal.
                if (realVehicleList.size() > 0 && mVehicleOperationsListener != null) {
                    mVehicleOperationsListener.realVehicleListIsReady();
                }
            } else {
                Log.d(TAG, "Recursive Loop is continuing");
            }
        }

        public interface VehicleOperationsListener {
            void realVehicleListIsReady();
        }

        public static ArrayList<VehicleTreeResponse> getRealVehicleList() {
            return realVehicleList;
        }


        /**
         * Rebuilt from the leaf list on every call and keyed by id; if two leaves share an id, the
         * later one wins. The returned map is the shared static instance, so the next call clears
         * and refills the same object.
         */
        public static HashMap<String, VehicleTreeResponse> getRealVehicleHashMap() {
            realVehicleHashMap.clear();
            for (VehicleTreeResponse vehicleTreeResponse: realVehicleList) {
                realVehicleHashMap.put(vehicleTreeResponse.getId(), vehicleTreeResponse);
            }
            return realVehicleHashMap;
        }

        public void setVehicleOperationsListener(VehicleOperationsListener vehicleOperationsListener) {
            this.mVehicleOperationsListener = vehicleOperationsListener;
        }
        public VehicleOperationsListener getVehicleOperationsListener() {
            return mVehicleOperationsListener;
        }
        public void clearVehicleOperationsListener() {
            setVehicleOperationsListener(null);
        }
    }
}
