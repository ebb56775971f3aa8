/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST (the paths of com.ixralin.network.NetworkService, under "/api") and
 * socket.io. This file starts and stops it: an HTTP server (the JDK's com.sun.net.httpserver) and a
 * socket.io server (netty-socketio), both on 127.0.0.1 only, fed from stubs/server/data/*.json.
 *
 *   java ... com.ixralin.server.BackendServer --port 8080 --data stubs/server/data [--socket-port N]
 *   BackendServer s = BackendServer.start(0, dataDir); s.url(); s.stop();
 */
package com.ixralin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One running stand-in back end. */
public final class BackendServer {

    /** Answers one request. */
    interface Handler {
        ApiReply handle(ApiRequest request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final DataStore store;
    private final Formats formats;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService httpThreads;
    private final SocketHub sockets;
    private final ScheduledExecutorService ticker;
    /** Set by main: logs each request and each "sent" mail / SMS to stdout. */
    volatile boolean logRequests;

    private BackendServer(int port, int socketPort, Path dataDir) throws IOException {
        store = new DataStore(dataDir);
        formats = new Formats(store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpThreads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(httpThreads);
        http.createContext("/", this::dispatch);
        sockets = new SocketHub(store, formats, socketPort == 0 ? freePort() : socketPort);
        Endpoints endpoints = new Endpoints(this, store, formats);
        endpoints.register();
        new NotificationEndpoints(this, store, endpoints);
        new ReportEndpoints(this, store, endpoints, dataDir).register();
        // Each screen group's calls (one file each) reuse the session check and selection of Endpoints.
        new MessageEndpoints(this, store, endpoints);
        new DashboardEndpoints(this, store, endpoints).register();
        new MapEndpoints(this, endpoints, store, formats);
        new SettingsEndpoints(this, endpoints, store, dataDir).register();
        ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-routes");
            t.setDaemon(true);
            return t;
        });
        new VehicleEndpoints(this, store, endpoints);
    }

    /**
     * Starts a server on 127.0.0.1 with the data of dataDir. port 0 takes a free port, as does the
     * socket.io server.
     */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        return start(port, 0, dataDir);
    }

    public static BackendServer start(int port, int socketPort, Path dataDir) throws IOException {
        BackendServer s = new BackendServer(port, socketPort, dataDir);
        s.sockets.start();
        s.http.start();
        long step = s.store.settings.routeStepMs;
        if (step > 0) {
            s.ticker.scheduleAtFixedRate(s::driveRoutes, step, step, TimeUnit.MILLISECONDS);
        }
        return s;
    }

    /** "http://127.0.0.1:PORT", the host root; the app's calls go to url() + "/api". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" of the socket.io server (path "/socket.io"). */
    public String socketUrl() {
        return "http://127.0.0.1:" + sockets.port;
    }

    public void stop() {
        ticker.shutdownNow();
        http.stop(0);
        httpThreads.shutdownNow();
        sockets.stop();
    }

    /** Puts a vehicle somewhere now and tells the socket clients that follow it. */
    public void moveVehicle(int muId, double latitude, double longitude, double speed, double directionDegrees,
                            int state) {
        synchronized (store) {
            Model.Vehicle v = store.vehicle(muId);
            if (v == null) {
                throw new IllegalArgumentException("no vehicle " + muId);
            }
            v.latitude = latitude;
            v.longitude = longitude;
            v.speed = speed;
            v.direction = directionDegrees;
            v.state = state;
            v.lastEventTime = System.currentTimeMillis();
            sockets.vehicleMoved(v);
        }
    }

    /** The code of a captcha the server handed out, or null once used or unknown (for tests). */
    public String captchaCode(String key) {
        synchronized (store) {
            return store.captchas.get(key);
        }
    }

    /** What the server "sent" by SMS or mail: reset-password links and two-factor codes. */
    public List<String> sentMessages() {
        synchronized (store) {
            List<String> l = new ArrayList<>();
            for (DataStore.SentMessage m : store.outbox) {
                l.add(m.toString());
            }
            return l;
        }
    }

    /** The push token registered for a signed-in token, or null (for tests). */
    public String deviceToken(String sessionToken) {
        synchronized (store) {
            DataStore.Session s = store.session(sessionToken);
            return s == null ? null : s.firebaseToken;
        }
    }

    SocketHub sockets() {
        return sockets;
    }

    /** Registers a handler for a method and a path with "{name}" segments. */
    void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex + "/?"), names, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        ApiReply reply;
        try {
            String path = ex.getRequestURI().getPath();
            Route found = null;
            Map<String, String> params = new HashMap<>();
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method.equalsIgnoreCase(ex.getRequestMethod())) {
                        found = r;
                        for (int i = 0; i < r.names.size(); i++) {
                            params.put(r.names.get(i), java.net.URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                        }
                        break;
                    }
                }
            }
            if (found == null) {
                reply = pathKnown ? ApiReply.error(405, "Method not allowed", null)
                        : ApiReply.error(404, "Not found: " + path, null);
            } else {
                ApiRequest request = new ApiRequest(ex, params);
                synchronized (store) {
                    reply = found.handler.handle(request);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = ApiReply.error(500, "Server error: " + e, null);
        }
        byte[] bytes = ApiReply.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        if (logRequests) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        }
    }

    /** Moves every vehicle that has a route one point on. */
    private void driveRoutes() {
        synchronized (store) {
            for (Model.Vehicle v : store.allVehicles()) {
                if (v.route == null || v.route.size() < 2) {
                    continue;
                }
                v.routeIndex = (v.routeIndex + 1) % v.route.size();
                double[] to = v.route.get(v.routeIndex);
                double dLng = Math.toRadians(to[1] - v.longitude);
                double lat1 = Math.toRadians(v.latitude);
                double lat2 = Math.toRadians(to[0]);
                double bearing = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
                        Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
                v.direction = (bearing + 360) % 360;
                v.latitude = to[0];
                v.longitude = to[1];
                v.speed = v.routeSpeed;
                v.state = 2;
                v.stopDuration = 0;
                v.lastEventTime = System.currentTimeMillis();
                sockets.vehicleMoved(v);
            }
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    /** --port N (default 8080), --socket-port N (default port + 1), --data DIR (default stubs/server/data). */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        int socketPort = -1;
        Path data = Paths.get("stubs/server/data");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[++i]);
                    break;
                case "--socket-port":
                    socketPort = Integer.parseInt(args[++i]);
                    break;
                case "--data":
                    data = Paths.get(args[++i]);
                    break;
                default:
                    System.err.println("usage: BackendServer [--port N] [--socket-port N] [--data DIR]");
                    System.exit(2);
            }
        }
        if (socketPort < 0) {
            socketPort = port == 0 ? 0 : port + 1;
        }
        BackendServer s = start(port, socketPort, data);
        s.logRequests = true;
        System.out.println("Back-end stand-in: REST " + s.url() + "/api, socket.io " + s.socketUrl()
                + "/socket.io, data " + data.toAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }
}
