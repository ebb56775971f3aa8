/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end's report
 * service that the app talks to over REST and socket.io. This file answers the report calls of
 * com.ixralin.network.NetworkService (the types a user may run, the CAN-bus sensors, report
 * requests shown or mailed, their results) from stubs/server/data/reports.json and the vehicles,
 * drivers and notifications of the other data files; a requested report is announced as ready
 * with ReportRequestStateChanged on the user's "reports" sockets until its result is fetched.
 */
package com.ixralin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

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
        /** ms between a request and its ReportRequestStateChanged (the report being made), and between repeats. */
        long readyAfterMs;
        /** Start and end of the working day ("HH:mm"). */
        List<String> workHours = new ArrayList<>();
        Map<String, String> violationUnits = new HashMap<>();
        List<VehicleData> vehicles = new ArrayList<>();
        Map<String, TypeDef> reports = new HashMap<>();
        Map<String, String> labels = new HashMap<>();
    }

    /** A vehicle's report data: its odometer and fuel use, the trips it drives and the fuel it takes every day, its sensors. */
    static final class VehicleData {
        int muId;
        double odometerKm;
        double fuelPer100Km;
        List<Trip> trips = new ArrayList<>();
        List<FuelLoad> fuelLoads = new ArrayList<>();
        List<SensorDef> sensors = new ArrayList<>();
    }

    static final class Trip {
        String start;
        String end;
        double km;
        int idleMinutes;
        double maxSpeed;
        double[] from;
        double[] to;
        String fromAddress;
        String toAddress;
        String region;
    }

    static final class FuelLoad {
        String time;
        int everyDays = 1;
        String station;
        String fuelCompany;
        String receiptNo;
        double liters;
        double unitPrice;
        String city;
        String district;
        String term;
        String recordType;
    }

    static final class SensorDef {
        String field;
        String name;
        double min;
        double max;
    }

    /** How a report type is made: its row source, the vehicles it covers, its columns and summary. */
    static final class TypeDef {
        String rows;
        String vehicles;
        boolean nested;
        List<String> columns = new ArrayList<>();
        List<String> summary = new ArrayList<>();
    }

    /** One drive of a vehicle on one day. */
    private static final class Run {
        Model.Vehicle v;
        VehicleData vd;
        Trip t;
        ZonedDateTime start;
        ZonedDateTime end;
        /** Until the vehicle's next drive that day, or the end of the day. */
        long stopMinutes;
        long eventLogId;
    }

    /** A made report: whose it is and its answer. */
    private static final class Result {
        final int userId;
        final JsonObject body;
        boolean fetched;

        Result(int userId, JsonObject body) {
            this.userId = userId;
            this.body = body;
        }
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
    private final DateTimeFormatter dayFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm:ss");
    private final DateTimeFormatter utcFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(ZoneOffset.UTC);
    private static final LocalDate ODOMETER_DAY = LocalDate.of(2024, 1, 1);
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-reports");
        t.setDaemon(true);
        return t;
    });
    private final Map<Long, Result> results = new HashMap<>();
    /** Mailed requests (user, type, ids, period): the same one again is refused. */
    private final Set<String> mailed = new HashSet<>();
    /** Trip notes by eventLogId. */
    private final Map<Long, String> notes = new HashMap<>();
    private long lastRequestId = 7000;
    private long lastResultId = 91000;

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
        server.route("POST", API + "/reports/{reportType}/requests", endpoints.authed(this::request));
        server.route("GET", API + "/reports/results/{resultId}", endpoints.authed(this::result));
        server.route("POST", API + "/reports/trip-notes", endpoints.authed(this::addTripNote));
    }

    /** The report types the user may run, [{id, name}]; none at all answers 417 {message}. */
    private ApiReply authorized(ApiRequest r, DataStore.Session s) {
        List<Integer> ids = data.authorized.get(s.account.userName);
        if (ids == null || ids.isEmpty()) {
            return ApiReply.error(417, data.noReportsMessage, null);
        }
        List<ReportType> l = new ArrayList<>();
        for (ReportType t : data.types) {
            if (ids.contains(t.id)) {
                l.add(t);
            }
        }
        return ApiReply.ok(l);
    }

    /** The CAN-bus sensors [{id, field, name}] the cruise computer report can show. */
    private ApiReply canbusSensors(ApiRequest r, DataStore.Session s) {
        return ApiReply.ok(data.canbusSensors);
    }

    // ---- requests and results

    /**
     * A report request, as the app's two clients send it: {reportType, startDate, endDate, idList,
     * sensorIds, mail} or {reportId, startDate, endDate, parameters:[{key, value}], mail} (?mail=true).
     * The report is made from the data at once and announced ready after readyAfterMs; a mailed one
     * is "sent" to the user's address, and the same mailed request again is refused. Answers {id}.
     */
    private ApiReply request(ApiRequest r, DataStore.Session s) {
        int type = r.intParam("reportType", -1);
        TypeDef def = data.reports.get(String.valueOf(type));
        List<Integer> allowed = data.authorized.getOrDefault(s.account.userName, Collections.emptyList());
        if (def == null || !allowed.contains(type)) {
            return ApiReply.error(417, data.noReportsMessage, null);
        }
        long from = Long.parseLong(r.param("startDate"));
        long to = Long.parseLong(r.param("endDate"));
        boolean mail = "true".equals(r.param("mail")) || "true".equals(r.query.get("mail"));
        List<Long> ids = new ArrayList<>();
        List<Integer> sensorIds = new ArrayList<>();
        JsonObject body = r.json.getAsJsonObject();
        if (body.has("idList")) {
            body.getAsJsonArray("idList").forEach(e -> ids.add(e.getAsLong()));
        }
        if (body.has("sensorIds")) {
            body.getAsJsonArray("sensorIds").forEach(e -> sensorIds.add(e.getAsInt()));
        }
        if (body.has("parameters")) {
            for (JsonElement p : body.getAsJsonArray("parameters")) {
                String key = p.getAsJsonObject().get("key").getAsString();
                JsonElement value = p.getAsJsonObject().get("value");
                if (key.equals("destinationMuList") || key.equals("driverIdList")) {
                    value.getAsJsonArray().forEach(e -> ids.add(e.getAsLong()));
                } else if (key.equals("canbusSensorIdList")) {
                    value.getAsJsonArray().forEach(e -> sensorIds.add(e.getAsInt()));
                }
            }
        }
        if (to <= from) {
            return ApiReply.error(400, "Bitiş tarihi başlangıç tarihinden sonra olmalıdır.", null);
        }
        List<Model.Vehicle> vehicles = new ArrayList<>();
        List<Model.Driver> drivers = new ArrayList<>();
        for (Model.Vehicle v : store.vehiclesOf(s.account.companyId)) {
            if (type == 3023 ? ids.contains((long) v.driverId) : ids.contains((long) v.muId)) {
                vehicles.add(v);
            }
        }
        for (Model.Driver d : store.drivers) {
            if (type == 3023 && d.companyId == s.account.companyId && ids.contains((long) d.id)) {
                drivers.add(d);
            }
        }
        if (type == 3023 ? drivers.isEmpty() : vehicles.isEmpty()) {
            return ApiReply.error(400, type == 3023 ? "Sürücü seçiniz." : "Araç seçiniz.", null);
        }
        String name = typeName(type);
        if (mail) {
            List<Long> sorted = new ArrayList<>(ids);
            Collections.sort(sorted);
            // The same period to the minute (the app keeps the seconds of the moment its form opened).
            if (!mailed.add(s.account.userId + "|" + type + "|" + sorted + "|" + from / 60000 + "|" + to / 60000)) {
                return ApiReply.error(400, data.duplicateMessage, null);
            }
            endpoints.send("MAIL", s.account.email, name + " (" + day(from) + " - " + day(to) + ") PDF olarak ektedir.");
        }
        long resultId = ++lastResultId;
        long requestId = ++lastRequestId;
        results.put(resultId, new Result(s.account.userId, report(type, name, def, from, to, vehicles, drivers, sensorIds, s.account.companyId)));
        int userId = s.account.userId;
        // Said again while the result is not fetched (at most 30 times): a client may not yet hold
        // the request's id when the first word comes.
        ScheduledFuture<?>[] announce = new ScheduledFuture<?>[1];
        int[] times = {0};
        announce[0] = later.scheduleAtFixedRate(() -> {
            synchronized (store) {
                if (results.get(resultId).fetched || ++times[0] > 30) {
                    announce[0].cancel(false);
                } else {
                    server.sockets().reportRequestStateChanged(userId, 2, requestId, resultId);
                }
            }
        }, data.readyAfterMs, data.readyAfterMs, TimeUnit.MILLISECONDS);
        JsonObject o = new JsonObject();
        o.addProperty("id", requestId);
        return ApiReply.ok(o);
    }

    /** A made report of this user: {metadata, data, additionalData}; another's or an unknown one answers 417. */
    private ApiReply result(ApiRequest r, DataStore.Session s) {
        Result x = results.get((long) r.intParam("resultId", -1));
        if (x == null || x.userId != s.account.userId) {
            return ApiReply.error(417, "Rapor bulunamadı.", null);
        }
        x.fetched = true;
        return ApiReply.ok(x.body);
    }

    /** {eventLogId, note}: the note of a trip of the movement report, shown from then on. */
    private ApiReply addTripNote(ApiRequest r, DataStore.Session s) {
        String note = r.param("note");
        long id = r.param("eventLogId") == null ? -1 : Long.parseLong(r.param("eventLogId"));
        boolean own = false;
        for (Model.Vehicle v : store.vehiclesOf(s.account.companyId)) {
            own |= id > 0 && v.muId == id % 100000 / 10;
        }
        if (!own) {
            return ApiReply.error(400, "Sefer bulunamadı.", null);
        }
        if (Endpoints.blank(note)) {
            return ApiReply.error(400, "Not boş olamaz.", null);
        }
        notes.put(id, note.trim());
        JsonObject o = new JsonObject();
        o.addProperty("eventLogId", id);
        o.addProperty("note", note.trim());
        return ApiReply.ok(o);
    }

    private String typeName(int type) {
        for (ReportType t : data.types) {
            if (t.id == type) {
                return t.name;
            }
        }
        return String.valueOf(type);
    }

    // ---- making a report

    /** The report's answer: its columns (metadata.outputList), rows (data) and totals (additionalData). */
    private JsonObject report(int type, String name, TypeDef def, long from, long to, List<Model.Vehicle> vehicles,
                              List<Model.Driver> drivers, List<Integer> sensorIds, int companyId) {
        long until = Math.min(to, System.currentTimeMillis());
        List<Model.Vehicle> covered = new ArrayList<>();
        for (Model.Vehicle v : vehicles) {
            VehicleData vd = vehicleData(v);
            if (def.vehicles == null || ("canbus".equals(def.vehicles) && v.canbus)
                    || ("sensors".equals(def.vehicles) && vd != null && !vd.sensors.isEmpty())
                    || ("fuel".equals(def.vehicles) && vd != null && !vd.fuelLoads.isEmpty())) {
                covered.add(v);
            }
        }
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("startDate", utcFormat.format(Instant.ofEpochMilli(from)));
        totals.put("endDate", utcFormat.format(Instant.ofEpochMilli(to)));
        JsonArray outputList = new JsonArray();
        JsonArray rows = new JsonArray();
        if (def.nested) {
            JsonArray minMax = new JsonArray();
            JsonArray plates = new JsonArray();
            for (Model.Vehicle v : covered) {
                List<Map<String, Object>> list = rows(def, Collections.singletonList(v), drivers, from, until, totals);
                List<String[]> columns = columns(def, v, sensorIds, companyId);
                outputList.add(outputList(columns));
                rows.add(table(columns, list));
                JsonArray mm = new JsonArray();
                if (!list.isEmpty()) {
                    double min = Double.MAX_VALUE;
                    double max = -Double.MAX_VALUE;
                    for (Map<String, Object> row : list) {
                        double t = Double.parseDouble(String.valueOf(row.get("temperatureValue")));
                        min = Math.min(min, t);
                        max = Math.max(max, t);
                    }
                    JsonArray pair = new JsonArray();
                    pair.add(min);
                    pair.add(max);
                    mm.add(pair);
                }
                minMax.add(mm);
                plates.add(v.plate);
            }
            totals.put("minMax", minMax);
            totals.put("plateList", plates);
        } else {
            List<String[]> columns = columns(def, null, sensorIds, companyId);
            outputList = outputList(columns);
            rows = table(columns, rows(def, covered, drivers, from, until, totals));
        }
        JsonArray fieldList = new JsonArray();
        JsonObject additional = new JsonObject();
        for (String f : def.summary) {
            Object value = totals.get(f);
            additional.add(f, value instanceof JsonElement ? (JsonElement) value : ApiReply.tree(value == null ? null : String.valueOf(value)));
            fieldList.add(column(f, label(f)));
        }
        JsonObject metadata = new JsonObject();
        metadata.add("outputList", outputList);
        metadata.addProperty("reportId", type);
        metadata.addProperty("reportName", name);
        metadata.add("additionalFieldList", fieldList);
        JsonObject o = new JsonObject();
        o.add("metadata", metadata);
        o.add("data", rows);
        o.add("additionalData", additional);
        return o;
    }

    /** The type's columns {field, label}, the chosen CAN-bus sensors, the company's violation types or vehicle sensors put in. */
    private List<String[]> columns(TypeDef def, Model.Vehicle v, List<Integer> sensorIds, int companyId) {
        List<String[]> l = new ArrayList<>();
        for (String f : def.columns) {
            if (f.equals("canbusSensors")) {
                for (Sensor x : data.canbusSensors) {
                    if (sensorIds.contains(x.id)) {
                        l.add(new String[] {x.field, x.name});
                    }
                }
            } else if (f.equals("violationTypes")) {
                Map<Integer, String> types = new TreeMap<>();
                for (Model.Notification n : store.notificationsOf(store.vehiclesOf(companyId))) {
                    if (n.violationTypeId != null) {
                        types.putIfAbsent(n.violationTypeId, n.type);
                    }
                }
                types.forEach((id, type) -> l.add(new String[] {"violation" + id, type}));
            } else if (f.equals("sensorFields")) {
                for (SensorDef x : vehicleData(v).sensors) {
                    l.add(new String[] {x.field, x.name});
                }
            } else {
                l.add(new String[] {f, label(f)});
            }
        }
        return l;
    }

    private static JsonArray outputList(List<String[]> columns) {
        JsonArray a = new JsonArray();
        for (String[] c : columns) {
            a.add(column(c[0], c[1]));
        }
        return a;
    }

    private static JsonObject column(String field, String label) {
        JsonObject o = new JsonObject();
        o.addProperty("field", field);
        o.addProperty("label", label);
        return o;
    }

    private static JsonArray table(List<String[]> columns, List<Map<String, Object>> list) {
        JsonArray rows = new JsonArray();
        for (Map<String, Object> row : list) {
            JsonArray a = new JsonArray();
            for (String[] c : columns) {
                Object value = row.get(c[0]);
                a.add(value == null ? null : String.valueOf(value));
            }
            rows.add(a);
        }
        return rows;
    }

    private String label(String field) {
        return data.labels.getOrDefault(field, field);
    }

    /** The rows of the type's source for these vehicles (or drivers) in [from, until], adding to the totals. */
    private List<Map<String, Object>> rows(TypeDef def, List<Model.Vehicle> vehicles, List<Model.Driver> drivers, long from,
                                           long until, Map<String, Object> totals) {
        List<Map<String, Object>> l = new ArrayList<>();
        List<Run> runs = new ArrayList<>();
        for (Model.Vehicle v : vehicles) {
            runs.addAll(runs(v, from, until));
        }
        double km = 0;
        double maxSpeed = 0;
        long work = 0;
        long idle = 0;
        long stop = 0;
        long pause = 0;
        double fuel = 0;
        for (Run run : runs) {
            km += run.t.km;
            maxSpeed = Math.max(maxSpeed, run.t.maxSpeed);
            work += minutes(run);
            idle += run.t.idleMinutes;
            stop += run.stopMinutes;
            fuel += run.t.km * run.vd.fuelPer100Km / 100;
        }
        switch (def.rows) {
            case "messages":
                double[] total = {0};
                for (Run run : runs) {
                    for (int i = 0; i < 3; i++) {
                        Map<String, Object> row = point(run, i);
                        total[0] += i == 0 ? 0 : run.t.km / 2;
                        row.put("totalDistance", num(total[0]));
                        l.add(row);
                    }
                }
                break;
            case "trips":
                double sum = 0;
                for (Run run : runs) {
                    Map<String, Object> row = vehicleFields(run.v);
                    sum += run.t.km;
                    row.put("dateTime", dayFormat.format(run.start) + " " + timeFormat.format(run.start));
                    row.put("distance", num(run.t.km));
                    row.put("totalDistance", num(sum));
                    row.put("startDate", dayFormat.format(run.start));
                    row.put("startTime", timeFormat.format(run.start));
                    row.put("endDate", dayFormat.format(run.end));
                    row.put("endTime", timeFormat.format(run.end));
                    row.put("workTime", duration(minutes(run)));
                    row.put("runTime", duration(minutes(run) - run.t.idleMinutes));
                    row.put("movementDistance", num(run.t.km));
                    row.put("idleTime", duration(run.t.idleMinutes));
                    row.put("stopTime", duration(run.stopMinutes));
                    row.put("avgSpeed", num(run.t.km * 60 / Math.max(1, minutes(run) - run.t.idleMinutes)));
                    row.put("groundSpeed", row.get("avgSpeed"));
                    row.put("note", notes.get(run.eventLogId));
                    row.put("startAddress", run.t.fromAddress);
                    row.put("endAddress", run.t.toAddress);
                    row.put("startLatitude", run.t.from[0]);
                    row.put("startLongitude", run.t.from[1]);
                    row.put("endLatitude", run.t.to[0]);
                    row.put("endLongitude", run.t.to[1]);
                    row.put("workTimeState", inWorkHours(run.start) ? "Mesai içi" : "Mesai dışı");
                    row.put("eventLogId", run.eventLogId);
                    l.add(row);
                }
                break;
            case "vehicleDays":
            case "driverDays":
                Map<String, List<Run>> days = new LinkedHashMap<>();
                for (Run run : runs) {
                    days.computeIfAbsent(run.v.muId + "|" + run.start.toLocalDate(), k -> new ArrayList<>()).add(run);
                }
                for (List<Run> day : days.values()) {
                    l.add(day(day, from, until));
                    pause += ChronoUnit.MINUTES.between(day.get(0).start, day.get(day.size() - 1).end);
                    for (Run run : day) {
                        pause -= minutes(run);
                    }
                }
                break;
            case "violations":
                for (Model.Notification n : violations(vehicles, from, until)) {
                    Model.Vehicle v = store.vehicle(n.muId);
                    Map<String, Object> row = vehicleFields(v);
                    ZonedDateTime t = Instant.ofEpochMilli(n.time).atZone(store.zone);
                    String unit = data.violationUnits.getOrDefault(String.valueOf(n.violationTypeId), "");
                    boolean speed = "km/sa".equals(unit);
                    row.put("date", dayFormat.format(t));
                    row.put("time", timeFormat.format(t));
                    row.put("eventType", n.type);
                    row.put("address", n.address);
                    row.put("latitude", n.latitude);
                    row.put("longitude", n.longitude);
                    row.put("programmedValue", n.limit);
                    row.put("realizedValue", n.data);
                    row.put("realizedValueStr", n.data + " " + unit);
                    row.put("unit", unit);
                    row.put("overSpeedData", speed ? num(Double.parseDouble(n.data) - Double.parseDouble(n.limit)) : null);
                    row.put("overSpeedMaxData", speed ? n.data : null);
                    row.put("violationData", n.detail);
                    row.put("violationNote", n.detail);
                    l.add(row);
                }
                break;
            case "vehicles":
                for (Model.Vehicle v : vehicles) {
                    Map<String, Object> row = vehicleFields(v);
                    List<Model.Notification> found = violations(Collections.singletonList(v), from, until);
                    row.put("violation", found.size());
                    for (Model.Notification n : store.notifications) {
                        if (n.violationTypeId != null) {
                            row.put("violation" + n.violationTypeId, 0);
                        }
                    }
                    for (Model.Notification n : found) {
                        row.put("violation" + n.violationTypeId, (Integer) row.get("violation" + n.violationTypeId) + 1);
                    }
                    double vkm = 0;
                    for (Run run : runs) {
                        vkm += run.v == v ? run.t.km : 0;
                    }
                    double liters = 0;
                    double price = 0;
                    for (Map<String, Object> load : fuelLoads(Collections.singletonList(v), from, until)) {
                        liters += (Double) load.get("liters");
                        price += (Double) load.get("price");
                        row.putIfAbsent("fuelCompany", load.get("fuelCompany"));
                    }
                    row.put("totalKm", num(vkm));
                    row.put("totalAmount", num(liters));
                    row.put("totalPrice", num(price));
                    row.put("100kmL", vkm == 0 ? "-" : num(liters * 100 / vkm));
                    l.add(row);
                }
                break;
            case "fuelLoads":
                l.addAll(fuelLoads(vehicles, from, until));
                break;
            default:
                double min = Double.MAX_VALUE;
                double max = -Double.MAX_VALUE;
                for (Run run : runs) {
                    for (int i = 0; i < 3; i++) {
                        Map<String, Object> row = point(run, i);
                        int k = l.size();
                        double t = 0;
                        for (SensorDef x : run.vd.sensors) {
                            double value = x.min + (x.max - x.min) * ((k * 37 + run.v.muId + x.field.length()) % 100) / 100.0;
                            row.put(x.field, num(value));
                            if (t == 0) {
                                t = value;
                                row.put("temperatureValue", num(value));
                                row.put("source", x.name);
                            }
                        }
                        if (!run.vd.sensors.isEmpty()) {
                            min = Math.min(min, t);
                            max = Math.max(max, t);
                        }
                        double speed = Double.parseDouble(String.valueOf(row.get("speed")));
                        double odometer = odometer(run.vd, run.start.toLocalDate()) + Double.parseDouble(String.valueOf(row.get("distance")));
                        row.put("Odometer", num(odometer));
                        row.put("Speed", num(speed));
                        row.put("FuelUsed", num(odometer * run.vd.fuelPer100Km / 100));
                        row.put("FuelLevel", num(80 - (k * 7) % 45));
                        row.put("EngineRpm", num(speed == 0 ? 650 : 1100 + speed * 12));
                        row.put("EngineHours", num(odometer / 45));
                        row.put("EngineCoolantTemp", num(speed == 0 ? 78 : 89));
                        row.put("eventType", "Konum");
                        row.put("description", row.get("messageType"));
                        l.add(row);
                    }
                }
                if (min <= max) {
                    totals.put("minCalculatedValue", num(min));
                    totals.put("maxCalculatedValue", num(max));
                }
                break;
        }
        totals.put("maxSpeed", num(maxSpeed));
        totals.put("totalDistance", num(km));
        totals.put("distance", num(km));
        totals.put("gpsDistance", num(km * 0.97));
        totals.put("fuel", num(fuel));
        totals.put("avgFuelUsed", km == 0 ? "-" : num(fuel * 100 / km));
        totals.put("avgGpsFuelUsed", km == 0 ? "-" : num(fuel * 100 / (km * 0.97)));
        totals.put("totalWorkTime", duration(work));
        totals.put("totalIdleTime", duration(idle));
        totals.put("totalMovementTime", duration(work - idle));
        totals.put("totalStopTime", duration(stop));
        totals.put("totalPauseTime", duration(pause));
        return l;
    }

    /** A vehicle's drives that start in [from, until], day by day. */
    private List<Run> runs(Model.Vehicle v, long from, long until) {
        List<Run> l = new ArrayList<>();
        VehicleData vd = vehicleData(v);
        if (vd == null) {
            return l;
        }
        LocalDate last = Instant.ofEpochMilli(until).atZone(store.zone).toLocalDate();
        for (LocalDate d = Instant.ofEpochMilli(from).atZone(store.zone).toLocalDate(); !d.isAfter(last); d = d.plusDays(1)) {
            for (int i = 0; i < vd.trips.size(); i++) {
                Run run = new Run();
                run.v = v;
                run.vd = vd;
                run.t = vd.trips.get(i);
                run.start = d.atTime(LocalTime.parse(run.t.start)).atZone(store.zone);
                run.end = d.atTime(LocalTime.parse(run.t.end)).atZone(store.zone);
                ZonedDateTime next = i + 1 < vd.trips.size() ? d.atTime(LocalTime.parse(vd.trips.get(i + 1).start)).atZone(store.zone)
                        : d.plusDays(1).atStartOfDay(store.zone);
                run.stopMinutes = ChronoUnit.MINUTES.between(run.end, next);
                run.eventLogId = ChronoUnit.DAYS.between(ODOMETER_DAY, d) * 100000 + v.muId * 10L + i;
                long at = run.start.toInstant().toEpochMilli();
                if (at >= from && at <= until) {
                    l.add(run);
                }
            }
        }
        return l;
    }

    /** Message i (0 ignition on, 1 on the way, 2 ignition off) of a drive. */
    private Map<String, Object> point(Run run, int i) {
        Map<String, Object> row = vehicleFields(run.v);
        ZonedDateTime t = i == 0 ? run.start : i == 2 ? run.end : run.start.plusMinutes(minutes(run) / 2);
        double avg = run.t.km * 60 / Math.max(1, minutes(run) - run.t.idleMinutes);
        row.put("date", dayFormat.format(t));
        row.put("time", timeFormat.format(t));
        row.put("dateTime", dayFormat.format(t) + " " + timeFormat.format(t));
        row.put("messageType", i == 0 ? "Kontak açıldı" : i == 2 ? "Kontak kapandı" : "Seyir");
        row.put("address", i == 2 ? run.t.toAddress : run.t.fromAddress);
        row.put("regionName", run.t.region);
        row.put("distance", num(run.t.km * i / 2));
        row.put("speed", num(i == 1 ? avg : 0));
        row.put("groundSpeed", row.get("speed"));
        row.put("latitude", i == 0 ? run.t.from[0] : i == 2 ? run.t.to[0] : (run.t.from[0] + run.t.to[0]) / 2);
        row.put("longitude", i == 0 ? run.t.from[1] : i == 2 ? run.t.to[1] : (run.t.from[1] + run.t.to[1]) / 2);
        return row;
    }

    /** One vehicle's (or its driver's) day: its drives summed. */
    private Map<String, Object> day(List<Run> day, long from, long until) {
        Run first = day.get(0);
        Run last = day.get(day.size() - 1);
        Map<String, Object> row = vehicleFields(first.v);
        double km = 0;
        long work = 0;
        long idle = 0;
        long outOfWork = 0;
        for (Run run : day) {
            km += run.t.km;
            work += minutes(run);
            idle += run.t.idleMinutes;
            outOfWork += inWorkHours(run.end) ? 0 : run.stopMinutes;
        }
        long span = ChronoUnit.MINUTES.between(first.start, last.end);
        double fuel = km * first.vd.fuelPer100Km / 100;
        double startKm = odometer(first.vd, first.start.toLocalDate());
        LocalDate date = first.start.toLocalDate();
        int violations = violations(Collections.singletonList(first.v), Math.max(from, date.atStartOfDay(store.zone).toInstant().toEpochMilli()),
                Math.min(until, date.plusDays(1).atStartOfDay(store.zone).toInstant().toEpochMilli())).size();
        row.put("date", dayFormat.format(first.start));
        row.put("startDate", dayFormat.format(first.start));
        row.put("workStartTime", timeFormat.format(first.start));
        row.put("startTime", timeFormat.format(first.start));
        row.put("workEndTime", timeFormat.format(last.end));
        row.put("endTime", timeFormat.format(last.end));
        row.put("runDuration", duration(work - idle));
        row.put("moveDuration", duration(work - idle));
        row.put("idleDuration", duration(idle));
        row.put("totalIdleTime", duration(idle));
        row.put("workDuration", duration(work));
        row.put("totalWorkTimeOfMu", duration(work));
        row.put("totalEngineWorkTime", duration(work));
        row.put("stopDuration", duration(span - work));
        row.put("workTimeStopTime", duration(span - work));
        row.put("pauseDuration", duration(span - work));
        row.put("stopTimeOutOfWork", duration(outOfWork));
        row.put("totalDistance", num(km));
        row.put("distance", num(km));
        row.put("km", num(km));
        row.put("gpsKm", num(km * 0.97));
        row.put("startKm", num(startKm));
        row.put("endKm", num(startKm + km));
        row.put("gpsStartKm", num(startKm * 0.97));
        row.put("gpsEndKm", num((startKm + km) * 0.97));
        row.put("avgSpeed", num(km * 60 / Math.max(1, work - idle)));
        row.put("canFuelUsed", num(fuel));
        row.put("fuelUsed", num(fuel));
        row.put("avgKmConsumption", num(first.vd.fuelPer100Km));
        row.put("avgFuelConsumption", num(first.vd.fuelPer100Km));
        row.put("avgGpsFuelConsumption", num(fuel * 100 / (km * 0.97)));
        row.put("avgIdleConsumption", num(first.vd.fuelPer100Km / 15));
        row.put("driverCount", first.v.driverId == 0 ? 0 : 1);
        row.put("violationCount", violations);
        row.put("code", "S" + first.v.driverId);
        return row;
    }

    /** The fuel the vehicles took in [from, until]. */
    private List<Map<String, Object>> fuelLoads(List<Model.Vehicle> vehicles, long from, long until) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Model.Vehicle v : vehicles) {
            VehicleData vd = vehicleData(v);
            if (vd == null) {
                continue;
            }
            LocalDate last = Instant.ofEpochMilli(until).atZone(store.zone).toLocalDate();
            for (LocalDate d = Instant.ofEpochMilli(from).atZone(store.zone).toLocalDate(); !d.isAfter(last); d = d.plusDays(1)) {
                for (FuelLoad f : vd.fuelLoads) {
                    ZonedDateTime t = d.atTime(LocalTime.parse(f.time)).atZone(store.zone);
                    long at = t.toInstant().toEpochMilli();
                    if (d.toEpochDay() % f.everyDays != 0 || at < from || at > until) {
                        continue;
                    }
                    Map<String, Object> row = vehicleFields(v);
                    double km = odometer(vd, d);
                    row.put("date", dayFormat.format(t) + " " + t.toLocalTime().toString());
                    row.put("station", f.station);
                    row.put("receiptNo", f.receiptNo + d.toString().replace("-", ""));
                    row.put("fuelCompany", f.fuelCompany);
                    row.put("gpsKm", num(km * 0.97));
                    row.put("totalKm", num(km));
                    row.put("unitPrice", num(f.unitPrice));
                    row.put("amount", num(f.liters));
                    row.put("fuelLiter", num(f.liters));
                    row.put("term", f.term);
                    row.put("recordType", f.recordType);
                    row.put("liters", f.liters);
                    row.put("price", f.liters * f.unitPrice);
                    row.put("receiptPrice", num(f.liters * f.unitPrice));
                    row.put("hundredKmLiter", num(vd.fuelPer100Km));
                    row.put("prevInvoiceDate", dayFormat.format(d.minusDays(f.everyDays)));
                    row.put("timeDiff", f.everyDays);
                    row.put("city", f.city);
                    row.put("district", f.district);
                    l.add(row);
                }
            }
        }
        return l;
    }

    private List<Model.Notification> violations(List<Model.Vehicle> vehicles, long from, long until) {
        List<Model.Notification> l = new ArrayList<>();
        for (Model.Notification n : store.notificationsOf(vehicles)) {
            if (n.violationTypeId != null && n.time >= from && n.time <= until) {
                l.add(n);
            }
        }
        return l;
    }

    /** The vehicle's plate, label, place (fleet, group), driver and make. */
    private Map<String, Object> vehicleFields(Model.Vehicle v) {
        Map<String, Object> row = new HashMap<>();
        Object[] place = store.placeOf(v);
        VehicleData vd = vehicleData(v);
        String driver = store.driverName(v);
        row.put("plate", v.plate);
        row.put("vehicleLabel", v.vehicleLabel);
        row.put("fleet", ((Model.Fleet) place[0]).name);
        row.put("fleetName", ((Model.Fleet) place[0]).name);
        row.put("group", ((Model.Group) place[1]).name);
        row.put("groupName", ((Model.Group) place[1]).name);
        row.put("driver", driver);
        row.put("driverName", driver);
        Model.VehicleProperties p = store.properties(v.muId);
        if (p != null) {
            row.put("brand", p.brandName);
            row.put("model", p.modelName);
            row.put("year", p.yearName);
        }
        if (vd != null) {
            List<String> names = new ArrayList<>();
            vd.sensors.forEach(x -> names.add(x.name));
            row.put("sensorDescription", String.join(", ", names));
        }
        return row;
    }

    private VehicleData vehicleData(Model.Vehicle v) {
        for (VehicleData vd : data.vehicles) {
            if (vd.muId == v.muId) {
                return vd;
            }
        }
        return null;
    }

    /** The odometer at the start of a day: the data's value on 2024-01-01 plus a day's drives for each day since. */
    private static double odometer(VehicleData vd, LocalDate d) {
        double perDay = 0;
        for (Trip t : vd.trips) {
            perDay += t.km;
        }
        return vd.odometerKm + ChronoUnit.DAYS.between(ODOMETER_DAY, d) * perDay;
    }

    private boolean inWorkHours(ZonedDateTime t) {
        LocalTime time = t.toLocalTime();
        return !time.isBefore(LocalTime.parse(data.workHours.get(0))) && time.isBefore(LocalTime.parse(data.workHours.get(1)));
    }

    private static long minutes(Run run) {
        return ChronoUnit.MINUTES.between(run.start, run.end);
    }

    private static String duration(long minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static String num(double d) {
        return String.format(Locale.US, "%.1f", d);
    }

    private String day(long epochMs) {
        return dayFormat.format(Instant.ofEpochMilli(epochMs).atZone(store.zone));
    }
}
