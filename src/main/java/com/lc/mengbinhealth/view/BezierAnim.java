/*
 * Overlay used when adding to the cart. It copies a goods picture into a temporary ImageView,
 * moves it from the start view to the cart image along a quadratic curve from BezierTypeEvaluator
 * while shrinking it, then scales the cart area back up. The overlay itself must cover both views,
 * because all positions are measured relative to it.
 */
package com.lc.mengbinhealth.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Overlay that flies a copy of a goods picture along a curve into the cart button, then bounces
 * the cart.
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCartAnim(View startView, ImageView cartImage, ImageView goodImage, TextView carNumber, final RelativeLayout addCar, String isForm) {
        int[] self = new int[2], start = new int[2], end = new int[2];
        getLocationInWindow(self);
        startView.getLocationInWindow(start);
        cartImage.getLocationInWindow(end);
        // Window coordinates minus the overlay's own, so setX and setY place the copy in this
        // layout.
        PointF startF = new PointF(start[0] - self[0], start[1] - self[1]);
        PointF endF = new PointF(end[0] - self[0], end[1] - self[1]);
        // The control point takes the end's x and the start's y. The picture first travels mostly
        // sideways, then curves toward the cart.
        PointF controlF = new PointF(endF.x, startF.y);

        final ImageView fly = new ImageView(getContext());
        fly.setImageDrawable(goodImage.getDrawable());
        // Half the start view's width, but at least 1 pixel, so an unmeasured view still gets a
        // visible size.
        int size = Math.max(startView.getWidth() / 2, 1);
        addView(fly, new LayoutParams(size, size));
        ValueAnimator move = ValueAnimator.ofObject(new BezierTypeEvaluator(controlF), startF, endF);
        move.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = (PointF) animation.getAnimatedValue();
                fly.setX(p.x);
                fly.setY(p.y);
            }
        });
        AnimatorSet set = new AnimatorSet();
        // The move and the shrink to 0.2 run together.
        set.play(move).with(ObjectAnimator.ofFloat(fly, "scaleX", 1, 0.2f)).with(ObjectAnimator.ofFloat(fly, "scaleY", 1, 0.2f));
        // The cart's bounce, from 0.6 back to full size, starts only after the move ends.
        set.play(ObjectAnimator.ofFloat(addCar, "scaleX", 0.6f, 1f)).with(ObjectAnimator.ofFloat(addCar, "scaleY", 0.6f, 1f)).after(move);
        // The duration applies to every child, so the full run is about 1000 ms: 500 ms of flight,
        // then 500 ms of bounce.
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the copy at the end keeps repeated adds from piling up views in the
                // overlay.
                removeView(fly);
            }
        });
        set.start();
    }
}
