/*
 * Binds the car_order_shop_type RelativeLayout of an OrderPayTypeView as its type field and
 * releases it on unbind, which throws if the binding was already cleared.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderPayTypeView_ViewBinding implements Unbinder {
    private OrderPayTypeView target;

    @UiThread
    public OrderPayTypeView_ViewBinding(OrderPayTypeView target, View source) {
        this.target = target;

        // The lookup fails unless that id names a RelativeLayout under source.
        target.type = Utils.findRequiredViewAsType(source, R.id.car_order_shop_type, "field 'type'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayTypeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type = null;
    }
}
