package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeWntjAdapter;
import com.lc.mengbinhealth.recycler.item.HomeWntjItem;

/**
 * The "you may like" title above the recommended goods of the home page.
 */
public class MultiHomeWntjAdapter extends HomeWntjAdapter {

    public MultiHomeWntjAdapter(Activity activity) {
        super(activity, new HomeWntjItem("猜你喜欢", "为你推选好物"));
    }
}
