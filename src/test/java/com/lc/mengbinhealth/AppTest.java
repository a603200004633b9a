package com.lc.mengbinhealth;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

/**
 * A test of a job: the app runs under Robolectric against the stand-in server, started the way the system starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Host host;

    @Before
    public void startHost() throws Exception {
        host = new Host();
    }

    @After
    public void closeHost() throws Exception {
        host.close();
    }

    /** The requests that the app sent since the last call, one line each: method, path and parameters. */
    protected String requests() {
        return String.join("\n", host.server().takeLog());
    }
}
