package com.lc.mengbinhealth.adapter;

import android.content.Context;

import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.recycler.item.ThemeBean;

/**
 * A page of the best sellers: the goods picture; a tap opens the goods (adv_id holds its id).
 */
public class Banner3ViewHolder extends BannerViewHolder {

    @Override
    protected void open(Context context, ThemeBean data) {
        GoodDeatilsActivity.StartActivity(context, data.adv_id);
    }
}
