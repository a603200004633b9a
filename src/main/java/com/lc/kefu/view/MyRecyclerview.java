/*
 * A RecyclerView that applies the same three settings from every constructor: fixed size, nested
 * scrolling turned off, and a cache of 20 off-screen item views.
 */
package com.lc.kefu.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerview extends RecyclerView {
    public MyRecyclerview(Context context) {
        super(context);
        // Fixed size lets adapter content changes skip re-measuring the list itself; with nested
        // scrolling off it does not drive a scrolling parent.
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        setItemViewCacheSize(20);
    }

    public MyRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        setItemViewCacheSize(20);
    }

    public MyRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        setItemViewCacheSize(20);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }
}
