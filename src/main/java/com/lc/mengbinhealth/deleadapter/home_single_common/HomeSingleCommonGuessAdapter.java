package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.SmallGoodAdapter;
import com.lc.mengbinhealth.entity.GoodItem;

import java.util.List;

/**
 * The "you may like" goods of the home page, shown like the small goods list.
 */
public class HomeSingleCommonGuessAdapter extends SmallGoodAdapter {

    public HomeSingleCommonGuessAdapter(Activity activity, List<GoodItem> goodItems) {
        super(activity, goodItems);
    }
}
