package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lc.mengbinhealth.deleadapter.home_single_clothing.HomeSingleClothingClassAdapter;
import com.lc.mengbinhealth.recycler.item.HotTypeItem;

import java.util.List;

/**
 * The goods categories of the home page, one row each: advert picture, name and three goods. The
 * rows are plain views, so the shared view pool is not needed.
 */
public class HomeTypeAdapter extends HomeSingleClothingClassAdapter {

    public HomeTypeAdapter(Activity activity, List<HotTypeItem> list, RecyclerView.RecycledViewPool viewPool) {
        super(activity, list);
    }
}
