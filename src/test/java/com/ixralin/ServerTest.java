package com.ixralin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixralin.server.BackendServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class whose tests share one back-end stand-in, started before the first and stopped after the last. */
public abstract class ServerTest extends AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A call to the back end with a session's token, as another client of the same account would make; its body. */
    public static String call(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Ixralin-Token", token);
            if (json != null) {
                c.setRequestProperty("Content-Type", "application/json");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The "result" of a GET of the back end's API (path under /api) with the token. */
    public static JsonElement result(String path, String token) {
        return JsonParser.parseString(call("GET", "/api" + path, token, null)).getAsJsonObject().get("result");
    }
}
