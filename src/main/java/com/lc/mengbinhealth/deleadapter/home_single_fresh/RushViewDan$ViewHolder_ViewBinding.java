/*
 * Wires the image, price, name and background views of a RushViewDan.ViewHolder from its item view
 * and releases them again. Lookups go by resource id and cast to each field's type; unbind clears
 * the target before nulling the four fields, so a second call throws IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter.home_single_fresh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RushViewDan$ViewHolder_ViewBinding implements Unbinder {
    private RushViewDan.ViewHolder target;

    @UiThread
    public RushViewDan$ViewHolder_ViewBinding(RushViewDan.ViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in the error raised when the view is missing or of
        // another type.
        target.image = Utils.findRequiredViewAsType(source, R.id.goodk_item_image, "field 'image'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.goodk_item_price, "field 'price'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.goodk_item_name, "field 'name'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.goodk_item_bg, "field 'bg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RushViewDan.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        target.price = null;
        target.name = null;
        target.bg = null;
    }
}
