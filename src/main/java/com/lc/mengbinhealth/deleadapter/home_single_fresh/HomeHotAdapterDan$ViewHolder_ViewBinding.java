/*
 * Wires the six views of a HomeHotAdapterDan.ViewHolder, among them the HomeBannerViewDan, from
 * its item view and releases them again. Each lookup goes by resource id and casts to the field's
 * type, the quoted text naming the field in any error; unbind clears the target first, so calling
 * it twice throws IllegalStateException, and then nulls every view field. The
 * pageChangeListenerAdded flag is not touched here.
 */
package com.lc.mengbinhealth.deleadapter.home_single_fresh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeHotAdapterDan$ViewHolder_ViewBinding implements Unbinder {
    private HomeHotAdapterDan.ViewHolder target;

    @UiThread
    public HomeHotAdapterDan$ViewHolder_ViewBinding(HomeHotAdapterDan.ViewHolder target, View source) {
        this.target = target;

        target.mHdtjItemMore = Utils.findRequiredViewAsType(source, R.id.hdtj_item_more, "field 'mHdtjItemMore'", RelativeLayout.class);
        target.sales = Utils.findRequiredViewAsType(source, R.id.hdtj_item_sales, "field 'sales'", TextView.class);
        target.mHdtjItemGoodname = Utils.findRequiredViewAsType(source, R.id.hdtj_item_goodname, "field 'mHdtjItemGoodname'", TextView.class);
        target.mHdtjItemShopname = Utils.findRequiredViewAsType(source, R.id.hdtj_item_shopname, "field 'mHdtjItemShopname'", TextView.class);
        // The banner is looked up as HomeBannerViewDan, so the view under this id in the layout
        // must be of that type.
        target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.hdtj_item_bannerview, "field 'mzBannerView'", HomeBannerViewDan.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotAdapterDan.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mHdtjItemMore = null;
        target.sales = null;
        target.mHdtjItemGoodname = null;
        target.mHdtjItemShopname = null;
        target.mzBannerView = null;
        target.tv = null;
    }
}
