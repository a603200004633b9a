/*
 * Wires the banner holder's two fields to views in its item layout and clears them again. The
 * constructor looks up both views; unbind nulls them and may run once, since a second call finds
 * target already null and throws.
 */
package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;

public class HomeSingleCommonBanner$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleCommonBanner.ViewHolder target;

    @UiThread
    public HomeSingleCommonBanner$ViewHolder_ViewBinding(HomeSingleCommonBanner.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is of
        // another type, so a layout change shows up when the holder is created; the quoted text
        // names the field in that error.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.home_title_banner_mzbanner, "field 'bannerView'", HomeBannerView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleCommonBanner.ViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.iv_bg = null;
    }
}
