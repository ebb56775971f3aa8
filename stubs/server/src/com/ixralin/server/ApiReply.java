/*
 * Back-end stand-in (test source, stubs/server): replaces the fleet-tracking back end that the app
 * talks to over REST and socket.io. This file is one HTTP answer: a status and a JSON body, mostly
 * the {success, type, message, result} envelope the app reads into BaseResponse.
 */
package com.ixralin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** An answer. Nulls are written out, because the app tells a JSON null from a missing key. */
final class ApiReply {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final JsonElement body;

    ApiReply(int status, JsonElement body) {
        this.status = status;
        this.body = body;
    }

    /** 200 with {success:true, type:"success", message:null, result}. */
    static ApiReply ok(Object result) {
        return new ApiReply(200, envelope(true, "success", null, tree(result)));
    }

    /** 200 with {success:true, ..., message, result}. */
    static ApiReply ok(Object result, String message) {
        return new ApiReply(200, envelope(true, "success", message, tree(result)));
    }

    /** An error status with {success:false, type:"error", message, result}. */
    static ApiReply error(int status, Object message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("type", "error");
        o.add("message", tree(message));
        o.add("result", tree(result));
        return new ApiReply(status, o);
    }

    /** Any JSON body as it is. */
    static ApiReply raw(int status, Object body) {
        return new ApiReply(status, tree(body));
    }

    static JsonObject envelope(boolean success, String type, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("type", type);
        o.addProperty("message", message);
        o.add("result", result);
        return o;
    }

    static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }
}
