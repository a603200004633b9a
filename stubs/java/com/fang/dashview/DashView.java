// Stand-in for DashView (com.fang.dashview): the dashed line that the app also has as com.lc.mengbinhealth.view.DashView.
package com.fang.dashview;

import android.content.Context;
import android.util.AttributeSet;

public class DashView extends com.lc.mengbinhealth.view.DashView {

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
