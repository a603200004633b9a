/*
 * Concrete HomeSingleClothingTimer that supplies fixed style values: black stroke, white
 * background and text, corner radius 40 and text size 30.
 */
package com.lc.mengbinhealth.view.timer;

import android.content.Context;
import android.util.AttributeSet;

public class HomeSingleClothingTimerView extends HomeSingleClothingTimer {
    /**
     * Only the (Context, AttributeSet) constructor is provided, which is the one Android calls
     * when it inflates the view from an XML layout.
     */
    public HomeSingleClothingTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getStrokeColor() {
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
