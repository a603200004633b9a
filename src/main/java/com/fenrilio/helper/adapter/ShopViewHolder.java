/*
 * Shop-row holder for the cart. load casts the adapter to AppCarAdapter and forwards the row, with
 * the current delete mode, to the four-argument load, so it needs an AppCarAdapter.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * 购物车的店铺行，由 AppCarAdapter 传入是否为删除模式
 */
public abstract class ShopViewHolder<T> extends ViewHolder<T> {

    public ShopViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, T t) {
        AppCarAdapter carAdapter = (AppCarAdapter) adapter;
        load(context, carAdapter, t, carAdapter.isDeleteType());
    }

    public abstract void load(Context context, AppCarAdapter adapter, T t, boolean isDelete);
}
