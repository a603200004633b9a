/*
 * Supplies the styling values that HomeSingleCommonBaseTimer asks its subclasses for: a black
 * stroke, white background and white text, corner radius 40 and text size 30.
 */
package com.lc.mengbinhealth.view.timer;

import android.content.Context;
import android.util.AttributeSet;

public class HomeSingleCommonTimerView extends HomeSingleCommonBaseTimer {

    public HomeSingleCommonTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getStrokeColor() {
        // Colors are six hex digits with no leading hash sign.
        return "000000";
    }

    @Override
    protected String getBackgroundColor() {
        return "ffffff";
    }

    @Override
    protected String getTextColor() {
        return "ffffff";
    }

    @Override
    protected int getCornerRadius() {
        return 40;
    }

    @Override
    protected int getTextSize() {
        return 30;
    }
}
