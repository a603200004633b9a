/*
 * A RecyclerView that measures to its full content height and turns off nested scrolling, so the
 * scrolling parent handles all scrolling.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 高度随内容展开、自身不滚动的 RecyclerView（放在可滚动的页面中）
 */
public class AppAdaptRecycler extends RecyclerView {

    public AppAdaptRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, drags and flings go to the outer scroll container.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An AT_MOST spec with a huge size lets every item be measured; the shift keeps the size
        // clear of the two mode bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
