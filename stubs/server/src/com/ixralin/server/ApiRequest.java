/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file is one HTTP request as the handlers see it: path
 * parameters, query, form or JSON body, and headers.
 */
package com.ixralin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A request: {@link #param} looks in the path, the query, a form body and a JSON body. */
final class ApiRequest {

    final String method;
    final String path;
    final Map<String, String> pathParams;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> form = new HashMap<>();
    final HttpExchange exchange;
    final byte[] body;
    /** The body parsed as JSON, or null. */
    final JsonElement json;

    ApiRequest(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.pathParams = pathParams;
        parsePairs(exchange.getRequestURI().getRawQuery(), query);
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = header("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement parsed = null;
        if (type != null && type.toLowerCase().contains("application/x-www-form-urlencoded")) {
            parsePairs(text, form);
        } else if (!text.trim().isEmpty() && (type == null || type.toLowerCase().contains("json"))) {
            try {
                parsed = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                parsed = null;
            }
        }
        json = parsed;
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    String header(String name) {
        List<String> values = exchange.getRequestHeaders().get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** A named value from the path, the query, the form body or the top level of a JSON body. */
    String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (json != null && json.isJsonObject()) {
            JsonElement e = ((JsonObject) json).get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    /** {@link #param} as an int; the fallback when it is absent or not a number. */
    int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
