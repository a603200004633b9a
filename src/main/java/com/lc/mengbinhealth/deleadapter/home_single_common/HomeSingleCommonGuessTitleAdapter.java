package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeWntjAdapter;
import com.lc.mengbinhealth.recycler.item.HomeWntjItem;

/**
 * The title above the "you may like" goods of the home page.
 */
public class HomeSingleCommonGuessTitleAdapter extends HomeWntjAdapter {

    public HomeSingleCommonGuessTitleAdapter(Activity activity) {
        super(activity, new HomeWntjItem("猜你喜欢", "为你推选好物"));
    }
}
