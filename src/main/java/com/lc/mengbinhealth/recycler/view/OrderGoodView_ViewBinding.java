/*
 * Binds the seven views of an OrderGoodView to the holder's fields, including the
 * ConfirmOrderCalculateView stepper and its LinearLayout container, and clears them again on
 * unbind. Construction belongs on the UI thread, as the annotation marks. Each lookup fails if the
 * id is missing or the view has another type.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.ConfirmOrderCalculateView;

public class OrderGoodView_ViewBinding implements Unbinder {
    private OrderGoodView target;

    @UiThread
    public OrderGoodView_ViewBinding(OrderGoodView target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.car_order_good_image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.car_order_good_name, "field 'name'", TextView.class);
        target.attr = Utils.findRequiredViewAsType(source, R.id.car_order_good_attr, "field 'attr'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.car_order_good_number, "field 'number'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.car_order_good_price, "field 'price'", TextView.class);
        // The stepper is a custom view class, so the layout must declare confirm_order_culate with
        // that exact type for the cast to pass.
        target.calculateView = Utils.findRequiredViewAsType(source, R.id.confirm_order_culate, "field 'calculateView'", ConfirmOrderCalculateView.class);
        target.ca = Utils.findRequiredViewAsType(source, R.id.confirm_order_cu, "field 'ca'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGoodView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind throws above rather than clearing the fields
        // twice.
        this.target = null;

        target.image = null;
        target.name = null;
        target.attr = null;
        target.number = null;
        target.price = null;
        target.calculateView = null;
        target.ca = null;
    }
}
