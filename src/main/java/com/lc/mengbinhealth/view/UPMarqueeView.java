/*
 * A ViewFlipper that brings each next view in from one of its own heights below while the current
 * one leaves upward. It changes view every three seconds, with half-second slides, and setViews
 * replaces the views and starts the cycle.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows its views one after another, each sliding up, every three seconds.
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1, 0));
        setOutAnimation(slide(0, -1));
    }

    private Animation slide(float from, float to) {
        // The offsets are relative to the animated view's own height: 1 is one height below, and
        // -1 is one height above.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(500);
        return animation;
    }

    public void setViews(List<View> views) {
        // A null or empty list leaves the current views and the flipping as they are.
        if (views == null || views.isEmpty()) {
            return;
        }
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            // Views that already have a parent are skipped.
            if (view.getParent() == null) {
                addView(view);
            }
        }
        // Flipping starts only when the list holds more than one view; a single view stays still.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
