package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The order function bar at the foot of the order details page.
 */
public class OrderDetailFunctionBar extends OrderFunctionBar {
    public OrderDetailFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
