/*
 * Reserves a gap of height pixels above or below list rows in getItemOffsets, and paints that same
 * gap in onDraw, so the lines and the spacing always agree. Thickness, colour and the two edge
 * lines are set through the setters before the list lays out.
 */
package com.lc.mengbinhealth.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One-pixel divider lines between the rows of a vertical list, optionally above the first and
 * below the last row.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * Line thickness in pixels, used both for the reserved space and for the painted bar.
     */
    private int height = 1;
    private boolean showFirstDivideLine, showLastDivideLine;

    public LinearItemDecoration() {
        paint.setColor(0xFFEEEEEE);
    }

    public void setSpanSpace(int spanSpace) {
        this.height = spanSpace;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setShowFirstDivideLine(boolean showFirstDivideLine) {
        this.showFirstDivideLine = showFirstDivideLine;
    }

    public void setShowLastDivideLine(boolean showLastDivideLine) {
        this.showLastDivideLine = showLastDivideLine;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Only the first row can get a top gap, and only when showFirstDivideLine is set.
        outRect.top = position == 0 && showFirstDivideLine ? height : 0;
        // With 3 items, positions 0 and 1 get a bottom gap; position 2 gets one only when
        // showLastDivideLine is set.
        outRect.bottom = position < count - 1 || showLastDivideLine ? height : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // Recomputes the offsets for each visible child, so the bar fills exactly the gap
            // reserved for it.
            getItemOffsets(offsets, child, parent, state);
            if (offsets.top > 0) {
                c.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
            }
        }
    }
}
