/*
 * Connects HotDetailsActivity's four views to its fields and sends clicks on the two clickable
 * ones to target.onClick, then undoes all of this on unbind. Each lookup requires the id to exist
 * in the source view and fails with the given field description if it does not. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind may run only once per
 * binding.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotDetailsActivity_ViewBinding implements Unbinder {
    private HotDetailsActivity target;

    /**
     * These views are kept so that unbind can detach their click listeners.
     */
    private View hotDetailsMoreView;
    private View hotDetailsRlView;

    @UiThread
    public HotDetailsActivity_ViewBinding(HotDetailsActivity target) {
        // The window's decor view is the search root, so ids are found anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotDetailsActivity_ViewBinding(HotDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The same View serves as the field and as the click source, so one lookup covers both.
        view = Utils.findRequiredView(source, R.id.hot_details_more, "field 'mCouponMore' and method 'onClick'");
        target.mCouponMore = Utils.castView(view, R.id.hot_details_more, "field 'mCouponMore'", ImageView.class);
        hotDetailsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_details_rec, "field 'recyclerview'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.hot_details_rl, "field 'goods' and method 'onClick'");
        target.goods = Utils.castView(view, R.id.hot_details_rl, "field 'goods'", RelativeLayout.class);
        hotDetailsRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotDetailsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponMore = null;
        target.recyclerview = null;
        target.goods = null;
        target.smartRefreshLayout = null;

        // Removing the listeners stops the views from reaching the activity through their click
        // handlers.
        hotDetailsMoreView.setOnClickListener(null);
        hotDetailsMoreView = null;
        hotDetailsRlView.setOnClickListener(null);
        hotDetailsRlView = null;
    }
}
