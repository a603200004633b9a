/*
 * Binds and unbinds the views of one cart-dialog row holder. The constructor looks up each
 * required view by id under the row's root view and stores it in the holder's fields. unbind
 * clears those fields again and can succeed only once per binding.
 */
package com.lc.mengbinhealth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;

public class CarDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
     */
    private CarDialogAdapter.ViewHolder target;

    @UiThread
    public CarDialogAdapter$ViewHolder_ViewBinding(CarDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent under
        // source. The typed lookups also fail if the view is not of the given class.
        target.layout = Utils.findRequiredView(source, R.id.car_shop_bottom_layout, "field 'layout'");
        target.check = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_check, "field 'check'", CheckView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_title, "field 'title'", TextView.class);
        target.attr = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_attr, "field 'attr'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_price, "field 'price'", TextView.class);
        target.minus = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_min, "field 'minus'", ImageView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_number, "field 'number'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_add, "field 'add'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before clearing the fields makes any second unbind throw instead of
        // silently running again.
        this.target = null;

        target.layout = null;
        target.check = null;
        target.image = null;
        target.title = null;
        target.attr = null;
        target.price = null;
        target.minus = null;
        target.number = null;
        target.add = null;
    }
}
