/*
 * Draws a grey dashed line through the centre of the view, vertical when the view is taller than
 * wide and horizontal otherwise.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed line along the longer side of the view.
 */
public class DashView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFCCCCCC);
        paint.setStrokeWidth(2);
        // Dashes are 8 pixels on and 6 off, with a 2-pixel stroke.
        paint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 0));
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        // Invalidating makes the new colour show at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A square view gets the horizontal line.
        if (getHeight() > getWidth()) {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        } else {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        }
    }
}
