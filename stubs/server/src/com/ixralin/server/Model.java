/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file holds the shapes of the editable data files in
 * stubs/server/data/*.json; the classes are filled by Gson, so a field missing from a file keeps
 * the default written here.
 */
package com.ixralin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The records of the data files. Field names are the keys a person writes in the files. */
final class Model {

    private Model() {
    }

    /** settings.json */
    static final class Settings {
        /** Failed logins of one user name after which login demands a captcha. */
        int captchaAfterFailedLogins = 3;
        /** Time zone of the dates the server writes ("yyyy-MM-dd'T'HH:mm:ssZ"). */
        String timeZone = "Europe/Istanbul";
        /** Every so many ms the vehicles that have a route move one point on; 0 = never. */
        long routeStepMs = 0;
        /** Message of the 401 answer to a wrong user name or password. */
        String wrongCredentialsMessage = "Kullanıcı adı veya şifre hatalı.";
        /** Message of the 401 answer when a captcha is demanded or wrong. */
        String captchaMessage = "Lütfen güvenlik kodunu giriniz.";
        String wrongCaptchaMessage = "Güvenlik kodu hatalı.";
        /** Message of the 401 answer when the base-url lookup finds no such user. */
        String unknownUserMessage = "Kullanıcı bulunamadı.";
        /** Message of the 403 answer to a missing or unknown token. */
        String invalidTokenMessage = "Token expired";
        /** Path (after the server's URL) of the reset-password link mailed by forgot password. */
        String resetPasswordLink = "/#!/reset-password?token=";
        /** Positions of an open Medline ambulance call after which the server answers sendAgain false. */
        int medlineUpdatesPerCall = 10;
        /** Address the support requests are mailed to. */
        String supportMail = "destek@ixralin.test";
        /** Milliseconds a vehicle takes to carry out a remote command (output control). */
        long ioCommandMs = 2000;
    }

    /** accounts.json: one user. */
    static final class Account {
        int userId;
        String userName;
        String password;
        String name;
        String lastName;
        String email;
        String gsm;
        int roleId;
        String roleDesc;
        List<String> modules = new ArrayList<>();
        /** "NO_VERIFICATION", "SMS" or "MAIL". */
        String twoFactorAuthType = "NO_VERIFICATION";
        /** The code the two-factor check accepts (the "SMS" or "mail" the stand-in sends). */
        String twoFactorCode;
        String language = "tr_TR";
        double balance;
        double expiredBalance;
        String systemCloseTime;
        /** Companies the user may select; companyId is the current one. */
        List<Integer> companyIds = new ArrayList<>();
        int companyId;
        boolean forcePasswordChange;
        /** false: login answers HTTP 402 with paymentMessage. */
        boolean paid = true;
        String paymentMessage;
        boolean outputControlRestricted;
        String serverName;
        String systemName;
        boolean medlineSubscriber;
        String userImage;
        List<KvkkConfirmation> kvkkConfirmations = new ArrayList<>();
    }

    static final class KvkkConfirmation {
        int documentId;
        String ipAddress;
        long time;
    }

    /** companies.json */
    static final class Company {
        int companyId;
        String name;
        /** Answer of the map options call; "{baseUrl}" in a string value becomes the server URL. */
        JsonObject mapOptions = new JsonObject();
    }

    /** fleets.json: a fleet of a company, its groups, their sub-groups and vehicles. */
    static final class Fleet {
        int id;
        int companyId;
        String name;
        List<Group> groups = new ArrayList<>();
    }

    static final class Group {
        int id;
        String name;
        List<Group> groups = new ArrayList<>();
        List<Vehicle> vehicles = new ArrayList<>();
    }

    /** A vehicle (mobile unit); its id in every call is muId. */
    static final class Vehicle {
        int muId;
        String plate;
        String vehicleLabel;
        String vendorCode;
        String networkId;
        String gsmNo;
        /** drivers.json id of the driver now in the vehicle, 0 = none. */
        int driverId;
        boolean canbus;
        /** -1 unknown, 0 stopped (ignition off), 1 idle (ignition on), 2 moving, 3 parked, 4 no GSM (the app's codes). */
        int state;
        double latitude;
        double longitude;
        /** Heading in degrees (0 = north, clockwise). */
        double direction;
        double speed;
        /** Minutes before the server's start of the last signal. */
        long lastEventMinutesAgo;
        /** Minutes the vehicle has been standing. */
        double stopDuration;
        String batteryLevel;
        /** Today's totals. */
        double todayKm;
        int todayWorkMinutes;
        int todayIdleMinutes;
        int todayStopMinutes;
        /** Optional route [[lat, lng], ...] it drives along when settings.routeStepMs > 0. */
        List<double[]> route;
        double routeSpeed = 50;

        // Filled by the server, not in the file.
        transient long lastEventTime;
        transient int routeIndex;
    }

    /** drivers.json */
    static final class Driver {
        int id;
        int companyId;
        /** Group (fleets.json) the driver belongs to. */
        int groupId;
        String title;
        String firstName;
        String lastName;
        String gsm;
    }

    /** notifications.json */
    static final class Notification {
        int notificationId;
        int muId;
        String type;
        String detail;
        String data;
        String limit;
        String address;
        double latitude;
        double longitude;
        /** Minutes before the server's start. */
        long minutesAgo;
        /** Set for a violation (counted by the dashboard). */
        Integer violationTypeId;
        boolean read;

        transient long time;
    }

    /** news.json: companyId 0 = every company. */
    static final class News {
        int companyId;
        String text;
    }

    /** violation-types.json: a tree; the app lists the children of the entry with id 1. */
    static final class ViolationType {
        int id;
        String name;
        List<ViolationType> children;
    }

    /** messages.json: a text message from ("I") or to ("O") a vehicle (muId) or a driver (drivers.json id). */
    static final class Message {
        int messageId;
        /** The other party: a vehicle's muId or a driver's id. */
        int muId;
        String direction;
        /** accounts.json userId of the sender of an "O" message. */
        int userId;
        String messageBody;
        /** Minutes before the server's start. */
        long minutesAgo;
        /** An "I" message seen by the company's users; "O" messages count as read. */
        boolean read;
        /** Delivery of an "O" message: "W" waiting, "D" delivered, "N" not sent, "R" read by the party. */
        String state;

        transient long time;
    }

    /** places.json: a province, its districts ("subProvinces"), their streets ("districts") and addresses. */
    static final class Province {
        int provinceId;
        String provinceName;
        List<SubProvince> subProvinces = new ArrayList<>();
    }

    static final class SubProvince {
        int subProvinceId;
        String subProvinceName;
        List<Street> districts = new ArrayList<>();
    }

    static final class Street {
        int districtId;
        String districtName;
        List<Place> addresses = new ArrayList<>();
    }

    /** An address (a building or a place) and where it is. */
    static final class Place {
        int gid;
        String name;
        String type;
        double latitude;
        double longitude;

        // Filled by the server, not in the file: "name, street, district/province".
        transient String label;
    }

    /** tracks.json: the points a vehicle passed. */
    static final class Track {
        int muId;
        List<TrackPoint> points = new ArrayList<>();
    }

    static final class TrackPoint {
        long minutesAgo;
        double latitude;
        double longitude;
        double speed;
        int state;
        String violation;

        transient long time;
    }

    /** driver-scores.json: a driver's (drivers.json id) eco and safe driving points, 0 to 100. */
    static final class DriverScore {
        int driverId;
        double eco;
        double safe;
    }

    /** service_requests.json: a service request of a company for some tracking units. */
    static final class ServiceRequest {
        long id;
        int companyId;
        String srvNo;
        /** "1" active, "2" resolved, "3" canceled. */
        String status;
        String topic;
        String targetDate;
        List<SerialNo> serialNoList = new ArrayList<>();
    }

    /** A tracking unit (a vehicle's networkId) named in a service request, and its status there. */
    static final class SerialNo {
        String networkId;
        String status;
    }

    /** vehicle_properties.json: brand, model, year and accessory options of a vehicle. */
    static final class VehicleProperties {
        int muId;
        String brandName;
        String modelName;
        String yearName;
        List<Accessory> accessories = new ArrayList<>();
    }

    static final class Accessory {
        String value;
        boolean selected;
    }

    /** address_book.json: a saved place of a company; geometry "POINT(lon lat)" or "POLYGON((...))". */
    static final class Address {
        int vectorId;
        int companyId;
        String name;
        String description;
        String geometry;
        int groupId;
        String groupName;
        String color;
        String iconUrl;
        String vectorType;
    }

    /** vehicle_details.json: what the back end knows of a vehicle beyond fleets.json. */
    static final class VehicleDetail {
        int muId;
        String operationMode;
        double odometerKm;
        /** true: the vehicle's device takes no remote commands. */
        boolean ioControlsDisabled;
        /** The outputs the device has, by IO control id (90 emergency, 100 slowly stop, 110 siren,
         *  120 immobilizer, 130 external lights), and whether each is on. */
        java.util.Map<Integer, Boolean> ioControls = new java.util.TreeMap<>();
        boolean valetMode;
        /** Temperature sensor values (°C). */
        List<String> temperatures = new ArrayList<>();
        List<DynamicSensor> dynamicSensors = new ArrayList<>();
        /** CAN bus values with the keys of the app's VehicleCanbus (speed and odometer aside); absent = none. */
        JsonObject canbus;
        /** Minutes before the start of the day's first ignition and of the last ignition change. */
        Long firstIgnitionMinutesAgo;
        Long ignitionChangedMinutesAgo;

        // Filled by the server, not in the file: IO control id -> {value (1/0), time sent}.
        transient java.util.Map<Integer, long[]> pendingCommands = new java.util.HashMap<>();
    }

    static final class DynamicSensor {
        String sensorId;
        String name;
        String unit;
        String lastValue;
    }

    /** bluetooth_sensors.json: a Bluetooth sensor device fitted to a vehicle. */
    static final class BluetoothDevice {
        long muId;
        String identifier;
        int sensorDeviceId;
        String sensorDeviceName;
        String deviceType;
        List<BluetoothValue> sensorValues = new ArrayList<>();
    }

    static final class BluetoothValue {
        /** "battery", "temperature", "humidity" or "gsensor". */
        String sensorCode;
        String sensorValue;
        String address;
        long minutesAgo;
    }
}
