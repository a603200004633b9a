/*
 * Acts as nested scrolling parent for vertical scrolls: in the pre-scroll it moves itself first,
 * hiding or revealing the header, and the inner scrolling view gets what is left. scrollTo clamps
 * its own scroll between 0 and the header height and reports the ratio.
 */
package com.lc.mengbinhealth.view.mengbin2020;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child (the header) scrolls away before the inner list scrolls,
 * leaving the rest stuck at the top. The listener hears how far the header has gone, from 0 to 1.
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {
    private ScrollChangeListener scrollChangeListener;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    private int headerHeight() {
        // With one child there is no header, so nothing can scroll.
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            View last = getChildAt(getChildCount() - 1);
            int others = 0;
            for (int i = 1; i < getChildCount() - 1; i++) {
                others += getChildAt(i).getMeasuredHeight();
            }
            // The last child is remeasured to fill the height below the middle children, so with
            // the header hidden the view is exactly filled: height 1000 with a 100 px tab row
            // gives the last child 900.
            int height = Math.max(getMeasuredHeight() - others, 0);
            last.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // An upward drag hides the header first; a downward drag shows it only once the inner view
        // cannot scroll further up.
        boolean hideHeader = dy > 0 && getScrollY() < headerHeight();
        boolean showHeader = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideHeader || showHeader) {
            int before = getScrollY();
            scrollBy(0, dy);
            // Reports what really moved after clamping: with header 300 and scroll 280, dy 50
            // consumes 20 and leaves 30 to the inner view.
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        y = Math.max(0, Math.min(y, headerHeight()));
        super.scrollTo(x, y);
        if (scrollChangeListener != null) {
            // Header 300 and scroll 150 give 0.5. Reported on every scrollTo, including those made
            // through scrollBy.
            scrollChangeListener.onScroll(headerHeight() == 0 ? 0 : y / (float) headerHeight());
        }
    }

    public interface ScrollChangeListener {
        void onScroll(float moveRatio);
    }
}
