package com.lc.mengbinhealth;

import android.support.v4.app.JobIntentService;

import java.lang.reflect.Field;
import java.util.Map;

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

    /**
     * Each test starts a fresh app, but the JVM keeps the app's statics, which a fresh process has not: a tap whose
     * screen went away before the next frame leaves ButterKnife's clicks off; Utils' last click time (the app's clock
     * starts over in each test, so a first tap could count as a double tap); the default EventBus, on which the
     * screens of the tests before are still registered; the JobScheduler of the first test that enqueued work.
     */
    @Before
    public void resetStatics() throws Exception {
        Field last = com.lc.mengbinhealth.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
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
