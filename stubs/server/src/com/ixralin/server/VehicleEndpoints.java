/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file answers the calls of the vehicle details screen
 * (state, today's summary, last notifications, remote controls and valet mode) and the Bluetooth
 * sensor list, computed from fleets.json, notifications.json, vehicle_details.json and
 * bluetooth_sensors.json. Remote commands stay pending for settings.ioCommandMs, then the output
 * takes the new state. The screen's other calls (brand/model, last event with its sensors, CAN
 * bus, the route of a period) are those of SettingsEndpoints and MapEndpoints.
 */
package com.ixralin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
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
    private final DateTimeFormatter date;
    private final DateTimeFormatter clock;
    private final DateTimeFormatter millis;

    VehicleEndpoints(BackendServer server, DataStore store, Endpoints endpoints) {
        this.store = store;
        date = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(store.zone);
        clock = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(store.zone);
        millis = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(store.zone);
        server.route("GET", API + "/vehicles/{muId}/state", endpoints.authed(this::state));
        server.route("GET", API + "/vehicles/{muId}/summary", endpoints.authed(this::summary));
        server.route("GET", API + "/vehicles/{muId}/notifications", endpoints.authed(this::notifications));
        server.route("GET", API + "/vehicles/{muId}/last-state", endpoints.authed(this::lastState));
        server.route("GET", API + "/vehicles/{muId}/io-controls", endpoints.authed(this::ioControls));
        server.route("PUT", API + "/vehicles/{muId}/io-controls/{ioControlId}", endpoints.authed(this::command));
        server.route("GET", API + "/vehicles/{muId}/valet-mode", endpoints.authed(this::valetMode));
        server.route("PUT", API + "/vehicles/{muId}/valet-mode", endpoints.authed(this::setValetMode));
        server.route("GET", API + "/bluetooth-sensor-vehicles", endpoints.authed(this::bluetoothSensors));
    }

    /** The vehicle of the path's muId when it belongs to the current company, else null. */
    private Model.Vehicle own(ApiRequest r, DataStore.Session s) {
        return store.vehicle(s.account.companyId, r.intParam("muId", -1));
    }

    private static ApiReply noVehicle() {
        return ApiReply.error(404, "Araç bulunamadı.", null);
    }

    /** VehicleState; null (no data) for a vehicle outside the current company. */
    private ApiReply state(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        return ApiReply.ok(v == null ? null : stateOf(v));
    }

    private JsonObject stateOf(Model.Vehicle v) {
        Model.VehicleDetail d = store.detail(v.muId);
        Object[] place = store.placeOf(v);
        Model.Driver driver = store.driver(v.driverId);
        JsonObject o = new JsonObject();
        o.addProperty("driver", store.driverName(v));
        o.addProperty("staticDriverName", store.driverName(v));
        o.addProperty("address", store.addressAt(v.latitude, v.longitude));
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
        List<Model.Notification> found = v == null ? List.of()
                : store.notificationsSince(List.of(v), System.currentTimeMillis() - 24 * 3600_000L);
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
        Model.VehicleDetail d = v == null ? null : store.detail(v.muId);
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
        if (store.detail(v.muId).ioControlsDisabled) {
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
        Model.VehicleDetail d = store.detail(v.muId);
        if (!d.ioControls.containsKey(id) || r.param("value") == null) {
            return ApiReply.error(400, "Bu araçta böyle bir çıkış yok.", false);
        }
        d.pendingCommands.put(id, new long[] {Boolean.parseBoolean(r.param("value")) ? 1 : 0, System.currentTimeMillis()});
        return ApiReply.ok(true, "Komut araca gönderildi.");
    }

    private ApiReply valetMode(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        return ApiReply.ok(v != null && store.detail(v.muId).valetMode);
    }

    /** {value}: turns valet mode on or off; the answer is the new mode. */
    private ApiReply setValetMode(ApiRequest r, DataStore.Session s) {
        Model.Vehicle v = own(r, s);
        ApiReply refused = refusal(v, s);
        if (refused != null) {
            return refused;
        }
        store.detail(v.muId).valetMode = Boolean.parseBoolean(r.param("value"));
        return ApiReply.ok(store.detail(v.muId).valetMode);
    }

    /** The Bluetooth sensor devices of the current company's vehicles with their last values. */
    private ApiReply bluetoothSensors(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        for (Model.BluetoothDevice b : store.bluetoothDevices) {
            if (store.vehicle(s.account.companyId, (int) b.muId) == null) {
                continue;
            }
            JsonObject o = ApiReply.GSON.toJsonTree(b).getAsJsonObject();
            JsonArray values = new JsonArray();
            for (Model.BluetoothValue x : b.sensorValues) {
                JsonObject t = new JsonObject();
                t.addProperty("sensorCode", x.sensorCode);
                t.addProperty("sensorValue", x.sensorValue);
                t.addProperty("lastEventLogTime", millis.format(Instant.ofEpochMilli(store.startTime - x.minutesAgo * 60_000L)));
                t.addProperty("address", x.address);
                values.add(t);
            }
            o.add("sensorValues", values);
            l.add(o);
        }
        return ApiReply.ok(l);
    }
}
