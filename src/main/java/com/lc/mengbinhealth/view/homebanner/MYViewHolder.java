/*
 * Contract to build an item View, then bind data of type T at a position to it.
 */
package com.lc.mengbinhealth.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * View持有者
 */
public interface MYViewHolder<T> {
    View createView(Context context);
    void onBind(Context context, int position, T data);
}
