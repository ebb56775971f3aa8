package com.ixralin;

import com.ixralin.server.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** A test class whose tests share one back-end stand-in, started before the first and stopped after the last; the screens a test opened are closed after it. */
public abstract class ServerTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startServer();
    }

    @After
    public void closeScreens() throws Exception {
        Host.closeAll();
    }

    @Before
    public void newProcess() throws Exception {
        Host.newProcess();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
