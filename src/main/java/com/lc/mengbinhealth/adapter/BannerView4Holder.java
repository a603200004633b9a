package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.content.Intent;

import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.entity.ShopListItem;

/**
 * A page of the nearby shops: the shop picture; a tap opens the shop.
 */
public class BannerView4Holder extends PicViewHolder<ShopListItem> {

    @Override
    protected String file(ShopListItem data) {
        return data.file;
    }

    @Override
    protected void open(Context context, ShopListItem data) {
        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", data.store_id));
    }
}
