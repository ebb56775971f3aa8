/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file answers the notifications screen's calls of
 * com.ixralin.network.NetworkService: the notifications of an interval and the violation types,
 * computed from notifications.json, fleets.json, drivers.json and violation-types.json.
 */
package com.ixralin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

/** The notifications screen's handlers, registered on the server's routes. */
final class NotificationEndpoints {

    private static final String API = "/api";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final DataStore store;
    private final DateTimeFormatter clock;

    NotificationEndpoints(BackendServer server, DataStore store, Endpoints endpoints) {
        this.store = store;
        this.clock = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(store.zone);
        server.route("GET", API + "/notifications", endpoints.authed(this::notifications));
        server.route("GET", API + "/violation-types", endpoints.authed(this::violationTypes));
    }

    /**
     * ?interval (days, at least 1): the notifications of the current company's vehicles in the last
     * so many days, newest first. notificationId is the notification's type code (its violation
     * type; null for a plain event), by which the app filters.
     */
    private ApiReply notifications(ApiRequest r, DataStore.Session s) {
        int days = r.intParam("interval", 0);
        if (days < 1) {
            return ApiReply.error(400, "interval eksik.", null);
        }
        long since = System.currentTimeMillis() - days * DAY_MS;
        JsonArray l = new JsonArray();
        for (Model.Notification n : store.notificationsSince(store.vehiclesOf(s.account.companyId), since)) {
            Model.Vehicle v = store.vehicle(n.muId);
            JsonObject o = new JsonObject();
            o.addProperty("notificationId", n.violationTypeId);
            o.addProperty("type", n.type);
            o.addProperty("address", n.address);
            o.addProperty("time", n.time);
            o.addProperty("formattedTime", clock.format(Instant.ofEpochMilli(n.time)));
            o.addProperty("plate", v.plate);
            o.addProperty("driverName", store.driverName(v));
            o.addProperty("detail", n.detail);
            o.addProperty("data", n.data);
            o.addProperty("limit", n.limit);
            o.addProperty("latitude", n.latitude);
            o.addProperty("longitude", n.longitude);
            l.add(o);
        }
        return ApiReply.ok(l);
    }

    /** The violation-type tree as the data gives it. */
    private ApiReply violationTypes(ApiRequest r, DataStore.Session s) {
        return ApiReply.ok(store.violationTypes);
    }
}
