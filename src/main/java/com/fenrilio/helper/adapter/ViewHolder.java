/*
 * Base row holder for AppRecyclerAdapter. resourceId() gives the layout to inflate, load() fills
 * it for each bound position, and reuse() decides whether the RecyclerView may recycle it. The
 * adapter builds each holder by reflection through the three-argument constructor, the first time
 * with a blank View just to read resourceId().
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * AppRecyclerAdapter 的一种行：resourceId() 的布局，load() 绑定数据
 */
public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

    protected AppRecyclerAdapter adapter;
    protected Context context;
    /**
     * 适配器的宿主（Context 或 Fragment），加载图片用
     */
    protected Object object;

    public ViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
        // Falls back to the context when there is no adapter or the adapter has no host.
        this.object = adapter != null && adapter.object != null ? adapter.object : context;
    }

    public abstract int resourceId();

    public abstract void load(int position, T t);

    /**
     * false 时此行不被回收复用
     */
    public boolean reuse() {
        // Read once, when the holder is created.
        return true;
    }
}
