/*
 * Checks under Robolectric that ActivityStack.retainActivity keeps only the instances of the class
 * it is given: the other pushed activity is finished and removed from the stack, and the kept one
 * stays on top.
 */
package com.fenrilio.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    public static class First extends Activity {
    }

    public static class Second extends Activity {
    }

    @After
    public void release() {
        // ActivityStack is used only through static calls, so it is released after every test to
        // keep one test's pushed activities out of the next.
        ActivityStack.release();
    }

    @Test
    public void retainActivityFinishesEveryOtherClass() {
        ActivityStack.init();
        // get() returns the built activity without running it through its lifecycle, so
        // isFinishing turns true only once finish() is called on that instance.
        Activity first = Robolectric.buildActivity(First.class).get();
        Activity second = Robolectric.buildActivity(Second.class).get();
        ActivityStack.pushActivity(first);
        ActivityStack.pushActivity(second);

        ActivityStack.retainActivity(First.class);

        assertEquals(1, ActivityStack.getActivityStackSize());
        assertSame(first, ActivityStack.getTopActivity());
        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
        assertFalse(ActivityStack.hasActivity(Second.class));
    }
}
