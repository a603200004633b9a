package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.deleadapter.home_multiple_old.HomeTabAdapter;
import com.lc.mengbinhealth.recycler.item.SalesItem;

/**
 * The sales entries of the home page, as on the multi-shop home, with a view pool of its own.
 */
public class HomeSingleCommonTabAdapter extends HomeTabAdapter {

    public HomeSingleCommonTabAdapter(Activity activity, SalesItem salesItem) {
        super(activity, salesItem, new RecyclerView.RecycledViewPool());
    }
}
