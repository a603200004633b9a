/*
 * Binds and releases the single thumbnail ImageView of an OrderGoodItemView. The lookup fails if
 * pay_type_image is absent or not an ImageView, and a second unbind throws because target is
 * already null.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderGoodItemView_ViewBinding implements Unbinder {
    private OrderGoodItemView target;

    @UiThread
    public OrderGoodItemView_ViewBinding(OrderGoodItemView target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.pay_type_image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGoodItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the field, so the check above catches a repeated unbind.
        this.target = null;

        target.image = null;
    }
}
