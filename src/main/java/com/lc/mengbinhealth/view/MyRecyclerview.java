/*
 * A RecyclerView whose every constructor sets fixed size, turns off nested scrolling and caches 20
 * off-screen item views, and whose GlideLoader calls follow the scroll state.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.fenrilio.helper.glide.GlideLoader;

public class MyRecyclerview extends RecyclerView {
    public MyRecyclerview(Context context) {
        super(context);
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        // Keeps twenty detached item views for direct reuse before they go to the shared pool,
        // trading memory for fewer rebinds.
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
        // GlideLoader.stop is called on every non-idle state, dragging and settling alike, and
        // resume is called only once scrolling comes to rest.
        if (state == SCROLL_STATE_IDLE) {
            GlideLoader.getInstance().resume(getContext());
        } else {
            GlideLoader.getInstance().stop(getContext());
        }
    }
}
