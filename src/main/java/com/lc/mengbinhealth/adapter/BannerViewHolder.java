/*
 * Home-banner page built on PicViewHolder. The picture comes from data.file, and a tap chooses its
 * target from data.type. Subclasses either reuse this as it is or override open.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.content.Intent;

import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.recycler.item.ThemeBean;

/**
 * One home banner page: its picture; a tap opens what type names with content ("0" a web page,
 * "1" goods, "2" a shop).
 */
public class BannerViewHolder extends PicViewHolder<ThemeBean> {

    @Override
    protected String file(ThemeBean data) {
        return data.file;
    }

    @Override
    protected void open(Context context, ThemeBean data) {
        // Guards the switch, which would throw a NullPointerException on a null String. Any type
        // other than "0", "1" or "2" does nothing.
        if (data.type == null) {
            return;
        }
        switch (data.type) {
            case "0":
                WebActivity.startActivitys(context, data.title, data.content);
                break;
            case "1":
                GoodDeatilsActivity.StartActivity(context, data.content);
                break;
            case "2":
                // The shop id goes under the "integral_order_id" key, the same key the nearby-shop
                // page uses to open NewShopActivity.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", data.content));
                break;
        }
    }
}
