/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file answers the dashboard's calls that Endpoints does not:
 * the drivers' eco / safe driving scores (DRIVER_METER module) and the Medline emergency ambulance
 * call with the caller's live position (Medline module, subscribers only). The calls a Medline
 * centre would get are "sent" to the outbox (BackendServer.sentMessages()) as channel MEDLINE.
 */
package com.ixralin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The dashboard's driver-meter and Medline handlers. Every handler runs holding the store's lock. */
final class DashboardEndpoints {

    private static final String API = "/api";

    private final BackendServer server;
    private final DataStore store;
    private final Endpoints endpoints;
    /** Open ambulance calls: user id -> positions sent since the call. */
    private final Map<Integer, Integer> openCalls = new HashMap<>();

    DashboardEndpoints(BackendServer server, DataStore store, Endpoints endpoints) {
        this.server = server;
        this.store = store;
        this.endpoints = endpoints;
    }

    void register() {
        server.route("GET", API + "/driver-meter/scores", endpoints.authed(this::driverScores));
        server.route("POST", API + "/medline/ambulance-call", endpoints.authed(this::callAmbulance));
        server.route("PUT", API + "/medline/ambulance-call/location", endpoints.authed(this::ambulanceLocation));
    }

    /**
     * ?itemType (lower case "f" fleet, "g" group with its sub-groups, anything else the company)
     * &itemId: [{name, surname, safe:{point}, eco:{point}}] of the scored drivers of the selection.
     */
    private ApiReply driverScores(ApiRequest r, DataStore.Session s) {
        if (!s.account.modules.contains("DRIVER_METER")) {
            return ApiReply.error(403, "Sürücü karnesi modülü yetkiniz bulunmamaktadır.", null);
        }
        String type = r.param("itemType") == null ? "" : r.param("itemType").trim().toLowerCase(Locale.ROOT);
        int id = r.intParam("itemId", -1);
        Set<Integer> groups = new HashSet<>();
        for (Model.Fleet f : store.fleetsOf(s.account.companyId)) {
            addGroups(f.groups, type.startsWith("f") ? f.id == id : !type.startsWith("g"), type.startsWith("g") ? id : -1, groups);
        }
        JsonArray l = new JsonArray();
        for (Model.DriverScore score : store.driverScores) {
            Model.Driver d = store.driver(score.driverId);
            if (d != null && d.companyId == s.account.companyId && groups.contains(d.groupId)) {
                JsonObject o = new JsonObject();
                o.addProperty("name", d.firstName);
                o.addProperty("surname", d.lastName);
                o.add("safe", point(score.safe));
                o.add("eco", point(score.eco));
                l.add(o);
            }
        }
        return ApiReply.ok(l);
    }

    /** Adds the ids of the groups (all, or groupId) and, below a chosen group, of all its sub-groups. */
    private static void addGroups(List<Model.Group> groups, boolean all, int groupId, Set<Integer> into) {
        for (Model.Group g : groups) {
            boolean chosen = all || g.id == groupId;
            if (chosen) {
                into.add(g.id);
            }
            addGroups(g.groups, chosen, groupId, into);
        }
    }

    private static JsonObject point(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("point", value);
        return o;
    }

    /** Body {} or {latitude, longitude}: opens an ambulance call for a Medline subscriber. */
    private ApiReply callAmbulance(ApiRequest r, DataStore.Session s) {
        Model.Account a = s.account;
        if (!a.modules.contains("Medline") || !a.medlineSubscriber) {
            return ApiReply.error(403, "Medline aboneliğiniz bulunmamaktadır.", null);
        }
        openCalls.put(a.userId, 0);
        String lat = r.param("latitude");
        String lng = r.param("longitude");
        endpoints.send("MEDLINE", a.name + " " + a.lastName, "Ambulans çağrısı, "
                + (lat == null || lng == null ? "konum bilinmiyor" : "konum " + lat + "," + lng) + ", tel " + a.gsm);
        return ApiReply.ok(true);
    }

    /**
     * Body {latitude, longitude}: the caller's new position for the open call. Answers {sendAgain}:
     * false after settings.medlineUpdatesPerCall positions, which closes the call; 400 with no open call.
     */
    private ApiReply ambulanceLocation(ApiRequest r, DataStore.Session s) {
        Integer sent = openCalls.get(s.account.userId);
        String lat = r.param("latitude");
        String lng = r.param("longitude");
        if (sent == null || lat == null || lng == null) {
            return ApiReply.error(400, "Açık ambulans çağrısı ya da konum yok.", null);
        }
        sent++;
        endpoints.send("MEDLINE", s.account.name + " " + s.account.lastName, "Konum " + lat + "," + lng);
        boolean again = sent < store.settings.medlineUpdatesPerCall;
        if (again) {
            openCalls.put(s.account.userId, sent);
        } else {
            openCalls.remove(s.account.userId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("sendAgain", again);
        return ApiReply.ok(o);
    }
}
