/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file answers the calls of the fleet list, the live map
 * and its searches: nearby vehicles, a vehicle's card (location detail, event popup, CAN bus), its
 * route points for the playback, the quick search, the detailed search's drivers and the address
 * tree (provinces, districts, streets, addresses), computed from the data and the request. The
 * vehicle details screen and its route map make the same card and route calls.
 */
package com.ixralin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The map's handlers, registered on the server's routes; each runs holding the store's lock. */
final class MapEndpoints {

    private static final String API = "/api";
    private static final Locale TR = Locale.forLanguageTag("tr");

    private final Endpoints endpoints;
    private final DataStore store;
    private final Formats formats;
    private final DateTimeFormatter date;
    private final DateTimeFormatter clock;

    MapEndpoints(BackendServer server, Endpoints endpoints, DataStore store, Formats formats) {
        this.endpoints = endpoints;
        this.store = store;
        this.formats = formats;
        date = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(store.zone);
        clock = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(store.zone);
        server.route("GET", API + "/fleet-tracking/nearby", endpoints.authed(this::nearby));
        server.route("GET", API + "/map/locations/{muId}/detail", endpoints.authed(this::locationDetail));
        server.route("GET", API + "/map/event-popup", endpoints.authed(this::eventPopup));
        server.route("GET", API + "/vehicles/{muId}/canbus", endpoints.authed(this::canbus));
        server.route("GET", API + "/vehicles/{muId}/animation", endpoints.authed(this::animation));
        server.route("GET", API + "/map/fast-search", endpoints.authed(this::fastSearch));
        server.route("GET", API + "/drivers/search", endpoints.authed(this::searchDrivers));
        server.route("GET", API + "/address-search/provinces", endpoints.authed(this::provinces));
        server.route("GET", API + "/address-search/provinces/{provinceId}/sub-provinces",
                endpoints.authed(this::subProvinces));
        server.route("GET", API + "/address-search/provinces/{provinceId}/sub-provinces/{subProvinceId}/districts",
                endpoints.authed(this::streets));
        server.route("GET", API + "/address-search/addresses", endpoints.authed(this::addresses));
    }

    /** One of the current company's vehicles, or null. */
    private Model.Vehicle vehicle(DataStore.Session s, int muId) {
        return store.vehicle(s.account.companyId, muId);
    }

    private static ApiReply noVehicle() {
        return ApiReply.error(404, "Araç bulunamadı.", null);
    }

    /** The id of a vehicle's last event: it changes with each new position. */
    private static long eventId(Model.Vehicle v) {
        return v.muId * 10_000_000_000L + v.lastEventTime / 1000;
    }

    private static String point(double latitude, double longitude) {
        return "POINT(" + longitude + " " + latitude + ")";
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(TR).contains(query.toLowerCase(TR).trim());
    }

    /** ?longitude&latitude&distance (km): the company's vehicles that near, as fleet-list rows. */
    private ApiReply nearby(ApiRequest r, DataStore.Session s) {
        double lat = Double.parseDouble(r.param("latitude"));
        double lng = Double.parseDouble(r.param("longitude"));
        int km = r.intParam("distance", 0);
        JsonArray l = new JsonArray();
        for (Model.Vehicle v : store.vehiclesOf(s.account.companyId)) {
            if (DataStore.km(lat, lng, v.latitude, v.longitude) <= km) {
                JsonObject o = formats.fleetTracking(v, endpoints.violationsToday(Collections.singletonList(v)));
                o.addProperty("direction", Math.toRadians(v.direction));
                l.add(o);
            }
        }
        return ApiReply.ok(l);
    }

    /** The card of a vehicle: its last event, driver, ignition, address; no data (null) for another company's. */
    private ApiReply locationDetail(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = vehicle(s, r.intParam("muId", -1));
        if (v == null) {
            return ApiReply.ok(null);
        }
        Model.Driver d = store.driver(v.driverId);
        Model.VehicleDetail x = store.detail(v.muId);
        JsonObject o = new JsonObject();
        o.addProperty("eventId", eventId(v));
        o.addProperty("time", v.lastEventTime);
        o.addProperty("muId", v.muId);
        o.addProperty("speed", v.speed);
        o.addProperty("driverName", d == null ? null : d.firstName + " " + d.lastName);
        o.addProperty("driverGsm", d == null ? null : d.gsm);
        o.addProperty("firstIgnition", x.firstIgnitionMinutesAgo == null ? null
                : clock.format(Instant.ofEpochMilli(store.startTime - x.firstIgnitionMinutesAgo * 60_000L)));
        o.addProperty("dateStr", date.format(Instant.ofEpochMilli(v.lastEventTime)));
        o.addProperty("timeStr", clock.format(Instant.ofEpochMilli(v.lastEventTime)));
        o.addProperty("vehicleLabel", v.vehicleLabel);
        o.addProperty("batteryLevel", v.batteryLevel);
        o.addProperty("address", store.addressAt(v.latitude, v.longitude));
        o.addProperty("plate", v.plate);
        o.addProperty("canbus", v.canbus ? 1 : 0);
        o.addProperty("state", v.state);
        return ApiReply.ok(o);
    }

    private static JsonObject keyValue(String key, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value == null ? null : String.valueOf(value));
        return o;
    }

    /** ?eventId&time of a vehicle's event: its ignition change, temperature and dynamic sensors. */
    private ApiReply eventPopup(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = vehicle(s, (int) (Long.parseLong(r.param("eventId")) / 10_000_000_000L));
        if (v == null) {
            return ApiReply.error(404, "Olay bulunamadı.", null);
        }
        Model.VehicleDetail x = store.detail(v.muId);
        Model.Driver d = store.driver(v.driverId);
        JsonObject o = new JsonObject();
        o.add("muId", keyValue("Araç", v.muId));
        o.add("date", keyValue("Tarih", formats.time(v.lastEventTime)));
        o.add("address", keyValue("Adres", store.addressAt(v.latitude, v.longitude)));
        o.add("driverName", keyValue("Sürücü", d == null ? null : d.firstName + " " + d.lastName));
        o.add("speed", keyValue("Hız", v.speed));
        long changed = x.ignitionChangedMinutesAgo == null ? -1 : x.ignitionChangedMinutesAgo;
        o.add("lastIgnitionTime", keyValue("Son kontak", changed < 0 ? null : DateTimeFormatter
                .ofPattern("dd.MM.yyyy HH:mm").withZone(store.zone).format(Instant.ofEpochMilli(store.startTime - changed * 60_000L))));
        JsonArray temperatures = new JsonArray();
        for (int i = 0; i < x.temperatures.size(); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(i + 1));
            t.addProperty("value", x.temperatures.get(i));
            t.addProperty("type", "temperature");
            t.addProperty("description", "Sıcaklık " + (i + 1));
            t.addProperty("time", formats.time(v.lastEventTime));
            temperatures.add(t);
        }
        o.add("temperatureSensorDataList", temperatures);
        JsonArray sensors = new JsonArray();
        for (Model.DynamicSensor y : x.dynamicSensors) {
            JsonObject t = ApiReply.GSON.toJsonTree(y).getAsJsonObject();
            t.addProperty("muId", String.valueOf(v.muId));
            t.addProperty("lastEventTime", formats.time(v.lastEventTime));
            sensors.add(t);
        }
        o.add("dynamicSensorDataList", sensors);
        return ApiReply.ok(o);
    }

    /** The CAN bus readings of a vehicle that has them; its speed and odometer are the vehicle's own. */
    private ApiReply canbus(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = vehicle(s, r.intParam("muId", -1));
        Model.VehicleDetail x = v == null ? null : store.detail(v.muId);
        if (x == null || x.canbus == null || !v.canbus) {
            return ApiReply.error(404, "CAN bus verisi yok.", null);
        }
        JsonObject o = x.canbus.deepCopy();
        o.addProperty("speed", v.speed);
        o.addProperty("odometer", x.odometerKm);
        return ApiReply.ok(o);
    }

    /**
     * ?startDate&endDate (epoch ms): the vehicle's points of that period in time order, as one
     * feature collection; an empty period has no features. Each point heads to the next one.
     */
    private ApiReply animation(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = vehicle(s, r.intParam("muId", -1));
        if (v == null) {
            return noVehicle();
        }
        long start = Long.parseLong(r.param("startDate"));
        long end = Long.parseLong(r.param("endDate"));
        List<Model.TrackPoint> points = new ArrayList<>();
        for (Model.Track t : store.tracks) {
            if (t.muId != v.muId) {
                continue;
            }
            for (Model.TrackPoint p : t.points) {
                if (p.time >= start && p.time <= end) {
                    points.add(p);
                }
            }
        }
        points.sort((a, b) -> Long.compare(a.time, b.time));
        JsonArray features = new JsonArray();
        for (int i = 0; i < points.size(); i++) {
            Model.TrackPoint p = points.get(i);
            // Heading (radians from north) to the next point; the last point keeps the one it came on.
            int leg = Math.max(0, Math.min(i, points.size() - 2));
            Model.TrackPoint from = points.get(leg);
            Model.TrackPoint to = points.get(Math.min(leg + 1, points.size() - 1));
            JsonObject props = new JsonObject();
            props.addProperty("plate", v.plate);
            props.addProperty("muId", v.muId);
            props.addProperty("time", clock.format(Instant.ofEpochMilli(p.time)));
            props.addProperty("date", date.format(Instant.ofEpochMilli(p.time)));
            props.addProperty("address", store.addressAt(p.latitude, p.longitude));
            props.addProperty("direction", Math.atan2((to.longitude - from.longitude)
                    * Math.cos(Math.toRadians(p.latitude)), to.latitude - from.latitude));
            props.addProperty("speed", p.speed);
            props.addProperty("violationName", p.violation);
            props.addProperty("eventState", p.state);
            JsonArray coordinates = new JsonArray();
            coordinates.add(p.longitude);
            coordinates.add(p.latitude);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            geometry.add("coordinates", coordinates);
            JsonObject f = new JsonObject();
            f.addProperty("type", "Feature");
            f.addProperty("id", i);
            f.add("properties", props);
            f.add("geometry", geometry);
            features.add(f);
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        collection.add("features", features);
        JsonArray result = new JsonArray();
        result.add(collection);
        return ApiReply.ok(result);
    }

    /**
     * ?query&itemType&itemId: the selected vehicles whose plate or label holds the query ("Araç"),
     * then the addresses whose name or street holds it ("Adres").
     */
    private ApiReply fastSearch(ApiRequest r, DataStore.Session s) {
        String q = r.param("query") == null ? "" : r.param("query");
        JsonArray l = new JsonArray();
        for (Model.Vehicle v : endpoints.selected(r, s)) {
            if (contains(v.plate, q) || contains(v.vehicleLabel, q)) {
                l.add(searchResult(v.muId, "Araç", v.plate, point(v.latitude, v.longitude)));
            }
        }
        for (Model.Place a : store.allPlaces()) {
            if (contains(a.label, q)) {
                l.add(searchResult(a.gid, "Adres", a.label, point(a.latitude, a.longitude)));
            }
        }
        return ApiReply.ok(l);
    }

    private static JsonObject searchResult(int id, String type, String name, String geometry) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("name", name);
        o.addProperty("geometry", geometry);
        return o;
    }

    /**
     * ?name&companyId: the company's drivers now in a vehicle whose name holds the text, each at
     * the vehicle's position ("muId" is the vehicle's).
     */
    private ApiReply searchDrivers(ApiRequest r, DataStore.Session s) {
        int companyId = r.intParam("companyId", s.account.companyId);
        if (!s.account.companyIds.contains(companyId)) {
            return ApiReply.error(403, "Bu firmaya yetkiniz yok.", null);
        }
        String name = r.param("name") == null ? "" : r.param("name");
        JsonArray l = new JsonArray();
        for (Model.Vehicle v : store.vehiclesOf(companyId)) {
            Model.Driver d = store.driver(v.driverId);
            if (d != null && contains(d.firstName + " " + d.lastName, name)) {
                JsonObject o = new JsonObject();
                o.addProperty("muId", v.muId);
                o.addProperty("firstName", d.firstName);
                o.addProperty("lastName", d.lastName);
                o.addProperty("geometry", point(v.latitude, v.longitude));
                l.add(o);
            }
        }
        return ApiReply.ok(l);
    }

    private static JsonObject idName(String idKey, int id, String nameKey, String name) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, id);
        o.addProperty(nameKey, name);
        return o;
    }

    private ApiReply provinces(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        for (Model.Province p : store.places) {
            l.add(idName("provinceId", p.provinceId, "provinceName", p.provinceName));
        }
        return ApiReply.ok(l);
    }

    private Model.Province province(ApiRequest r) {
        for (Model.Province p : store.places) {
            if (p.provinceId == r.intParam("provinceId", -1)) {
                return p;
            }
        }
        return null;
    }

    private Model.SubProvince subProvince(ApiRequest r) {
        Model.Province p = province(r);
        for (Model.SubProvince d : p == null ? Collections.<Model.SubProvince>emptyList() : p.subProvinces) {
            if (d.subProvinceId == r.intParam("subProvinceId", -1)) {
                return d;
            }
        }
        return null;
    }

    private ApiReply subProvinces(ApiRequest r, DataStore.Session s) {
        Model.Province p = province(r);
        if (p == null) {
            return ApiReply.error(404, "İl bulunamadı.", null);
        }
        JsonArray l = new JsonArray();
        for (Model.SubProvince d : p.subProvinces) {
            l.add(idName("subProvinceId", d.subProvinceId, "subProvinceName", d.subProvinceName));
        }
        return ApiReply.ok(l);
    }

    private ApiReply streets(ApiRequest r, DataStore.Session s) {
        Model.SubProvince d = subProvince(r);
        if (d == null) {
            return ApiReply.error(404, "İlçe bulunamadı.", null);
        }
        JsonArray l = new JsonArray();
        for (Model.Street st : d.districts) {
            l.add(idName("districtId", st.districtId, "districtName", st.districtName));
        }
        return ApiReply.ok(l);
    }

    /** ?provinceId&subProvinceId&districtId&name: the street's addresses whose name holds the name. */
    private ApiReply addresses(ApiRequest r, DataStore.Session s) {
        Model.SubProvince d = subProvince(r);
        Model.Street street = null;
        for (Model.Street st : d == null ? Collections.<Model.Street>emptyList() : d.districts) {
            if (st.districtId == r.intParam("districtId", -1)) {
                street = st;
            }
        }
        if (street == null) {
            return ApiReply.error(404, "Sokak bulunamadı.", null);
        }
        String name = r.param("name") == null ? "" : r.param("name");
        JsonArray l = new JsonArray();
        for (Model.Place a : street.addresses) {
            if (contains(a.name, name)) {
                JsonObject o = new JsonObject();
                o.addProperty("gid", a.gid);
                o.addProperty("name", a.label);
                o.addProperty("type", a.type);
                o.addProperty("geometry", point(a.latitude, a.longitude));
                l.add(o);
            }
        }
        return ApiReply.ok(l);
    }
}
