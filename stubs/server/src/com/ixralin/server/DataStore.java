/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file reads the editable data files of stubs/server/data
 * and keeps them, the sign-in sessions, failed-login counts and captchas in memory; writes change
 * only the memory, never the files.
 */
package com.ixralin.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The data of one running server. Callers hold the store's lock (synchronized on it). */
final class DataStore {

    /** A signed-in token. */
    static final class Session {
        final String token;
        final Model.Account account;
        String firebaseToken;

        Session(String token, Model.Account account) {
            this.token = token;
            this.account = account;
        }
    }

    /** What the stand-in "sent" by mail or SMS (reset links, two-factor codes). */
    static final class SentMessage {
        final String channel;
        final String to;
        final String text;

        SentMessage(String channel, String to, String text) {
            this.channel = channel;
            this.to = to;
            this.text = text;
        }

        @Override
        public String toString() {
            return channel + " to " + to + ": " + text;
        }
    }

    final Model.Settings settings;
    final List<Model.Account> accounts;
    final List<Model.Company> companies;
    final List<Model.Fleet> fleets;
    final List<Model.Driver> drivers;
    final List<Model.Notification> notifications;
    final List<Model.News> news;
    final List<Model.ViolationType> violationTypes;
    final List<Model.Message> messages;
    final List<Model.DriverScore> driverScores;
    final List<Model.VehicleDetail> vehicleDetails;
    final List<Model.BluetoothDevice> bluetoothDevices;
    final ZoneId zone;
    final List<Model.Province> places;
    final List<Model.Track> tracks;
    final List<Model.VehicleProperties> vehicleProperties;
    /** When the data was read: the "minutes ago" of the files count back from here. */
    final long startTime;

    final Map<String, Session> sessions = new HashMap<>();
    /** Failed logins per user name (lower case) since its last good login. */
    final Map<String, Integer> failedLogins = new HashMap<>();
    /** Captcha key -> code; a key is used once. */
    final Map<String, String> captchas = new LinkedHashMap<>();
    /** Reset-password token -> account. */
    final Map<String, Model.Account> resetTokens = new HashMap<>();
    final List<SentMessage> outbox = new ArrayList<>();

    DataStore(Path dir) throws IOException {
        Gson gson = new Gson();
        settings = exists(dir, "settings.json")
                ? gson.fromJson(read(dir, "settings.json"), Model.Settings.class) : new Model.Settings();
        accounts = list(gson, dir, "accounts.json", new TypeToken<List<Model.Account>>() { }.getType());
        companies = list(gson, dir, "companies.json", new TypeToken<List<Model.Company>>() { }.getType());
        fleets = list(gson, dir, "fleets.json", new TypeToken<List<Model.Fleet>>() { }.getType());
        drivers = list(gson, dir, "drivers.json", new TypeToken<List<Model.Driver>>() { }.getType());
        notifications = list(gson, dir, "notifications.json",
                new TypeToken<List<Model.Notification>>() { }.getType());
        news = list(gson, dir, "news.json", new TypeToken<List<Model.News>>() { }.getType());
        violationTypes = list(gson, dir, "violation-types.json",
                new TypeToken<List<Model.ViolationType>>() { }.getType());
        messages = list(gson, dir, "messages.json", new TypeToken<List<Model.Message>>() { }.getType());
        driverScores = list(gson, dir, "driver-scores.json", new TypeToken<List<Model.DriverScore>>() { }.getType());
        vehicleDetails = list(gson, dir, "vehicle_details.json", new TypeToken<List<Model.VehicleDetail>>() { }.getType());
        bluetoothDevices = list(gson, dir, "bluetooth_sensors.json",
                new TypeToken<List<Model.BluetoothDevice>>() { }.getType());
        zone = ZoneId.of(settings.timeZone);

        long now = System.currentTimeMillis();
        for (Model.Vehicle v : allVehicles()) {
            v.lastEventTime = now - v.lastEventMinutesAgo * 60_000L;
        }
        for (Model.Notification n : notifications) {
            n.time = now - n.minutesAgo * 60_000L;
        }
        for (Model.Message m : messages) {
            m.time = now - m.minutesAgo * 60_000L;
        }
        startTime = now;
        places = list(gson, dir, "places.json", new TypeToken<List<Model.Province>>() { }.getType());
        tracks = list(gson, dir, "tracks.json", new TypeToken<List<Model.Track>>() { }.getType());
        vehicleProperties = list(gson, dir, "vehicle_properties.json",
                new TypeToken<List<Model.VehicleProperties>>() { }.getType());
        for (Model.Track t : tracks) {
            for (Model.TrackPoint p : t.points) {
                p.time = now - p.minutesAgo * 60_000L;
            }
        }
        for (Model.Province p : places) {
            for (Model.SubProvince d : p.subProvinces) {
                for (Model.Street st : d.districts) {
                    for (Model.Place a : st.addresses) {
                        a.label = a.name + ", " + st.districtName + ", " + d.subProvinceName + "/" + p.provinceName;
                    }
                }
            }
        }
    }

    private static boolean exists(Path dir, String name) {
        return Files.exists(dir.resolve(name));
    }

    private static String read(Path dir, String name) throws IOException {
        return new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
    }

    static <T> List<T> list(Gson gson, Path dir, String name, Type type) throws IOException {
        if (!exists(dir, name)) {
            return new ArrayList<>();
        }
        List<T> l = gson.fromJson(read(dir, name), type);
        return l == null ? new ArrayList<>() : l;
    }

    // ---- accounts and sessions

    Model.Account account(String userName) {
        if (userName == null) {
            return null;
        }
        for (Model.Account a : accounts) {
            if (a.userName.equalsIgnoreCase(userName.trim())) {
                return a;
            }
        }
        return null;
    }

    Session newSession(Model.Account account) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), account);
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    Model.Company company(int companyId) {
        for (Model.Company c : companies) {
            if (c.companyId == companyId) {
                return c;
            }
        }
        return null;
    }

    Model.Driver driver(int id) {
        for (Model.Driver d : drivers) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    String driverName(Model.Vehicle v) {
        Model.Driver d = driver(v.driverId);
        return d == null ? "" : d.firstName + " " + d.lastName;
    }

    // ---- fleets, groups and vehicles

    List<Model.Fleet> fleetsOf(int companyId) {
        List<Model.Fleet> l = new ArrayList<>();
        for (Model.Fleet f : fleets) {
            if (f.companyId == companyId) {
                l.add(f);
            }
        }
        return l;
    }

    List<Model.Vehicle> allVehicles() {
        List<Model.Vehicle> l = new ArrayList<>();
        for (Model.Fleet f : fleets) {
            for (Model.Group g : f.groups) {
                collect(g, l);
            }
        }
        return l;
    }

    List<Model.Vehicle> vehiclesOf(int companyId) {
        List<Model.Vehicle> l = new ArrayList<>();
        for (Model.Fleet f : fleetsOf(companyId)) {
            for (Model.Group g : f.groups) {
                collect(g, l);
            }
        }
        return l;
    }

    private static void collect(Model.Group g, List<Model.Vehicle> into) {
        into.addAll(g.vehicles);
        for (Model.Group sub : g.groups) {
            collect(sub, into);
        }
    }

    private static Model.Group findGroup(List<Model.Group> groups, int id) {
        for (Model.Group g : groups) {
            if (g.id == id) {
                return g;
            }
            Model.Group sub = findGroup(g.groups, id);
            if (sub != null) {
                return sub;
            }
        }
        return null;
    }

    /** The fleet and group that hold a vehicle: {fleet, group}, or null. */
    Object[] placeOf(Model.Vehicle v) {
        for (Model.Fleet f : fleets) {
            Model.Group g = groupHolding(f.groups, v);
            if (g != null) {
                return new Object[] {f, g};
            }
        }
        return null;
    }

    private static Model.Group groupHolding(List<Model.Group> groups, Model.Vehicle v) {
        for (Model.Group g : groups) {
            if (g.vehicles.contains(v)) {
                return g;
            }
            Model.Group sub = groupHolding(g.groups, v);
            if (sub != null) {
                return sub;
            }
        }
        return null;
    }

    /**
     * The vehicles of a selection within a company: item type "f..." a fleet, "g..." a group with
     * its sub-groups, "m..." one vehicle (muId); any other type (the organisation) all the
     * company's vehicles. An id outside the company selects nothing.
     */
    List<Model.Vehicle> selection(int companyId, String itemType, int itemId) {
        String t = itemType == null ? "" : itemType.trim().toLowerCase();
        List<Model.Vehicle> l = new ArrayList<>();
        if (t.startsWith("f")) {
            for (Model.Fleet f : fleetsOf(companyId)) {
                if (f.id == itemId) {
                    for (Model.Group g : f.groups) {
                        collect(g, l);
                    }
                }
            }
        } else if (t.startsWith("g")) {
            for (Model.Fleet f : fleetsOf(companyId)) {
                Model.Group g = findGroup(f.groups, itemId);
                if (g != null) {
                    collect(g, l);
                }
            }
        } else if (t.startsWith("m") || t.startsWith("v")) {
            for (Model.Vehicle v : vehiclesOf(companyId)) {
                if (v.muId == itemId) {
                    l.add(v);
                }
            }
        } else {
            l.addAll(vehiclesOf(companyId));
        }
        return l;
    }

    Model.Vehicle vehicle(int muId) {
        for (Model.Vehicle v : allVehicles()) {
            if (v.muId == muId) {
                return v;
            }
        }
        return null;
    }

    /** One of a company's vehicles, or null. */
    Model.Vehicle vehicle(int companyId, int muId) {
        for (Model.Vehicle v : vehiclesOf(companyId)) {
            if (v.muId == muId) {
                return v;
            }
        }
        return null;
    }

    // ---- notifications and news

    List<Model.Notification> notificationsOf(List<Model.Vehicle> vehicles) {
        List<Model.Notification> l = new ArrayList<>();
        for (Model.Notification n : notifications) {
            for (Model.Vehicle v : vehicles) {
                if (v.muId == n.muId) {
                    l.add(n);
                }
            }
        }
        return l;
    }

    /** The vehicles' notifications at or after a moment, newest first. */
    List<Model.Notification> notificationsSince(List<Model.Vehicle> vehicles, long since) {
        List<Model.Notification> l = new ArrayList<>();
        for (Model.Notification n : notificationsOf(vehicles)) {
            if (n.time >= since) {
                l.add(n);
            }
        }
        l.sort((a, b) -> Long.compare(b.time, a.time));
        return l;
    }

    List<String> newsOf(int companyId) {
        List<String> l = new ArrayList<>();
        for (Model.News n : news) {
            if (n.companyId == 0 || n.companyId == companyId) {
                l.add(n.text);
            }
        }
        return Collections.unmodifiableList(l);
    }

    /** Start of today in the server's time zone, in ms. */
    long startOfToday() {
        return ZonedDateTime.now(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }

    // ---- places and the vehicles' records

    List<Model.Place> allPlaces() {
        List<Model.Place> l = new ArrayList<>();
        for (Model.Province p : places) {
            for (Model.SubProvince d : p.subProvinces) {
                for (Model.Street st : d.districts) {
                    l.addAll(st.addresses);
                }
            }
        }
        return l;
    }

    /** The label of the address nearest to a position, or null with no places at all. */
    String addressAt(double latitude, double longitude) {
        Model.Place best = null;
        double bestKm = Double.MAX_VALUE;
        for (Model.Place a : allPlaces()) {
            double km = km(latitude, longitude, a.latitude, a.longitude);
            if (km < bestKm) {
                best = a;
                bestKm = km;
            }
        }
        return best == null ? null : best.label;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The vehicle's record of vehicle_details.json; an empty one (no outputs, no sensors) if none. */
    Model.VehicleDetail detail(int muId) {
        for (Model.VehicleDetail d : vehicleDetails) {
            if (d.muId == muId) {
                return d;
            }
        }
        Model.VehicleDetail d = new Model.VehicleDetail();
        d.muId = muId;
        vehicleDetails.add(d);
        return d;
    }

    /** The vehicle's brand, model, year and accessories, or null. */
    Model.VehicleProperties properties(int muId) {
        for (Model.VehicleProperties p : vehicleProperties) {
            if (p.muId == muId) {
                return p;
            }
        }
        return null;
    }
}
