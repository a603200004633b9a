/*
 * Assigns the five view fields of a StoreCouponThreeView.ViewHolder from an inflated row and
 * clears them on unbind. The constructor must find every id with the expected widget type, or it
 * throws. unbind works once and throws on any later call.
 */
package com.lc.mengbinhealth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class StoreCouponThreeView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private StoreCouponThreeView.ViewHolder target;

    @UiThread
    public StoreCouponThreeView$ViewHolder_ViewBinding(StoreCouponThreeView.ViewHolder target,
            View source) {
        this.target = target;

        target.pic1 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic1, "field 'pic1'", ImageView.class);
        target.pic2 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic2, "field 'pic2'", ImageView.class);
        target.pic3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic3, "field 'pic3'", ImageView.class);
        // money here is the LinearLayout with id get_coupon_item3_tv. The adapter reads its first
        // two children as TextViews.
        target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_tv, "field 'money'", LinearLayout.class);
        target.use = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_use, "field 'use'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreCouponThreeView.ViewHolder target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the holder's references to the row's views.
        target.pic1 = null;
        target.pic2 = null;
        target.pic3 = null;
        target.money = null;
        target.use = null;
    }
}
