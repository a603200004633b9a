/*
 * Looks up the image, price and struck-through price views of RushGoodView's ViewHolder by id in
 * the inflated row, and nulls them all on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RushGoodView$ViewHolder_ViewBinding implements Unbinder {
    private RushGoodView.ViewHolder target;

    @UiThread
    public RushGoodView$ViewHolder_ViewBinding(RushGoodView.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent from source or
        // the view has another type.
        target.image = Utils.findRequiredViewAsType(source, R.id.rush_image, "field 'image'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.rush_price, "field 'price'", TextView.class);
        target.s_price = Utils.findRequiredViewAsType(source, R.id.rush_price_gray, "field 's_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RushGoodView.ViewHolder target = this.target;
        // Release runs once: a repeated unbind finds target already cleared and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.price = null;
        target.s_price = null;
    }
}
