package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.home_single_clothing.HomeSingleClothingClassAdapter;
import com.lc.mengbinhealth.recycler.item.HotTypeItem;

import java.util.List;

/**
 * The goods categories of the home page, one row each: advert picture, name and three goods.
 */
public class HomeSingleCommonClassAdapter extends HomeSingleClothingClassAdapter {

    public HomeSingleCommonClassAdapter(Activity activity, List<HotTypeItem> list) {
        super(activity, list);
    }
}
