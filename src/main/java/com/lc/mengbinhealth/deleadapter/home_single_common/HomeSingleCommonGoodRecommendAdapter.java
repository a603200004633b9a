package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.home_single_clothing.HomeSingleClothingRecommendAdapter;
import com.lc.mengbinhealth.recycler.item.HotHotItem;
import com.lc.mengbinhealth.recycler.item.ThemeBean;

import java.util.List;

/**
 * The recommended goods of the home page in the five-slot block of the clothing home.
 */
public class HomeSingleCommonGoodRecommendAdapter extends HomeSingleClothingRecommendAdapter {

    public HomeSingleCommonGoodRecommendAdapter(Activity activity, List<ThemeBean> list) {
        super(activity, wrap(list));
    }

    private static HotHotItem wrap(List<ThemeBean> list) {
        HotHotItem item = new HotHotItem();
        item.homeBanenerItems = list;
        return item;
    }
}
