/*
 * Wires the six views of a fans-list row into its holder and releases them again. Each view is
 * found by resource id in the row's root and must have the given class. Unbind nulls the fields
 * and the target, so a second call throws.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class FansView$ViewHolder_ViewBinding implements Unbinder {
    private FansView.ViewHolder target;

    @UiThread
    public FansView$ViewHolder_ViewBinding(FansView.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.item_fans_name, "field 'name'", TextView.class);
        target.bmoney = Utils.findRequiredViewAsType(source, R.id.item_fans_bmoney, "field 'bmoney'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.item_fans_money, "field 'money'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_fans_time, "field 'time'", TextView.class);
        // The order-count container is bound as a layout, not a text view; FansView reads its
        // second child as the text that shows the number.
        target.number = Utils.findRequiredViewAsType(source, R.id.item_fans_number, "field 'number'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_fans_avatar, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansView.ViewHolder target = this.target;
        // The target is cleared before the fields, so any later unbind call fails right here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.bmoney = null;
        target.money = null;
        target.time = null;
        target.number = null;
        target.imageView = null;
    }
}
