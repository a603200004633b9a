/*
 * Puts the category section title, with its fixed title and description, on the parent's single
 * title row.
 */
package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.home_single_fresh.HomeWntjAdapter;
import com.lc.mengbinhealth.recycler.item.HomeWntjItem;

/**
 * The title above the goods categories of the home page.
 */
public class HomeSingleCommonClassTitleAdapter extends HomeWntjAdapter {

    public HomeSingleCommonClassTitleAdapter(Activity activity) {
        super(activity, new HomeWntjItem("精选分类", "分类好物任你挑"));
    }

    /**
     * Returns 20 where the parent returns 21, so this title's type differs from the parent's other
     * titles.
     */
    @Override
    public int getItemViewType(int position) {
        return 20;
    }
}
