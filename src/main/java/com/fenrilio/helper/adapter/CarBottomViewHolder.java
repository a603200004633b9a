/*
 * Bottom-row holder for a cart shop. It casts its adapter to AppCarAdapter and forwards the row,
 * with the current delete mode, to the four-argument load, so the adapter must be an
 * AppCarAdapter. Its class is also what marks a GoodItem as its shop's bottom row.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * 购物车店铺的底部行，其数据为店铺的 bottomItem，由 AppCarAdapter 传入是否为删除模式
 */
public abstract class CarBottomViewHolder<T> extends ViewHolder<T> {

    public CarBottomViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, T t) {
        AppCarAdapter carAdapter = (AppCarAdapter) adapter;
        load(context, carAdapter, t, carAdapter.isDeleteType());
    }

    public abstract void load(Context context, AppCarAdapter adapter, T t, boolean isDelete);
}
