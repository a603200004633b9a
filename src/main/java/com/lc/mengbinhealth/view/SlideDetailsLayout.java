/*
 * Sizes every child to the full layout and stacks the first two, the second one layout height
 * below the first. Opening scrolls the layout down by its own height so the second pane fills it,
 * and closing scrolls back to zero. Status follows each open or close call, and the listener hears
 * it when it changes.
 */
package com.lc.mengbinhealth.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two panes one above the other, each as tall as the layout: the front pane, and the details pane
 * that opening slides up over it. The listener hears each change of status.
 */
public class SlideDetailsLayout extends ViewGroup {
    public enum Status {
        OPEN, CLOSE
    }

    /**
     * Starts closed, with the first pane showing.
     */
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener onSlideDetailsListener;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener onSlideDetailsListener) {
        this.onSlideDetailsListener = onSlideDetailsListener;
    }

    public void smoothOpen(boolean smooth) {
        // getHeight is the scroll that brings the second pane's top to the layout's top, so this
        // must be called after layout.
        slide(Status.OPEN, getHeight(), smooth);
    }

    public void smoothClose(boolean smooth) {
        slide(Status.CLOSE, 0, smooth);
    }

    private void slide(Status target, int y, boolean smooth) {
        if (smooth) {
            // Animates the scroll from its current position over 300 ms, so a move begun midway
            // finishes from that point.
            ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), y);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollTo(0, (Integer) animation.getAnimatedValue());
                }
            });
            animator.setDuration(300).start();
        } else {
            scrollTo(0, y);
        }
        // Status and the callback change at once, before a smooth scroll finishes; a call with the
        // current status changes the scroll but reports nothing.
        if (status != target) {
            status = target;
            if (onSlideDetailsListener != null) {
                onSlideDetailsListener.onStatucChanged(status);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first two children are placed; any further child is measured but not laid out.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            // The second child's top is the layout's height, just below the visible area.
            int top = i * (b - t);
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
        }
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }
}
