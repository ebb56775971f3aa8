/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file is its socket.io side (netty-socketio, Engine.IO 4 /
 * Socket.IO v4 like the app's socket.io-client 2.x): register, muRegister/muUnregister, and the
 * pushed VehicleLocationChanged and ReportRequestStateChanged events.
 */
package com.ixralin.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every event the server sends carries exactly one JSON object, which the app's handlers cast to
 * org.json.JSONObject. The app emits Gson JsonObjects, which its socket.io client may send as a
 * JSON string, so both an object and a string holding one are accepted.
 */
final class SocketHub {

    /** What a connected client has registered. */
    private static final class Client {
        DataStore.Session session;
        String state;
        final Set<Integer> muIds = new LinkedHashSet<>();
    }

    private final DataStore store;
    private final Formats formats;
    private final SocketIOServer io;
    private final Map<UUID, Client> clients = new ConcurrentHashMap<>();
    final int port;

    SocketHub(DataStore store, Formats formats, int port) {
        this.store = store;
        this.formats = formats;
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setContext("/socket.io");
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        io = new SocketIOServer(config);
        io.addConnectListener(c -> clients.put(c.getSessionId(), new Client()));
        io.addDisconnectListener(c -> clients.remove(c.getSessionId()));
        io.addEventListener("register", Object.class, (c, data, ack) -> register(c, payload(data)));
        io.addEventListener("muRegister", Object.class, (c, data, ack) -> muRegister(c, payload(data)));
        io.addEventListener("muUnregister", Object.class, (c, data, ack) -> muUnregister(c, payload(data)));
    }

    void start() {
        io.start();
    }

    void stop() {
        io.stop();
    }

    /** The object the client sent: a JSON object, or a string holding one; null otherwise. */
    private static JsonObject payload(Object data) {
        try {
            JsonElement e = data instanceof String
                    ? JsonParser.parseString((String) data) : ApiReply.GSON.toJsonTree(data);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static JsonObject answer(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static void send(SocketIOClient c, String event, JsonObject body) {
        c.sendEvent(event, plain(body));
    }

    /** A Gson tree as maps, lists and boxed values for netty-socketio's Jackson; whole numbers stay whole. */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                m.put(en.getKey(), plain(en.getValue()));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                l.add(plain(x));
            }
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String n = p.getAsString();
            return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
        }
        return p.getAsString();
    }

    /** {userId, companyId, server, state, accessToken}: the token must be signed in as that user and company. */
    private void register(SocketIOClient c, JsonObject p) {
        synchronized (store) {
            Client client = clients.computeIfAbsent(c.getSessionId(), k -> new Client());
            DataStore.Session s = p == null || !p.has("accessToken") || p.get("accessToken").isJsonNull()
                    ? null : store.session(p.get("accessToken").getAsString());
            if (s == null) {
                send(c, "onRegisterFailed", answer(false, store.settings.invalidTokenMessage));
                return;
            }
            int userId = p.has("userId") ? p.get("userId").getAsInt() : -1;
            int companyId = p.has("companyId") ? p.get("companyId").getAsInt() : -1;
            if (userId != s.account.userId || companyId != s.account.companyId) {
                send(c, "onRegisterFailed", answer(false, "Kullanıcı veya firma bu oturuma ait değil."));
                return;
            }
            client.session = s;
            client.state = p.has("state") && !p.get("state").isJsonNull() ? p.get("state").getAsString() : null;
            client.muIds.clear();
            JsonObject ok = answer(true, "Registered");
            ok.addProperty("userId", userId);
            ok.addProperty("companyId", companyId);
            ok.addProperty("state", client.state);
            send(c, "onRegister", ok);
        }
    }

    /** {vehicles:[{vendorCode, networkId}]}: follows those of the company's vehicles, then sends where they are. */
    private void muRegister(SocketIOClient c, JsonObject p) {
        synchronized (store) {
            Client client = clients.get(c.getSessionId());
            if (client == null || client.session == null || store.session(client.session.token) == null) {
                send(c, "onMuRegisterFailed", answer(false, "Önce register gönderilmeli."));
                return;
            }
            if (p == null || !p.has("vehicles") || !p.get("vehicles").isJsonArray()) {
                send(c, "onMuRegisterFailed", answer(false, "vehicles eksik."));
                return;
            }
            JsonArray registered = new JsonArray();
            JsonArray unknown = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("vehicles")) {
                Model.Vehicle v = match(client, e);
                if (v == null) {
                    unknown.add(e);
                } else {
                    client.muIds.add(v.muId);
                    registered.add(v.muId);
                }
            }
            JsonObject ok = answer(true, "Registered");
            ok.add("registered", registered);
            ok.add("unknown", unknown);
            send(c, "onMuRegister", ok);
            for (int muId : client.muIds) {
                send(c, "VehicleLocationChanged", formats.locationChanged(store.vehicle(muId)));
            }
        }
    }

    private void muUnregister(SocketIOClient c, JsonObject p) {
        synchronized (store) {
            Client client = clients.get(c.getSessionId());
            if (client == null || client.session == null) {
                send(c, "onMuUnregisterFailed", answer(false, "Önce register gönderilmeli."));
                return;
            }
            if (p == null || !p.has("vehicles") || !p.get("vehicles").isJsonArray()) {
                send(c, "onMuUnregisterFailed", answer(false, "vehicles eksik."));
                return;
            }
            JsonArray removed = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("vehicles")) {
                Model.Vehicle v = match(client, e);
                if (v != null && client.muIds.remove(v.muId)) {
                    removed.add(v.muId);
                }
            }
            JsonObject ok = answer(true, "Unregistered");
            ok.add("unregistered", removed);
            send(c, "onMuUnregister", ok);
        }
    }

    /** The vehicle of the client's company with that vendorCode and networkId. */
    private Model.Vehicle match(Client client, JsonElement e) {
        if (!e.isJsonObject()) {
            return null;
        }
        JsonObject o = e.getAsJsonObject();
        String vendor = o.has("vendorCode") && !o.get("vendorCode").isJsonNull() ? o.get("vendorCode").getAsString() : null;
        String network = o.has("networkId") && !o.get("networkId").isJsonNull() ? o.get("networkId").getAsString() : null;
        for (Model.Vehicle v : store.vehiclesOf(client.session.account.companyId)) {
            if (v.vendorCode != null && v.vendorCode.equals(vendor) && v.networkId != null && v.networkId.equals(network)) {
                return v;
            }
        }
        return null;
    }

    /** Sends VehicleLocationChanged for a vehicle to every client following it. Caller holds the store lock. */
    void vehicleMoved(Model.Vehicle v) {
        JsonObject body = formats.locationChanged(v);
        for (SocketIOClient c : io.getAllClients()) {
            Client client = clients.get(c.getSessionId());
            if (client != null && client.muIds.contains(v.muId)) {
                send(c, "VehicleLocationChanged", body);
            }
        }
    }

    /**
     * Sends ReportRequestStateChanged {status, requestId, resultId} to every client registered by
     * that user in the "reports" state. Caller holds the store lock.
     */
    void reportRequestStateChanged(int userId, int status, long requestId, long resultId) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("requestId", requestId);
        body.addProperty("resultId", resultId);
        for (SocketIOClient c : io.getAllClients()) {
            Client client = clients.get(c.getSessionId());
            if (client != null && client.session != null && client.session.account.userId == userId
                    && "reports".equals(client.state)) {
                send(c, "ReportRequestStateChanged", body);
            }
        }
    }
}
