package com.ixralin;

import org.junit.After;
import org.junit.Before;

/** A test of the app: each test starts from a new process's state, and the screens it opened are closed after it. */
public abstract class AppTest {

    @Before
    public void newProcess() throws Exception {
        Host.newProcess();
    }

    @After
    public void closeScreens() throws Exception {
        Host.closeAll();
    }
}
