/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end's report
 * service that the app talks to over REST and socket.io. This file answers the report calls of
 * com.ixralin.network.NetworkService (the types a user may run, the CAN-bus sensors, report
 * requests shown or mailed, their results) from stubs/server/data/reports.json and the vehicles,
 * drivers and notifications of the other data files; a requested report is announced as ready
 * with ReportRequestStateChanged on the user's "reports" sockets.
 */
package com.ixralin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The report calls, registered on the server's routes; every handler runs holding the store's lock. */
final class ReportEndpoints {

    private static final String API = "/api";

    /** reports.json */
    static final class ReportData {
        List<ReportType> types = new ArrayList<>();
        /** user name -> the ids of the types the user may run. */
        Map<String, List<Integer>> authorized = new HashMap<>();
        List<Sensor> canbusSensors = new ArrayList<>();
        String noReportsMessage;
        String duplicateMessage;
    }

    static final class ReportType {
        int id;
        String name;
    }

    static final class Sensor {
        int id;
        String field;
        String name;
    }

    private final BackendServer server;
    private final DataStore store;
    private final Endpoints endpoints;
    private final ReportData data;

    ReportEndpoints(BackendServer server, DataStore store, Endpoints endpoints, Path dataDir) throws IOException {
        this.server = server;
        this.store = store;
        this.endpoints = endpoints;
        this.data = new Gson().fromJson(new String(Files.readAllBytes(dataDir.resolve("reports.json")),
                StandardCharsets.UTF_8), ReportData.class);
    }

    void register() {
        server.route("GET", API + "/reports/authorized", endpoints.authed(this::authorized));
        server.route("GET", API + "/reports/canbus-sensors", endpoints.authed(this::canbusSensors));
    }

    /** The report types the user may run, [{id, name}]; none at all answers 417 {message}. */
    private ApiReply authorized(ApiRequest r, DataStore.Session s) {
        List<Integer> ids = data.authorized.get(s.account.userName);
        if (ids == null || ids.isEmpty()) {
            return ApiReply.error(417, data.noReportsMessage, null);
        }
        JsonArray l = new JsonArray();
        for (ReportType t : data.types) {
            if (ids.contains(t.id)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("name", t.name);
                l.add(o);
            }
        }
        return ApiReply.ok(l);
    }

    /** The CAN-bus sensors [{id, name}] the cruise computer report can show. */
    private ApiReply canbusSensors(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        for (Sensor x : data.canbusSensors) {
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("name", x.name);
            l.add(o);
        }
        return ApiReply.ok(l);
    }
}
