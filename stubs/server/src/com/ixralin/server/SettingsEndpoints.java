/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file answers the REST calls of the settings, support,
 * service request and address book screens (personal information and photo, language, password,
 * support request, service requests with their vehicles' properties and accessories, address book),
 * computed from the data and the request; writes change the memory only. (The Medline ambulance
 * call that location sharing makes is answered by DashboardEndpoints.)
 */
package com.ixralin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The handlers of these screens, registered on the server's routes. */
final class SettingsEndpoints {

    private static final String API = "/api";
    private static final List<String> LANGUAGES = Arrays.asList("tr", "de", "sv", "ar", "az", "ru", "en");

    private final BackendServer server;
    private final Endpoints endpoints;
    private final DataStore store;
    private final List<Model.ServiceRequest> serviceRequests;
    private final List<Model.Address> addresses;

    SettingsEndpoints(BackendServer server, Endpoints endpoints, DataStore store, Path dataDir) throws IOException {
        this.server = server;
        this.endpoints = endpoints;
        this.store = store;
        Gson gson = new Gson();
        serviceRequests = DataStore.list(gson, dataDir, "service_requests.json",
                new TypeToken<List<Model.ServiceRequest>>() { }.getType());
        addresses = DataStore.list(gson, dataDir, "address_book.json",
                new TypeToken<List<Model.Address>>() { }.getType());
    }

    void register() {
        server.route("GET", API + "/settings/personal-info", endpoints.authed(this::personalInfo));
        server.route("PUT", API + "/settings/personal-info", endpoints.authed(this::updatePersonalInfo));
        server.route("POST", API + "/settings/personal-info/photo", endpoints.authed(this::uploadPhoto));
        server.route("PUT", API + "/settings/language", endpoints.authed(this::changeLanguage));
        // The same checks as the password change forced at login.
        server.route("PUT", API + "/settings/password", endpoints.authed(endpoints::forceChangePassword));
        server.route("POST", API + "/support", endpoints.authed(this::support));
        server.route("GET", API + "/service-requests", endpoints.authed(this::serviceRequests));
        server.route("GET", API + "/vehicles/properties", endpoints.authed(this::vehicleProperties));
        server.route("GET", API + "/vehicles/{muId}/accessories", endpoints.authed(this::accessories));
        server.route("GET", API + "/address-book", endpoints.authed(this::addressBook));
        server.route("GET", API + "/address-book/{vectorId}", endpoints.authed(this::address));
        server.route("POST", API + "/address-book", endpoints.authed(this::saveAddress));
        server.route("PUT", API + "/address-book/{vectorId}", endpoints.authed(this::saveAddress));
    }

    /** A 400 whose text sits where the app reads it: {key: [{message}]}. */
    private static ApiReply listedError(String key, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("message", message);
        JsonArray l = new JsonArray();
        l.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add(key, l);
        return new ApiReply(400, o);
    }

    /** A BaseWebServiceResponse refusal: 200 with success false and a message. */
    private static ApiReply refused(String message) {
        return new ApiReply(200, ApiReply.envelope(false, "error", message, JsonNull.INSTANCE));
    }

    // ---- personal information, language, support

    private ApiReply personalInfo(ApiRequest r, DataStore.Session s) {
        Model.Account a = s.account;
        JsonObject o = new JsonObject();
        o.addProperty("name", a.name);
        o.addProperty("lastName", a.lastName);
        o.addProperty("email", a.email);
        o.addProperty("gsmNumber", a.gsm);
        o.addProperty("photo", a.userImage);
        return ApiReply.ok(o);
    }

    /** {name, lastName, email, gsmNumber}; a blank field or a malformed e-mail answers 400. */
    private ApiReply updatePersonalInfo(ApiRequest r, DataStore.Session s) {
        String name = r.param("name");
        String lastName = r.param("lastName");
        String email = r.param("email");
        String gsm = r.param("gsmNumber");
        if (Endpoints.blank(name) || Endpoints.blank(lastName) || Endpoints.blank(email) || Endpoints.blank(gsm)) {
            return listedError("message", "Tüm alanları doldurunuz.");
        }
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return listedError("message", "Geçersiz e-posta adresi.");
        }
        Model.Account a = s.account;
        a.name = name.trim();
        a.lastName = lastName.trim();
        a.email = email.trim();
        a.gsm = gsm.trim();
        return ApiReply.ok(true);
    }

    /** multipart part "photo" (an image): becomes the account's photo, kept as a data URI. */
    private ApiReply uploadPhoto(ApiRequest r, DataStore.Session s) {
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return listedError("result", "Fotoğraf bulunamadı.");
        }
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the body.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(b + "boundary=".length()).replace("\"", ""))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"photo\"")) {
                continue;
            }
            String head = part.substring(0, headEnd).toLowerCase(Locale.ROOT);
            String data = part.substring(headEnd + 4, part.length() - 2);
            if (!head.contains("content-type: image/") || data.isEmpty()) {
                return listedError("result", "Lütfen bir resim dosyası seçiniz.");
            }
            s.account.userImage = "data:image/jpeg;base64,"
                    + Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.ISO_8859_1));
            return ApiReply.ok(true);
        }
        return listedError("result", "Fotoğraf bulunamadı.");
    }

    /** {language}: "de_DE", "en_US" ...; the next login answers it. */
    private ApiReply changeLanguage(ApiRequest r, DataStore.Session s) {
        String l = r.param("language");
        if (l == null || !LANGUAGES.contains(l.split("_")[0])) {
            return ApiReply.error(400, "Desteklenmeyen dil.", false);
        }
        s.account.language = l;
        return ApiReply.ok(true);
    }

    /** {subject, message}: mailed to settings.supportMail with the user's contact details. */
    private ApiReply support(ApiRequest r, DataStore.Session s) {
        String message = r.param("message");
        if (Endpoints.blank(message)) {
            return ApiReply.error(400, "Mesaj boş olamaz.", false);
        }
        Model.Account a = s.account;
        endpoints.send("MAIL", store.settings.supportMail, "[" + r.param("subject") + "] " + a.name + " "
                + a.lastName + " (" + a.userName + ", " + a.email + ", " + a.gsm + "): " + message.trim());
        return ApiReply.ok(true);
    }

    // ---- service requests

    /** ?type: 1 active, 2 resolved, 3 canceled, 4 all; the current company's requests. */
    private ApiReply serviceRequests(ApiRequest r, DataStore.Session s) {
        int type = r.intParam("type", 0);
        if (type < 1 || type > 4) {
            return refused("Geçersiz servis talebi durumu.");
        }
        JsonArray l = new JsonArray();
        for (Model.ServiceRequest x : serviceRequests) {
            if (x.companyId == s.account.companyId && (type == 4 || String.valueOf(type).equals(x.status))) {
                JsonObject o = ApiReply.GSON.toJsonTree(x).getAsJsonObject();
                o.remove("companyId");
                l.add(o);
            }
        }
        return ApiReply.ok(l);
    }

    /** ?muIds=1&muIds=2: brand, model and year of those of the company's vehicles that have them. */
    private ApiReply vehicleProperties(ApiRequest r, DataStore.Session s) {
        Set<String> asked = new HashSet<>();
        String query = r.exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("muIds=")) {
                asked.add(pair.substring("muIds=".length()));
            }
        }
        JsonArray l = new JsonArray();
        for (Model.Vehicle v : store.vehiclesOf(s.account.companyId)) {
            Model.VehicleProperties p = store.properties(v.muId);
            if (p != null && asked.contains(String.valueOf(v.muId))) {
                JsonObject o = new JsonObject();
                o.addProperty("muId", p.muId);
                o.addProperty("brandName", p.brandName);
                o.addProperty("modelName", p.modelName);
                o.addProperty("yearName", p.yearName);
                l.add(o);
            }
        }
        return ApiReply.ok(l);
    }

    /** The accessory options of one of the company's vehicles. */
    private ApiReply accessories(ApiRequest r, DataStore.Session s) {
        int muId = r.intParam("muId", -1);
        if (store.vehicle(s.account.companyId, muId) == null) {
            return refused("Bu araca yetkiniz yok.");
        }
        Model.VehicleProperties p = store.properties(muId);
        return ApiReply.ok(p == null ? new JsonArray() : ApiReply.GSON.toJsonTree(p.accessories));
    }

    // ---- address book

    private ApiReply addressBook(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        for (Model.Address a : addresses) {
            if (a.companyId == s.account.companyId) {
                l.add(json(a));
            }
        }
        return ApiReply.ok(l);
    }

    /** result: the place as a JSON string. */
    private ApiReply address(ApiRequest r, DataStore.Session s) {
        Model.Address a = address(s, r.intParam("vectorId", -1));
        if (a == null) {
            return ApiReply.error(404, "Adres bulunamadı.", null);
        }
        return ApiReply.ok(json(a).toString());
    }

    /**
     * POST (new) or PUT /{vectorId}: {name, description, latitude, longitude, isPolygon, geometry,
     * zoom, companyId}. A point is kept as "POINT(lon lat)" from the coordinates; a polygon keeps
     * its geometry.
     */
    private ApiReply saveAddress(ApiRequest r, DataStore.Session s) {
        Model.Address a;
        if ("PUT".equals(r.method)) {
            a = address(s, r.intParam("vectorId", -1));
            if (a == null) {
                return ApiReply.error(404, "Adres bulunamadı.", null);
            }
        } else {
            int companyId = r.intParam("companyId", s.account.companyId);
            if (!s.account.companyIds.contains(companyId)) {
                return ApiReply.error(403, "Bu firmaya yetkiniz yok.", null);
            }
            a = new Model.Address();
            a.companyId = companyId;
            a.color = "#1976D2";
        }
        String name = r.param("name");
        boolean polygon = Boolean.parseBoolean(r.param("isPolygon"));
        String geometry = polygon ? r.param("geometry")
                : r.param("latitude") == null || r.param("longitude") == null ? null
                : "POINT(" + r.param("longitude") + " " + r.param("latitude") + ")";
        if (Endpoints.blank(name)) {
            return ApiReply.error(400, "Adres adı boş olamaz.", null);
        }
        if (Endpoints.blank(geometry)) {
            return ApiReply.error(400, "Adresin konumu seçilmedi.", null);
        }
        a.name = name.trim();
        a.description = r.param("description");
        a.geometry = geometry;
        a.vectorType = polygon ? "POLYGON" : "POINT";
        if (a.vectorId == 0) {
            int max = 0;
            for (Model.Address x : addresses) {
                max = Math.max(max, x.vectorId);
            }
            a.vectorId = max + 1;
            addresses.add(a);
        }
        return ApiReply.ok("SUCCESS");
    }

    private Model.Address address(DataStore.Session s, int vectorId) {
        for (Model.Address a : addresses) {
            if (a.vectorId == vectorId && a.companyId == s.account.companyId) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject json(Model.Address a) {
        JsonObject o = ApiReply.GSON.toJsonTree(a).getAsJsonObject();
        o.remove("companyId");
        return o;
    }
}
