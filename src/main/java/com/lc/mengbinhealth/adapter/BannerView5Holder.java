/*
 * Banner page for the recharge packages. createView makes one ImageView that fits the whole
 * picture, and onBind loads the package's file into it. No tap action is set.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.mengbinhealth.conn.RechargePost;
import com.lc.mengbinhealth.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * A page of the recharge packages: the package picture.
 */
public class BannerView5Holder implements MYViewHolder<RechargePost.Info.RechargeMoney> {
    /**
     * One view per holder; createView must run before onBind, which loads into this view.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, RechargePost.Info.RechargeMoney data) {
        GlideLoader.getInstance().get(data.file, imageView);
    }
}
