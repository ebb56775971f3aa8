/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST. This file answers the Messages screens' calls of
 * com.ixralin.network.NetworkService (received and sent boxes, one party's messages, mark read,
 * send, contacts), computed from messages.json, fleets.json, drivers.json and accounts.json for
 * the signed-in user's current company.
 */
package com.ixralin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** The message calls. The other party of a message (muId) is a vehicle or a driver of the company. */
final class MessageEndpoints {

    private static final String API = "/api";

    private final DataStore store;
    /** Sorts as text in time order (the app orders its local rows by this string). */
    private final DateTimeFormatter dateFormat;

    MessageEndpoints(BackendServer server, DataStore store, Endpoints endpoints) {
        this.store = store;
        dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(store.zone);
        server.route("GET", API + "/messages/inbox", endpoints.authed((r, s) -> box(s, true)));
        server.route("GET", API + "/messages/sent", endpoints.authed((r, s) -> box(s, false)));
        server.route("GET", API + "/messages/conversations/{muId}", endpoints.authed(this::conversation));
        server.route("PUT", API + "/messages/{messageId}/read", endpoints.authed(this::markRead));
        server.route("POST", API + "/messages", endpoints.authed(this::send));
        server.route("GET", API + "/messages/contacts", endpoints.authed(this::contacts));
    }

    /** Name of a vehicle (plate) or driver of the company, or null when it is not one of its own. */
    private String party(int companyId, int id) {
        Model.Vehicle v = store.vehicle(companyId, id);
        if (v != null) {
            return v.plate;
        }
        Model.Driver d = store.driver(id);
        return d != null && d.companyId == companyId ? d.firstName + " " + d.lastName : null;
    }

    /** The company's messages that pass the filter, newest first. */
    private List<Model.Message> messagesOf(int companyId, Predicate<Model.Message> filter) {
        List<Model.Message> l = new ArrayList<>();
        for (Model.Message m : store.messages) {
            if (party(companyId, m.muId) != null && filter.test(m)) {
                l.add(m);
            }
        }
        l.sort(Comparator.comparingLong((Model.Message m) -> m.time).reversed());
        return l;
    }

    /** Received messages ("I") of the company, or the ones this user sent ("O"). */
    private ApiReply box(DataStore.Session s, boolean inbox) {
        int company = s.account.companyId;
        JsonArray l = new JsonArray();
        for (Model.Message m : messagesOf(company, m -> inbox ? "I".equals(m.direction)
                : "O".equals(m.direction) && m.userId == s.account.userId)) {
            JsonObject o = common(company, m);
            String code = inbox ? (m.read ? "R" : "D") : m.state;
            o.addProperty("messageStateCode", code);
            o.addProperty("messageStateDescription", stateDescription(code));
            l.add(o);
        }
        return ApiReply.ok(l);
    }

    private static String stateDescription(String code) {
        switch (String.valueOf(code)) {
            case "W":
                return "İletilmeyi bekliyor";
            case "D":
                return "İletildi";
            case "N":
                return "İletilemedi";
            case "R":
                return "Okundu";
            default:
                return "";
        }
    }

    /** The fields a box row and a conversation message share. */
    private JsonObject common(int companyId, Model.Message m) {
        String party = party(companyId, m.muId);
        String us = store.company(companyId) == null ? "" : store.company(companyId).name;
        if ("O".equals(m.direction)) {
            for (Model.Account a : store.accounts) {
                if (a.userId == m.userId) {
                    us = a.name + " " + a.lastName;
                }
            }
        }
        boolean in = "I".equals(m.direction);
        JsonObject o = new JsonObject();
        o.addProperty("messageId", m.messageId);
        o.addProperty("muId", m.muId);
        o.addProperty("messageBody", m.messageBody);
        o.addProperty("sender", in ? party : us);
        o.addProperty("receiver", in ? us : party);
        o.addProperty("messageDate", dateFormat.format(Instant.ofEpochMilli(m.time)));
        return o;
    }

    /** All messages with one party of the company, newest first; another company's party is 404. */
    private ApiReply conversation(ApiRequest r, DataStore.Session s) {
        int company = s.account.companyId;
        int muId = r.intParam("muId", -1);
        if (party(company, muId) == null) {
            return ApiReply.error(404, "Alıcı bulunamadı.", null);
        }
        JsonArray l = new JsonArray();
        for (Model.Message m : messagesOf(company, m -> m.muId == muId)) {
            JsonObject o = common(company, m);
            o.addProperty("read", m.read || "O".equals(m.direction));
            o.addProperty("direction", m.direction);
            l.add(o);
        }
        return ApiReply.ok(l);
    }

    private ApiReply markRead(ApiRequest r, DataStore.Session s) {
        int id = r.intParam("messageId", -1);
        List<Model.Message> found = messagesOf(s.account.companyId, m -> m.messageId == id);
        if (found.isEmpty()) {
            return ApiReply.error(404, "Mesaj bulunamadı.", false);
        }
        found.get(0).read = true;
        return ApiReply.ok(true);
    }

    /**
     * {muIds: [..], messageBody}: one new message ("W", waiting) to each party of the company;
     * {successList, failList} of the ids. An empty text, or no party of the company, is 400.
     */
    private ApiReply send(ApiRequest r, DataStore.Session s) {
        String body = r.param("messageBody");
        if (Endpoints.blank(body)) {
            return ApiReply.error(400, "Mesaj boş olamaz.", null);
        }
        JsonArray ok = new JsonArray();
        JsonArray failed = new JsonArray();
        JsonElement ids = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("muIds") : null;
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                int id = e.getAsInt();
                if (party(s.account.companyId, id) == null) {
                    failed.add(String.valueOf(id));
                    continue;
                }
                Model.Message m = new Model.Message();
                m.messageId = store.messages.stream().mapToInt(x -> x.messageId).max().orElse(0) + 1;
                m.muId = id;
                m.direction = "O";
                m.userId = s.account.userId;
                m.messageBody = body;
                m.read = true;
                m.state = "W";
                m.time = System.currentTimeMillis();
                store.messages.add(m);
                ok.add(String.valueOf(id));
            }
        }
        JsonObject result = new JsonObject();
        result.add("successList", ok);
        result.add("failList", failed);
        return ok.size() == 0 ? ApiReply.error(400, "Geçerli bir alıcı yok.", result) : ApiReply.ok(result);
    }

    /**
     * The company's contacts as a three-level tree: fleets, their groups (sub-groups as groups of
     * their own), and in each group its vehicles (type "m", the plate) and drivers (type "d").
     */
    private ApiReply contacts(ApiRequest r, DataStore.Session s) {
        JsonArray fleets = new JsonArray();
        for (Model.Fleet f : store.fleetsOf(s.account.companyId)) {
            JsonArray groups = new JsonArray();
            addGroups(f.groups, groups);
            fleets.add(node(f.id, f.name, "f", groups));
        }
        return ApiReply.ok(fleets);
    }

    private void addGroups(List<Model.Group> from, JsonArray into) {
        for (Model.Group g : from) {
            JsonArray members = new JsonArray();
            for (Model.Vehicle v : g.vehicles) {
                members.add(node(v.muId, v.plate, "m", null));
            }
            for (Model.Driver d : store.drivers) {
                if (d.groupId == g.id) {
                    members.add(node(d.id, d.firstName + " " + d.lastName, "d", null));
                }
            }
            into.add(node(g.id, g.name, "g", members));
            addGroups(g.groups, into);
        }
    }

    private static JsonObject node(int id, String name, String type, JsonArray children) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("type", type);
        o.add("children", children);
        return o;
    }
}
