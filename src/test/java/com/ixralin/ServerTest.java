package com.ixralin;

import com.ixralin.server.BackendServer;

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
}
