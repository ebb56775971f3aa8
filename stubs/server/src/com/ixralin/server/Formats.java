/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file turns the in-memory data into the JSON records the
 * app reads (login answer, map locations, tree nodes, socket location payload) and formats dates.
 */
package com.ixralin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/** JSON records built from the data; the keys are those of the app's pojos. */
final class Formats {

    private final DataStore store;
    private final DateTimeFormatter eventTime;

    Formats(DataStore store) {
        this.store = store;
        this.eventTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(store.zone);
    }

    /** "yyyy-MM-dd'T'HH:mm:ssZ" in the server's time zone. */
    String time(long epochMs) {
        return eventTime.format(Instant.ofEpochMilli(epochMs));
    }

    /** LoginResponse. */
    JsonObject login(DataStore.Session s) {
        Model.Account a = s.account;
        Model.Company c = store.company(a.companyId);
        JsonObject o = new JsonObject();
        o.addProperty("token", s.token);
        o.addProperty("userName", a.userName);
        o.addProperty("roleId", a.roleId);
        o.addProperty("roleDesc", a.roleDesc);
        o.addProperty("companyId", a.companyId);
        o.addProperty("balance", a.balance);
        o.addProperty("expiredBalance", a.expiredBalance);
        o.addProperty("systemCloseTime", a.systemCloseTime);
        o.addProperty("companyName", c == null ? null : c.name);
        o.addProperty("language", a.language);
        o.addProperty("userImage", a.userImage);
        o.addProperty("userId", a.userId);
        o.addProperty("systemName", a.systemName);
        o.addProperty("serverName", a.serverName);
        o.addProperty("outputControlRestricted", a.outputControlRestricted);
        o.addProperty("forcePasswordChange", a.forcePasswordChange);
        JsonArray modules = new JsonArray();
        for (String m : a.modules) {
            modules.add(m);
        }
        o.add("modules", modules);
        o.addProperty("twoFactorAuthType", a.twoFactorAuthType);
        return o;
    }

    /** MapLocation: every field set, as the app parcels them unboxed. */
    JsonObject mapLocation(Model.Vehicle v) {
        Object[] place = store.placeOf(v);
        JsonObject o = new JsonObject();
        o.addProperty("id", v.muId);
        o.addProperty("muId", v.muId);
        o.addProperty("plate", v.plate);
        o.addProperty("vehicleLabel", v.vehicleLabel == null ? "" : v.vehicleLabel);
        o.addProperty("driverName", store.driverName(v));
        o.addProperty("state", v.state);
        o.addProperty("direction", Math.toRadians(v.direction));
        o.addProperty("latitude", v.latitude);
        o.addProperty("longitude", v.longitude);
        o.addProperty("groupName", place == null ? "" : ((Model.Group) place[1]).name);
        o.addProperty("speed", v.speed);
        o.addProperty("batteryLevel", v.batteryLevel == null ? "" : v.batteryLevel);
        o.addProperty("idleEventDuration", v.state == 1 ? v.stopDuration : 0d);
        o.addProperty("canbus", v.canbus ? 1 : 0);
        o.addProperty("cache", false);
        o.addProperty("stopDuration", v.stopDuration);
        o.addProperty("lastEventTime", time(v.lastEventTime));
        return o;
    }

    /** A row of the fleet-tracking list (pojo Vehicle). */
    JsonObject fleetTracking(Model.Vehicle v, int violationCount) {
        Object[] place = store.placeOf(v);
        JsonObject o = new JsonObject();
        o.addProperty("muId", v.muId);
        o.addProperty("canbus", v.canbus);
        o.addProperty("vendorCode", v.vendorCode);
        o.addProperty("fleetId", place == null ? 0 : ((Model.Fleet) place[0]).id);
        o.addProperty("fleetName", place == null ? "" : ((Model.Fleet) place[0]).name);
        o.addProperty("groupId", place == null ? 0 : ((Model.Group) place[1]).id);
        o.addProperty("groupName", place == null ? "" : ((Model.Group) place[1]).name);
        o.addProperty("state", v.state);
        o.addProperty("plate", v.plate);
        o.addProperty("driverName", store.driverName(v));
        o.addProperty("lastSignalTime", time(v.lastEventTime));
        o.addProperty("lastGpsTime", time(v.lastEventTime));
        o.addProperty("lastSpeed", v.speed);
        o.addProperty("dailyTotalDistance", v.todayKm);
        o.addProperty("violationCount", violationCount);
        o.addProperty("gsmDisconnected", v.state == 4);
        o.addProperty("latitude", v.latitude);
        o.addProperty("longitude", v.longitude);
        o.addProperty("vehicleLabel", v.vehicleLabel == null ? "" : v.vehicleLabel);
        return o;
    }

    /** VehicleLocationChanged payload ("longtitude" is the key the app reads). */
    JsonObject locationChanged(Model.Vehicle v) {
        JsonObject o = new JsonObject();
        o.addProperty("muId", v.muId);
        o.addProperty("latitude", v.latitude);
        o.addProperty("longtitude", v.longitude);
        o.addProperty("direction", Math.toRadians(v.direction));
        o.addProperty("state", v.state);
        o.addProperty("speed", v.speed);
        o.addProperty("time", time(v.lastEventTime));
        return o;
    }

    /** The vehicle tree of a company: fleets ("f") > groups ("g") > vehicles ("m") and sub-groups. */
    JsonArray vehicleTree(int companyId) {
        JsonArray fleets = new JsonArray();
        for (Model.Fleet f : store.fleetsOf(companyId)) {
            JsonArray groups = new JsonArray();
            for (Model.Group g : f.groups) {
                groups.add(vehicleGroup(g));
            }
            fleets.add(node(f.id, f.name, "f", groups));
        }
        return fleets;
    }

    private JsonObject vehicleGroup(Model.Group g) {
        JsonArray children = new JsonArray();
        for (Model.Vehicle v : g.vehicles) {
            JsonObject m = node(v.muId, v.plate, "m", null);
            Model.Driver d = store.driver(v.driverId);
            m.addProperty("plate", v.plate);
            m.addProperty("vehicleLabel", v.vehicleLabel);
            m.addProperty("driverName", d == null ? null : d.firstName + " " + d.lastName);
            m.addProperty("driverTitle", d == null ? null : d.title);
            m.addProperty("gsmNo", v.gsmNo);
            m.addProperty("networkId", v.networkId);
            m.addProperty("vendorCode", v.vendorCode);
            children.add(m);
        }
        for (Model.Group sub : g.groups) {
            children.add(vehicleGroup(sub));
        }
        return node(g.id, g.name, "g", children);
    }

    /** The driver tree of a company: fleets ("f") > groups ("g") > drivers ("d") and sub-groups. */
    JsonArray driverTree(int companyId) {
        JsonArray fleets = new JsonArray();
        for (Model.Fleet f : store.fleetsOf(companyId)) {
            JsonArray groups = new JsonArray();
            for (Model.Group g : f.groups) {
                groups.add(driverGroup(companyId, g));
            }
            fleets.add(node(f.id, f.name, "f", groups));
        }
        return fleets;
    }

    private JsonObject driverGroup(int companyId, Model.Group g) {
        JsonArray children = new JsonArray();
        for (Model.Driver d : store.drivers) {
            if (d.companyId == companyId && d.groupId == g.id) {
                JsonObject n = node(d.id, d.firstName + " " + d.lastName, "d", null);
                n.addProperty("driverName", d.firstName + " " + d.lastName);
                n.addProperty("driverTitle", d.title);
                children.add(n);
            }
        }
        for (Model.Group sub : g.groups) {
            children.add(driverGroup(companyId, sub));
        }
        return node(g.id, g.name, "g", children);
    }

    /** A tree node; a leaf has no "children" key. */
    private static JsonObject node(int id, String name, String type, JsonArray children) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("type", type);
        if (children != null) {
            o.add("children", children);
        }
        return o;
    }

    /** A copy of a JSON value with "{baseUrl}" in its strings replaced by the server's URL. */
    static JsonElement withBaseUrl(JsonElement e, String baseUrl) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), withBaseUrl(en.getValue(), baseUrl));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(withBaseUrl(x, baseUrl));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new com.google.gson.JsonPrimitive(e.getAsString().replace("{baseUrl}", baseUrl));
        }
        return e;
    }
}
