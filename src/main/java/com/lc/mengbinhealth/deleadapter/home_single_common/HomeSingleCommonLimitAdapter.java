package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeRushAdapter;
import com.lc.mengbinhealth.recycler.item.RushsItem;

/**
 * The time-limited sale of the home page with its countdown, as on the multi-shop home, with a view
 * pool of its own.
 */
public class HomeSingleCommonLimitAdapter extends HomeRushAdapter {

    public HomeSingleCommonLimitAdapter(Activity activity, RushsItem rushsItem) {
        super(activity, rushsItem, new RecyclerView.RecycledViewPool());
    }
}
