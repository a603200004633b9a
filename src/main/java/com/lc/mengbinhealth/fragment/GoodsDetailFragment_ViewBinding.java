/*
 * Binds the detail fragment's two tab containers, background, content frame and go-top arrow to
 * views from the inflated layout. Both tab containers get a debouncing click listener that
 * forwards to the fragment's single onClick, which tells them apart by view id. unbind nulls the
 * fields and removes the listeners, and is allowed only once.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
    private GoodsDetailFragment target;

    /**
     * These views are kept only so that unbind can remove their click listeners afterwards.
     */
    private View goodsDetailClickView;
    private View goodsConfigClickView;

    @UiThread
    public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'goods_detail' and method 'onClick'");
        target.goods_detail = Utils.castView(view, R.id.ll_goods_detail, "field 'goods_detail'", LinearLayout.class);
        goodsDetailClickView = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which passes
        // the tapped view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'goods_config' and method 'onClick'");
        target.goods_config = Utils.castView(view, R.id.ll_goods_config, "field 'goods_config'", LinearLayout.class);
        goodsConfigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
        target.goTop = Utils.findRequiredViewAsType(source, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsDetailFragment target = this.target;
        // Nulling target first makes any second unbind call fail here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goods_detail = null;
        target.goods_config = null;
        target.bg = null;
        target.frameLayout = null;
        target.goTop = null;

        // The anonymous listeners hold the final target, so removing them stops these views from
        // keeping the fragment reachable after unbind.
        goodsDetailClickView.setOnClickListener(null);
        goodsDetailClickView = null;
        goodsConfigClickView.setOnClickListener(null);
        goodsConfigClickView = null;
    }
}
