/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file answers the REST calls of
 * com.ixralin.network.NetworkService that the sign-in path and the main screen's first load make
 * (paths under "/api"; the session token in the "Ixralin-Token" header), computed from the data.
 */
package com.ixralin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/** The handlers, registered on the server's routes. Every handler runs holding the store's lock. */
final class Endpoints {

    /** A handler that needs a signed-in token. */
    interface SessionHandler {
        ApiReply handle(ApiRequest request, DataStore.Session session);
    }

    private static final String API = "/api";
    private static final String TOKEN_HEADER = "Ixralin-Token";

    private final BackendServer server;
    private final DataStore store;
    private final Formats formats;

    Endpoints(BackendServer server, DataStore store, Formats formats) {
        this.server = server;
        this.store = store;
        this.formats = formats;
    }

    void register() {
        // Endpoint lookup, login and session
        server.route("POST", API + "/login/apiurl", this::loadBaseUrl);
        server.route("POST", API + "/login", this::login);
        server.route("GET", API + "/login/captcha", this::captcha);
        server.route("POST", API + "/login/forgotpassword", this::forgotPassword);
        server.route("PUT", API + "/sso/settings/resetpassword", this::resetPassword);
        server.route("POST", API + "/logout", authed(this::logout));
        server.route("POST", API + "/login/two-factor/send", authed(this::sendTwoFactorCode));
        server.route("POST", API + "/login/two-factor/verify", authed(this::verifyTwoFactorCode));
        server.route("PUT", API + "/settings/password/force", authed(this::forceChangePassword));
        server.route("GET", API + "/settings/companies", authed(this::companies));
        server.route("PUT", API + "/settings/company", authed(this::updateCompany));
        server.route("POST", API + "/notification-center/devices", authed(this::registerDevice));
        server.route("POST", API + "/notification-center/devices/logout", authed(this::logoutDevice));
        // Main screen
        server.route("GET", API + "/map/options", authed(this::mapOptions));
        server.route("GET", API + "/notifications/count", authed(this::notificationCount));
        server.route("GET", API + "/map/locations", authed(this::mapLocations));
        server.route("GET", API + "/fleet-tracking", authed(this::fleetTracking));
        server.route("GET", API + "/tree/vehicles", authed(this::vehicleTree));
        server.route("GET", API + "/tree/drivers", authed(this::driverTree));
        server.route("GET", API + "/websocket/address", this::webSocketAddress);
        // Dashboard
        server.route("GET", API + "/dashboard/activity-summary", authed(this::activitySummary));
        server.route("GET", API + "/dashboard/vehicle-states", authed(this::vehicleStates));
        server.route("GET", API + "/dashboard/news", authed(this::news));
        server.route("GET", API + "/dashboard/violation-count", authed(this::violationCount));
        server.route("GET", API + "/dashboard/balance", authed(this::balance));
        server.route("GET", API + "/medline/subscriber", authed(this::medlineSubscriber));
        server.route("GET", API + "/kvkk/confirmations", authed(this::kvkkConfirmations));
        server.route("POST", API + "/kvkk/confirmations", authed(this::confirmKvkk));
        server.route("DELETE", API + "/kvkk/confirmations/{documentId}", authed(this::unconfirmKvkk));
    }

    /** Wraps a handler so that a missing or unknown token answers 403 (the app's "token expired"). */
    BackendServer.Handler authed(SessionHandler h) {
        return request -> {
            DataStore.Session s = store.session(request.header(TOKEN_HEADER));
            if (s == null) {
                return ApiReply.error(403, store.settings.invalidTokenMessage, null);
            }
            return h.handle(request, s);
        };
    }

    void send(String channel, String to, String text) {
        DataStore.SentMessage m = new DataStore.SentMessage(channel, to, text);
        store.outbox.add(m);
        if (server.logRequests) {
            System.out.println("[sent] " + m);
        }
    }

    private static JsonObject forceCaptcha(boolean force) {
        JsonObject o = new JsonObject();
        o.addProperty("forceCaptcha", force);
        return o;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- endpoint lookup, login and session

    /** {userName} -> the user's API base URL; an unknown user answers 401 with a message. */
    private ApiReply loadBaseUrl(ApiRequest r) {
        Model.Account a = store.account(r.param("userName"));
        if (a == null) {
            return ApiReply.error(401, store.settings.unknownUserMessage, null);
        }
        return ApiReply.ok(server.url() + API);
    }

    /**
     * {userName, password[, captchaCode, captchaKey]}. Wrong credentials: 401 {message,
     * result:{forceCaptcha}}; after settings.captchaAfterFailedLogins failures of that user name a
     * login without a right captcha is refused the same way with forceCaptcha true. An unpaid
     * account: 402 {message}.
     */
    private ApiReply login(ApiRequest r) {
        String userName = r.param("userName");
        String password = r.param("password");
        if (blank(userName) || blank(password)) {
            return ApiReply.error(400, store.settings.wrongCredentialsMessage, forceCaptcha(false));
        }
        String key = userName.trim().toLowerCase(Locale.ROOT);
        int threshold = store.settings.captchaAfterFailedLogins;
        int failed = store.failedLogins.getOrDefault(key, 0);
        String captchaKey = r.param("captchaKey");
        if (captchaKey != null) {
            String code = store.captchas.remove(captchaKey);
            String given = r.param("captchaCode");
            if (code == null || given == null || !code.equalsIgnoreCase(given.trim())) {
                return ApiReply.error(401, store.settings.wrongCaptchaMessage, forceCaptcha(true));
            }
        } else if (failed >= threshold) {
            return ApiReply.error(401, store.settings.captchaMessage, forceCaptcha(true));
        }
        Model.Account a = store.account(userName);
        if (a == null || !a.password.equals(password)) {
            failed++;
            store.failedLogins.put(key, failed);
            return ApiReply.error(401, store.settings.wrongCredentialsMessage, forceCaptcha(failed >= threshold));
        }
        store.failedLogins.remove(key);
        if (!a.paid) {
            return ApiReply.error(402, a.paymentMessage, null);
        }
        // The app's code screen says the code has been sent: a two-factor login sends it.
        if (("SMS".equals(a.twoFactorAuthType) || "MAIL".equals(a.twoFactorAuthType)) && !blank(a.twoFactorCode)) {
            send(a.twoFactorAuthType, "SMS".equals(a.twoFactorAuthType) ? a.gsm : a.email,
                    "Doğrulama kodunuz: " + a.twoFactorCode);
        }
        return ApiReply.ok(formats.login(store.newSession(a)));
    }

    /** A new captcha {image: data URI, key}. */
    private ApiReply captcha(ApiRequest r) {
        String code = Captchas.newCode();
        String key = UUID.randomUUID().toString();
        store.captchas.put(key, code);
        JsonObject o = new JsonObject();
        o.addProperty("image", Captchas.dataUri(code));
        o.addProperty("key", key);
        return ApiReply.ok(o);
    }

    /** {userName}: "mails" a reset-password link to the account's address. */
    private ApiReply forgotPassword(ApiRequest r) {
        Model.Account a = store.account(r.param("userName"));
        if (a == null) {
            return ApiReply.error(401, store.settings.unknownUserMessage, null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.resetTokens.put(token, a);
        // The app's deep-link filter (manifest) names the host "localhost", not the loopback address.
        send("MAIL", a.email, server.url().replace("//127.0.0.1:", "//localhost:") + store.settings.resetPasswordLink + token);
        return ApiReply.ok(true, "Şifre yenileme bağlantısı e-posta adresinize gönderildi.");
    }

    /** ?token= from the mailed link, body {newPassword, newPasswordRetype}. */
    private ApiReply resetPassword(ApiRequest r) {
        Model.Account a = store.resetTokens.get(r.query.get("token"));
        if (a == null) {
            return ApiReply.error(401, "Geçersiz ya da kullanılmış bağlantı.", null);
        }
        if (!a.paid) {
            return ApiReply.error(402, a.paymentMessage, null);
        }
        String pw = r.param("newPassword");
        if (blank(pw) || !pw.equals(r.param("newPasswordRetype"))) {
            return ApiReply.error(400, "Şifreler uyuşmuyor.", null);
        }
        a.password = pw;
        a.forcePasswordChange = false;
        store.resetTokens.remove(r.query.get("token"));
        store.failedLogins.remove(a.userName.toLowerCase(Locale.ROOT));
        return ApiReply.ok(true);
    }

    private ApiReply logout(ApiRequest r, DataStore.Session s) {
        store.sessions.remove(s.token);
        return ApiReply.ok(true);
    }

    /** {twoFactorAuthType: "SMS"|"MAIL"}: "sends" the account's code by that channel. */
    private ApiReply sendTwoFactorCode(ApiRequest r, DataStore.Session s) {
        String type = r.param("twoFactorAuthType");
        Model.Account a = s.account;
        String to;
        if ("SMS".equals(type)) {
            to = a.gsm;
        } else if ("MAIL".equals(type)) {
            to = a.email;
        } else {
            return new ApiReply(200, ApiReply.envelope(false, "error", "Geçersiz doğrulama türü.",
                    ApiReply.tree(false)));
        }
        if (blank(to) || blank(a.twoFactorCode)) {
            return new ApiReply(200, ApiReply.envelope(false, "error",
                    "Bu kullanıcı için " + type + " doğrulaması tanımlı değil.", ApiReply.tree(false)));
        }
        send(type, to, "Doğrulama kodunuz: " + a.twoFactorCode);
        return ApiReply.ok(true, "SMS".equals(type) ? "Doğrulama kodu " + to + " numarasına SMS ile gönderildi."
                : "Doğrulama kodu " + to + " adresine e-posta ile gönderildi.");
    }

    /** {code}: true when it is the account's code. */
    private ApiReply verifyTwoFactorCode(ApiRequest r, DataStore.Session s) {
        String code = r.param("code");
        boolean ok = s.account.twoFactorCode != null && code != null && s.account.twoFactorCode.equals(code.trim());
        if (!ok) {
            return new ApiReply(200, ApiReply.envelope(false, "error", "Doğrulama kodu hatalı.", ApiReply.tree(false)));
        }
        return ApiReply.ok(true);
    }

    /** {oldPassword, newPassword, newPasswordRetype}: 400 {result:null, message} on a wrong old password. */
    ApiReply forceChangePassword(ApiRequest r, DataStore.Session s) {
        Model.Account a = s.account;
        String old = r.param("oldPassword");
        String pw = r.param("newPassword");
        if (old == null || !old.equals(a.password)) {
            return ApiReply.error(400, "Mevcut şifre hatalı.", null);
        }
        if (blank(pw) || !pw.equals(r.param("newPasswordRetype"))) {
            return ApiReply.error(400, "Yeni şifreler uyuşmuyor.", null);
        }
        if (pw.equals(a.password)) {
            return ApiReply.error(400, "Yeni şifre eskisiyle aynı olamaz.", null);
        }
        a.password = pw;
        a.forcePasswordChange = false;
        return ApiReply.ok(true);
    }

    /** The account's companies, the current one selected. */
    private ApiReply companies(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        for (int id : s.account.companyIds) {
            Model.Company c = store.company(id);
            JsonObject o = new JsonObject();
            o.addProperty("name", c == null ? String.valueOf(id) : c.name);
            o.addProperty("companyId", id);
            o.addProperty("selected", id == s.account.companyId);
            l.add(o);
        }
        return ApiReply.ok(l);
    }

    /** {companyId}: makes one of the account's companies the current one. */
    private ApiReply updateCompany(ApiRequest r, DataStore.Session s) {
        int id = r.intParam("companyId", -1);
        if (!s.account.companyIds.contains(id)) {
            return ApiReply.error(400, "Bu firmaya yetkiniz yok.", false);
        }
        s.account.companyId = id;
        return ApiReply.ok(true);
    }

    /** {deviceToken}: the device's push token for this session. */
    private ApiReply registerDevice(ApiRequest r, DataStore.Session s) {
        String t = r.param("deviceToken");
        if (blank(t)) {
            return ApiReply.error(400, "deviceToken eksik.", false);
        }
        s.firebaseToken = t;
        return ApiReply.ok(true);
    }

    private ApiReply logoutDevice(ApiRequest r, DataStore.Session s) {
        s.firebaseToken = null;
        return ApiReply.ok(true);
    }

    // ---- main screen

    /** ?companyId: that company's map options ("{baseUrl}" replaced by the server's URL). */
    private ApiReply mapOptions(ApiRequest r, DataStore.Session s) {
        int id = r.intParam("companyId", s.account.companyId);
        Model.Company c = store.company(id);
        if (c == null || !s.account.companyIds.contains(id)) {
            return ApiReply.error(403, "Bu firmaya yetkiniz yok.", null);
        }
        return ApiReply.ok(Formats.withBaseUrl(c.mapOptions, server.url()));
    }

    /** Unread notifications of the current company's vehicles. */
    private ApiReply notificationCount(ApiRequest r, DataStore.Session s) {
        int n = 0;
        for (Model.Notification x : store.notificationsOf(store.vehiclesOf(s.account.companyId))) {
            if (!x.read) {
                n++;
            }
        }
        return ApiReply.ok(n);
    }

    /** ?itemId&itemType: where the selected vehicles are. */
    private ApiReply mapLocations(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        for (Model.Vehicle v : selected(r, s)) {
            l.add(formats.mapLocation(v));
        }
        return ApiReply.ok(l);
    }

    /** The fleet-tracking list of the selected vehicles, with today's violation count of each. */
    private ApiReply fleetTracking(ApiRequest r, DataStore.Session s) {
        JsonArray l = new JsonArray();
        for (Model.Vehicle v : selected(r, s)) {
            l.add(formats.fleetTracking(v, violationsToday(Collections.singletonList(v))));
        }
        return ApiReply.ok(l);
    }

    List<Model.Vehicle> selected(ApiRequest r, DataStore.Session s) {
        return store.selection(s.account.companyId, r.param("itemType"), r.intParam("itemId", s.account.companyId));
    }

    private ApiReply vehicleTree(ApiRequest r, DataStore.Session s) {
        return ApiReply.ok(formats.vehicleTree(s.account.companyId));
    }

    private ApiReply driverTree(ApiRequest r, DataStore.Session s) {
        return ApiReply.ok(formats.driverTree(s.account.companyId));
    }

    /** {host, path, url} of the socket.io server, not wrapped. */
    private ApiReply webSocketAddress(ApiRequest r) {
        JsonObject o = new JsonObject();
        o.addProperty("host", server.socketUrl());
        o.addProperty("path", "/socket.io");
        o.addProperty("url", server.socketUrl() + "/socket.io");
        return ApiReply.raw(200, o);
    }

    // ---- dashboard

    /** Today's km and work / idle / stop shares of the selected vehicles. */
    private ApiReply activitySummary(ApiRequest r, DataStore.Session s) {
        double km = 0;
        int work = 0;
        int idle = 0;
        int stop = 0;
        for (Model.Vehicle v : selected(r, s)) {
            km += v.todayKm;
            work += v.todayWorkMinutes;
            idle += v.todayIdleMinutes;
            stop += v.todayStopMinutes;
        }
        int total = work + idle + stop;
        int workPct = total == 0 ? 0 : Math.round(100f * work / total);
        int idlePct = total == 0 ? 0 : Math.round(100f * idle / total);
        JsonObject o = new JsonObject();
        o.addProperty("totalKm", String.format(Locale.US, "%.1f", km));
        o.addProperty("workTimePercent", workPct);
        o.addProperty("idleTimePercent", idlePct);
        o.addProperty("stopTimePercent", total == 0 ? 0 : 100 - workPct - idlePct);
        o.add("moduleMessage", null);
        return ApiReply.ok(o);
    }

    /** Moving (state 2), idle (1) and stopped (0, 3) vehicles of the selection. */
    private ApiReply vehicleStates(ApiRequest r, DataStore.Session s) {
        int moving = 0;
        int idle = 0;
        int stopped = 0;
        for (Model.Vehicle v : selected(r, s)) {
            if (v.state == 2) {
                moving++;
            } else if (v.state == 1) {
                idle++;
            } else if (v.state == 0 || v.state == 3) {
                stopped++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("movingVehicleCount", moving);
        o.addProperty("idleVehicleCount", idle);
        o.addProperty("stoppedVehicleCount", stopped);
        o.add("moduleMessage", null);
        return ApiReply.ok(o);
    }

    private ApiReply news(ApiRequest r, DataStore.Session s) {
        return ApiReply.ok(store.newsOf(s.account.companyId));
    }

    /** Violations of the selected vehicles since the start of today. */
    private ApiReply violationCount(ApiRequest r, DataStore.Session s) {
        return ApiReply.ok(violationsToday(selected(r, s)));
    }

    int violationsToday(List<Model.Vehicle> vehicles) {
        long today = store.startOfToday();
        int n = 0;
        for (Model.Notification x : store.notificationsOf(vehicles)) {
            if (x.violationTypeId != null && x.time >= today) {
                n++;
            }
        }
        return n;
    }

    /** ?companyId (one of the account's): balance, expired balance and system close time. */
    private ApiReply balance(ApiRequest r, DataStore.Session s) {
        int id = r.intParam("companyId", s.account.companyId);
        if (!s.account.companyIds.contains(id)) {
            return ApiReply.error(403, "Bu firmaya yetkiniz yok.", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("balance", s.account.balance);
        o.addProperty("expiredBalance", s.account.expiredBalance);
        o.addProperty("systemCloseTime", s.account.systemCloseTime);
        return ApiReply.ok(o);
    }

    /** Needs the "Medline" module (403 {result:null, message} without it). */
    private ApiReply medlineSubscriber(ApiRequest r, DataStore.Session s) {
        if (!s.account.modules.contains("Medline")) {
            return ApiReply.error(403, "Medline modülü yetkiniz bulunmamaktadır.", null);
        }
        return ApiReply.ok(s.account.medlineSubscriber);
    }

    private ApiReply kvkkConfirmations(ApiRequest r, DataStore.Session s) {
        return ApiReply.ok(s.account.kvkkConfirmations);
    }

    /** {documentId}: records the consent with the caller's address and the time. */
    private ApiReply confirmKvkk(ApiRequest r, DataStore.Session s) {
        int id = r.intParam("documentId", -1);
        if (id < 0) {
            return ApiReply.error(400, "documentId eksik.", false);
        }
        removeKvkk(s.account, id);
        Model.KvkkConfirmation k = new Model.KvkkConfirmation();
        k.documentId = id;
        InetSocketAddress from = r.exchange.getRemoteAddress();
        k.ipAddress = from == null ? null : from.getAddress().getHostAddress();
        k.time = System.currentTimeMillis();
        s.account.kvkkConfirmations.add(k);
        return ApiReply.ok(true);
    }

    private ApiReply unconfirmKvkk(ApiRequest r, DataStore.Session s) {
        removeKvkk(s.account, r.intParam("documentId", -1));
        return ApiReply.ok(true);
    }

    private static void removeKvkk(Model.Account a, int documentId) {
        for (Iterator<Model.KvkkConfirmation> it = a.kvkkConfirmations.iterator(); it.hasNext(); ) {
            if (it.next().documentId == documentId) {
                it.remove();
            }
        }
    }
}
