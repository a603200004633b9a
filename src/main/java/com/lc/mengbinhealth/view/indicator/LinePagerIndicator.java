/*
 * Draws one filled rectangle along the bottom edge, its left and right ends interpolated between
 * the current title and the next as the pager scrolls. The position list comes from the navigator
 * on each layout and is kept by reference. Selection and scroll-state events change nothing here.
 */
package com.lc.mengbinhealth.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * A line under the open title that slides with the pager. Mode 0 spans the title, mode 1 its text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    /**
     * Thickness in raw pixels; the rectangle spans from getHeight() - lineHeight down to the
     * bottom.
     */
    private float lineHeight = 6;
    private float left, right;
    private List<PositionData> positions;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used.
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        // Draws under the first title right away; the navigator then moves it to the selected
        // page.
        onPageScrolled(0, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Clamping makes the last title its own next, so the line rests under it.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float currentLeft = mode == MODE_WRAP_CONTENT ? current.mContentLeft : current.mLeft;
        float currentRight = mode == MODE_WRAP_CONTENT ? current.mContentRight : current.mRight;
        float nextLeft = mode == MODE_WRAP_CONTENT ? next.mContentLeft : next.mLeft;
        float nextRight = mode == MODE_WRAP_CONTENT ? next.mContentRight : next.mRight;
        // Example: current spans 0 to 100, next 100 to 200, and offset 0.5 gives a line from 50 to
        // 150.
        left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        right = currentRight + (nextRight - currentRight) * positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
