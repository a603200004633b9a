package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeWntjAdapter;
import com.lc.mengbinhealth.recycler.item.HomeWntjItem;

/**
 * The title above the popular goods of the home page.
 */
public class HomeRecommendTitleAdapter extends HomeWntjAdapter {

    public HomeRecommendTitleAdapter(Activity activity) {
        super(activity, new HomeWntjItem("人气推荐", "大家都在买"));
    }
}
