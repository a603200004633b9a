/*
 * A RecyclerView that, after start, moves its content by 2 pixels on both axes about every 16 ms
 * through a self-reposting Runnable. The running flag stops the loop, and detaching clears it.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A list that scrolls itself upward by a few pixels every frame once started; touches are ignored.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;
    private boolean running;
    /**
     * Posts itself again only while running is true, so clearing the flag ends the loop after at
     * most one more step.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        // Removing first keeps repeated start calls from running two loops at double speed.
        removeCallbacks(poll);
        postDelayed(poll, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so no callbacks run against a detached view.
        running = false;
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false leaves touches unhandled, so the user cannot scroll or fling the list.
        return false;
    }
}
