/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file answers the calls of the vehicle details screen and
 * its route map (state, today's summary, last notifications, brand/model, last event with its
 * sensors, CAN bus, remote controls and valet mode, the route of a period) and the Bluetooth
 * sensor list, computed from fleets.json, notifications.json, vehicle_details.json and
 * bluetooth_sensors.json. Remote commands stay pending for settings.ioCommandMs, then the output
 * takes the new state.
 */
package com.ixralin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The vehicle calls, registered on the server's routes; each handler runs holding the store's lock. */
final class VehicleEndpoints {

    private static final String API = "/api";
    /** Vehicle state: -1 unknown, 0 ignition off, 1 idle, 2 moving, 3 parked, 4 no GSM. */
    private static final String[] STATE_NAMES = {"Bilinmiyor", "Kontak Kapalı", "Rölanti", "Hareket Halinde",
            "Park Halinde", "GSM Bağlantısı Yok"};
    private static final String[] STATE_COLORS = {"#9E9E9E", "#D32F2F", "#FBC02D", "#388E3C", "#1976D2", "#424242"};
    /** IO control ids and the CommandStates key of each. */
    private static final int[] IO_IDS = {90, 100, 110, 120, 130};
    private static final String[] IO_KEYS = {"emergency", "gradualStop", "siren", "immobilizer", "externalLights"};
    private static final String[] IO_TITLES = {"Acil Durum", "Yavaş Durdurma", "Siren", "İmmobilizer", "Harici Işıklar"};

    private final DataStore store;
    private final long start = System.currentTimeMillis();
    private final DateTimeFormatter date;
    private final DateTimeFormatter dayFirst;
    private final DateTimeFormatter clock;
    private final DateTimeFormatter millis;

    VehicleEndpoints(BackendServer server, DataStore store, Endpoints endpoints) {
        this.store = store;
        date = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(store.zone);
        dayFirst = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(store.zone);
        clock = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(store.zone);
        millis = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(store.zone);
        server.route("GET", API + "/vehicles/properties", endpoints.authed(this::properties));
        server.route("GET", API + "/vehicles/{muId}/state", endpoints.authed(this::state));
        server.route("GET", API + "/vehicles/{muId}/summary", endpoints.authed(this::summary));
        server.route("GET", API + "/vehicles/{muId}/notifications", endpoints.authed(this::notifications));
        server.route("GET", API + "/vehicles/{muId}/last-state", endpoints.authed(this::lastState));
        server.route("GET", API + "/vehicles/{muId}/io-controls", endpoints.authed(this::ioControls));
        server.route("PUT", API + "/vehicles/{muId}/io-controls/{ioControlId}", endpoints.authed(this::command));
        server.route("GET", API + "/vehicles/{muId}/valet-mode", endpoints.authed(this::valetMode));
        server.route("PUT", API + "/vehicles/{muId}/valet-mode", endpoints.authed(this::setValetMode));
        server.route("GET", API + "/vehicles/{muId}/canbus", endpoints.authed(this::canbus));
        server.route("GET", API + "/vehicles/{muId}/animation", endpoints.authed(this::animation));
        server.route("GET", API + "/map/locations/{muId}/detail", endpoints.authed(this::locationDetail));
        server.route("GET", API + "/map/event-popup", endpoints.authed(this::eventPopup));
        server.route("GET", API + "/bluetooth-sensor-vehicles", endpoints.authed(this::bluetoothSensors));
    }

    /** The vehicle of the path's muId when it belongs to the current company, else null. */
    private Model.Vehicle own(DataStore.Session s, int muId) {
        for (Model.Vehicle v : store.vehiclesOf(s.account.companyId)) {
            if (v.muId == muId) {
                return v;
            }
        }
        return null;
    }

    private Model.Vehicle own(ApiRequest r, DataStore.Session s) {
        return own(s, r.intParam("muId", -1));
    }

    /** The vehicle's record of vehicle_details.json; an empty one (no outputs, no sensors) if none. */
    private Model.VehicleDetail detail(Model.Vehicle v) {
        for (Model.VehicleDetail d : store.vehicleDetails) {
            if (d.muId == v.muId) {
                return d;
            }
        }
        Model.VehicleDetail d = new Model.VehicleDetail();
        d.muId = v.muId;
        store.vehicleDetails.add(d);
        return d;
    }

    private static ApiReply noVehicle() {
        return ApiReply.error(404, "Araç bulunamadı.", null);
    }

    /** ?muIds=..&muIds=..: brand, model and year of those of the company's vehicles that have them. */
    private ApiReply properties(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        String raw = r.exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!"muIds".equals(kv[0]) || kv.length < 2) {
                continue;
            }
            Model.Vehicle v = own(s, Integer.parseInt(URLDecoder.decode(kv[1], StandardCharsets.UTF_8).trim()));
            if (v != null && detail(v).brandName != null) {
                Model.VehicleDetail d = detail(v);
                JsonObject o = new JsonObject();
                o.addProperty("muId", v.muId);
                o.addProperty("brandName", d.brandName);
                o.addProperty("modelName", d.modelName);
                o.addProperty("yearName", d.yearName);
                l.add(o);
            }
        }
        return ApiReply.ok(l);
    }

    /** VehicleState; null (no data) for a vehicle outside the current company. */
    private ApiReply state(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        return ApiReply.ok(v == null ? null : stateOf(v));
    }

    private JsonObject stateOf(Model.Vehicle v) {
        Model.VehicleDetail d = detail(v);
        Object[] place = store.placeOf(v);
        Model.Driver driver = store.driver(v.driverId);
        JsonObject o = new JsonObject();
        o.addProperty("driver", store.driverName(v));
        o.addProperty("staticDriverName", store.driverName(v));
        o.addProperty("address", d.address == null ? "" : d.address);
        o.addProperty("speed", String.format(Locale.US, "%.0f", v.speed));
        o.addProperty("lastEventDate", date.format(Instant.ofEpochMilli(v.lastEventTime)));
        o.addProperty("lastEventTime", clock.format(Instant.ofEpochMilli(v.lastEventTime)));
        o.addProperty("vehicleState", v.state);
        o.addProperty("vehicleStateColor", STATE_COLORS[v.state + 1]);
        o.addProperty("vehicleStateDescr", STATE_NAMES[v.state + 1]);
        o.addProperty("lastDistance", d.odometerKm);
        o.addProperty("lastLatitude", v.latitude);
        o.addProperty("lastLongitude", v.longitude);
        o.addProperty("battery", v.batteryLevel);
        o.addProperty("operationMode", d.operationMode);
        o.addProperty("fleetName", place == null ? "" : ((Model.Fleet) place[0]).name);
        o.addProperty("fleetId", place == null ? 0 : ((Model.Fleet) place[0]).id);
        o.addProperty("groupName", place == null ? "" : ((Model.Group) place[1]).name);
        o.addProperty("groupId", place == null ? 0 : ((Model.Group) place[1]).id);
        o.addProperty("emergencyModeOn", Boolean.TRUE.equals(d.ioControls.get(90)));
        o.addProperty("driverGsm", driver == null ? null : driver.gsm);
        return o;
    }

    /** Today's km and work / idle / stop shares of one vehicle; null for another company's. */
    private ApiReply summary(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        if (v == null) {
            return ApiReply.ok(null);
        }
        float total = Math.max(1, v.todayWorkMinutes + v.todayIdleMinutes + v.todayStopMinutes);
        JsonObject o = new JsonObject();
        o.addProperty("totalKm", String.format(Locale.US, "%.1f", v.todayKm));
        o.addProperty("workTimePercent", 100 * v.todayWorkMinutes / total);
        o.addProperty("idleTimePercent", 100 * v.todayIdleMinutes / total);
        o.addProperty("stopTimePercent", 100 * v.todayStopMinutes / total);
        o.addProperty("state", v.state);
        o.addProperty("stateColor", STATE_COLORS[v.state + 1]);
        o.addProperty("stateInfo", STATE_NAMES[v.state + 1]);
        return ApiReply.ok(o);
    }

    /** The vehicle's notifications of the last 24 hours, newest first. */
    private ApiReply notifications(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        List<Model.Notification> found = new ArrayList<>();
        if (v != null) {
            for (Model.Notification n : store.notificationsOf(List.of(v))) {
                if (n.time >= System.currentTimeMillis() - 24 * 3600_000L) {
                    found.add(n);
                }
            }
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        JsonArray l = new JsonArray();
        for (Model.Notification n : found) {
            JsonObject o = new JsonObject();
            o.addProperty("violationTime", clock.format(Instant.ofEpochMilli(n.time)));
            o.addProperty("violationType", n.type);
            o.addProperty("data", n.data);
            o.addProperty("driverName", store.driverName(v));
            o.addProperty("limit", n.limit);
            l.add(o);
        }
        return ApiReply.ok(l);
    }

    /** Asks the vehicle for its state now: its last signal becomes this moment. */
    private ApiReply lastState(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        if (v == null) {
            return noVehicle();
        }
        v.lastEventTime = System.currentTimeMillis();
        return ApiReply.ok(stateOf(v));
    }

    /**
     * The outputs of the vehicle with their states and pending commands; none (disableIoControls) for
     * a device that takes no commands or a user whose output control is restricted.
     */
    private ApiReply ioControls(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        Model.VehicleDetail d = v == null ? null : detail(v);
        boolean disabled = d == null || d.ioControlsDisabled || s.account.outputControlRestricted;
        JsonObject o = new JsonObject();
        o.addProperty("disableIoControls", disabled);
        JsonArray values = new JsonArray();
        JsonObject states = new JsonObject();
        if (!disabled) {
            settle(d);
            for (Map.Entry<Integer, Boolean> e : d.ioControls.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("id", e.getKey());
                c.addProperty("title", IO_TITLES[ioIndex(e.getKey())]);
                c.addProperty("value", e.getValue());
                values.add(c);
            }
            for (int i = 0; i < IO_IDS.length; i++) {
                long[] pending = d.pendingCommands.get(IO_IDS[i]);
                states.addProperty(IO_KEYS[i], pending == null ? null : pending[0] == 1 ? "ON" : "OFF");
            }
        }
        o.add("ioControlValues", values);
        o.add("commandStates", states);
        return ApiReply.ok(o);
    }

    private static int ioIndex(int id) {
        for (int i = 0; i < IO_IDS.length; i++) {
            if (IO_IDS[i] == id) {
                return i;
            }
        }
        return -1;
    }

    /** Commands sent at least settings.ioCommandMs ago have been carried out. */
    private void settle(Model.VehicleDetail d) {
        long now = System.currentTimeMillis();
        d.pendingCommands.entrySet().removeIf(e -> {
            boolean done = now - e.getValue()[1] >= store.settings.ioCommandMs;
            if (done) {
                d.ioControls.put(e.getKey(), e.getValue()[0] == 1);
            }
            return done;
        });
    }

    /** The refusal of a remote command, or null when the user may send it to this vehicle. */
    private ApiReply refusal(Model.Vehicle v, DataStore.Session s) {
        if (v == null) {
            return noVehicle();
        }
        if (s.account.outputControlRestricted) {
            return ApiReply.error(403, "Çıkış kontrolü yetkiniz bulunmamaktadır.", false);
        }
        if (detail(v).ioControlsDisabled) {
            return ApiReply.error(400, "Bu aracın cihazı uzaktan komut almıyor.", false);
        }
        return null;
    }

    /** {value}: sends the command; the output stays pending until the vehicle has carried it out. */
    private ApiReply command(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        ApiReply refused = refusal(v, s);
        int id = r.intParam("ioControlId", -1);
        if (refused != null) {
            return refused;
        }
        Model.VehicleDetail d = detail(v);
        if (!d.ioControls.containsKey(id) || r.param("value") == null) {
            return ApiReply.error(400, "Bu araçta böyle bir çıkış yok.", false);
        }
        d.pendingCommands.put(id, new long[] {Boolean.parseBoolean(r.param("value")) ? 1 : 0, System.currentTimeMillis()});
        return ApiReply.ok(true, "Komut araca gönderildi.");
    }

    private ApiReply valetMode(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        return ApiReply.ok(v != null && detail(v).valetMode);
    }

    /** {value}: turns valet mode on or off; the answer is the new mode. */
    private ApiReply setValetMode(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        ApiReply refused = refusal(v, s);
        if (refused != null) {
            return refused;
        }
        detail(v).valetMode = Boolean.parseBoolean(r.param("value"));
        return ApiReply.ok(detail(v).valetMode);
    }

    /** VehicleCanbus of a vehicle with a CAN bus connection. */
    private ApiReply canbus(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        if (v == null || !v.canbus || detail(v).canbus == null) {
            return noVehicle();
        }
        JsonObject o = detail(v).canbus.deepCopy();
        o.addProperty("speed", v.speed);
        o.addProperty("odometer", detail(v).odometerKm);
        return ApiReply.ok(o);
    }

    /** MapLocationDetail: the vehicle's last event (its event id is the vehicle's muId). */
    private ApiReply locationDetail(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        if (v == null) {
            return ApiReply.ok(null);
        }
        JsonObject o = stateOf(v);
        JsonObject m = new JsonObject();
        m.addProperty("eventId", (long) v.muId);
        m.addProperty("time", v.lastEventTime);
        m.addProperty("muId", v.muId);
        m.addProperty("speed", v.speed);
        m.add("driverName", o.get("driver"));
        m.add("driverGsm", o.get("driverGsm"));
        m.addProperty("dateStr", dayFirst.format(Instant.ofEpochMilli(v.lastEventTime)));
        m.add("timeStr", o.get("lastEventTime"));
        m.addProperty("vehicleLabel", v.vehicleLabel);
        m.addProperty("batteryLevel", v.batteryLevel);
        m.add("address", o.get("address"));
        m.addProperty("plate", v.plate);
        m.addProperty("canbus", v.canbus ? 1 : 0);
        m.addProperty("state", v.state);
        return ApiReply.ok(m);
    }

    /** ?eventId&time: the last event's popup: key/value rows, temperature and dynamic sensors. */
    private ApiReply eventPopup(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(s, r.intParam("eventId", -1));
        if (v == null) {
            return ApiReply.error(404, "Olay bulunamadı.", null);
        }
        Model.VehicleDetail d = detail(v);
        JsonObject state = stateOf(v);
        String time = millis.format(Instant.ofEpochMilli(v.lastEventTime));
        JsonObject o = new JsonObject();
        o.add("muId", keyValue("Plaka", v.plate));
        o.add("date", keyValue("Tarih", dayFirst.format(Instant.ofEpochMilli(v.lastEventTime)) + " "
                + state.get("lastEventTime").getAsString()));
        o.add("address", keyValue("Adres", state.get("address").getAsString()));
        o.add("eventLogId", keyValue("Olay", String.valueOf(v.muId)));
        o.add("driverName", keyValue("Sürücü", store.driverName(v)));
        o.add("driverGsm", keyValue("Sürücü GSM", state.get("driverGsm").isJsonNull() ? "" : state.get("driverGsm").getAsString()));
        o.add("speed", keyValue("Hız", state.get("speed").getAsString()));
        o.add("lastIgnitionTime", keyValue("Son Kontak", clock.format(Instant.ofEpochMilli(v.lastEventTime))));
        JsonArray temperatures = new JsonArray();
        for (int i = 0; i < d.temperatures.size(); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(i + 1));
            t.addProperty("value", d.temperatures.get(i));
            t.addProperty("type", "temperature");
            t.addProperty("description", "Sıcaklık " + (i + 1));
            t.addProperty("time", time);
            temperatures.add(t);
        }
        o.add("temperatureSensorDataList", temperatures);
        JsonArray sensors = new JsonArray();
        for (Model.DynamicSensor x : d.dynamicSensors) {
            JsonObject t = ApiReply.GSON.toJsonTree(x).getAsJsonObject();
            t.addProperty("muId", String.valueOf(v.muId));
            t.addProperty("lastEventTime", time);
            sensors.add(t);
        }
        o.add("dynamicSensorDataList", sensors);
        return ApiReply.ok(o);
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    /**
     * ?startDate&endDate (epoch ms): the positions of the vehicle's track in that period as one
     * feature collection of points (coordinates [lng, lat], direction in radians towards the next).
     */
    private ApiReply animation(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        if (v == null) {
            return noVehicle();
        }
        long from = Long.parseLong(r.param("startDate"));
        long to = Long.parseLong(r.param("endDate"));
        List<double[]> track = detail(v).track;
        JsonArray features = new JsonArray();
        double direction = Math.toRadians(v.direction);
        for (int i = 0; i < track.size(); i++) {
            double[] p = track.get(i);
            long time = start - (long) (p[2] * 60_000L);
            if (i + 1 < track.size()) {
                double[] q = track.get(i + 1);
                direction = Math.atan2(q[1] - p[1], q[0] - p[0]);
            }
            if (time < from || time > to) {
                continue;
            }
            JsonObject props = new JsonObject();
            props.addProperty("plate", v.plate);
            props.addProperty("muId", v.muId);
            props.addProperty("vendorCode", v.vendorCode);
            props.addProperty("time", clock.format(Instant.ofEpochMilli(time)));
            props.addProperty("date", dayFirst.format(Instant.ofEpochMilli(time)));
            props.addProperty("eventId", (long) i);
            props.addProperty("address", String.format(Locale.US, "%.4f, %.4f", p[0], p[1]));
            props.addProperty("state", p[3] > 0 ? "1" : "0");
            props.addProperty("eventState", p[3] > 0 ? 1 : 0);
            props.addProperty("direction", direction);
            props.addProperty("speed", p[3]);
            props.addProperty("batteryLevel", v.batteryLevel);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            JsonArray coordinates = new JsonArray();
            coordinates.add(p[1]);
            coordinates.add(p[0]);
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

    /** The Bluetooth sensor devices of the current company's vehicles with their last values. */
    private ApiReply bluetoothSensors(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        for (Model.BluetoothDevice b : store.bluetoothDevices) {
            if (own(s, (int) b.muId) == null) {
                continue;
            }
            JsonObject o = ApiReply.GSON.toJsonTree(b).getAsJsonObject();
            JsonArray values = new JsonArray();
            for (Model.BluetoothValue x : b.sensorValues) {
                JsonObject t = new JsonObject();
                t.addProperty("sensorCode", x.sensorCode);
                t.addProperty("sensorValue", x.sensorValue);
                t.addProperty("lastEventLogTime", millis.format(Instant.ofEpochMilli(start - x.minutesAgo * 60_000L)));
                t.addProperty("address", x.address);
                values.add(t);
            }
            o.add("sensorValues", values);
            l.add(o);
        }
        return ApiReply.ok(l);
    }
}
