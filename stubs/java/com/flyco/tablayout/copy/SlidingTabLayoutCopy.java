// Stand-in for the app module's copy of FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout.copy): the same tab row.
package com.flyco.tablayout.copy;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class SlidingTabLayoutCopy extends SlidingTabLayout {

    public SlidingTabLayoutCopy(Context context) {
        super(context);
    }

    public SlidingTabLayoutCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayoutCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
