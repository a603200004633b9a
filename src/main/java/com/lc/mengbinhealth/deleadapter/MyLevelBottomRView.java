package com.lc.mengbinhealth.deleadapter;

import android.content.Context;

import com.lc.mengbinhealth.R;

/**
 * The rounded bottom cap of the white card that holds the level rewards.
 */
public class MyLevelBottomRView extends MyLevelTopRView {

    public MyLevelBottomRView(Context context) {
        super(context, R.layout.my_level_bottom_r);
    }
}
