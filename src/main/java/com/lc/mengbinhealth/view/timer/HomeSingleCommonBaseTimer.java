package com.lc.mengbinhealth.view.timer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The styled countdown of the common home page; the style getters are the subclass's.
 */
public abstract class HomeSingleCommonBaseTimer extends HomeSingleClothingTimer {
    public HomeSingleCommonBaseTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
