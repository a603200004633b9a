/*
 * Binds the eight summary views of an OrderPublicView to the holder's fields and clears all of
 * them on unbind. These are the coupon-and-pocket block, the two picker rows, the total and
 * freight texts and the three detail rows. Construction belongs on the UI thread. A missing id or
 * a view of another type makes the lookup fail with an exception naming the field.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderPublicView_ViewBinding implements Unbinder {
    private OrderPublicView target;

    @UiThread
    public OrderPublicView_ViewBinding(OrderPublicView target, View source) {
        this.target = target;

        target.couponAndPocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupomn_and_pocket, "field 'couponAndPocket'", LinearLayout.class);
        // The picker rows must be RelativeLayouts and the detail rows LinearLayouts, matching the
        // casts in OrderPublicView, which reads the second child of each of these rows as its
        // label.
        target.minmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_minmoney, "field 'minmoney'", RelativeLayout.class);
        target.pocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_pocket, "field 'pocket'", RelativeLayout.class);
        target.allmoney = Utils.findRequiredViewAsType(source, R.id.public_bottom_allmoney, "field 'allmoney'", TextView.class);
        target.fright = Utils.findRequiredViewAsType(source, R.id.public_bottom_fright, "field 'fright'", TextView.class);
        target.coupon = Utils.findRequiredViewAsType(source, R.id.public_bottom_coupon, "field 'coupon'", LinearLayout.class);
        target.redpocket = Utils.findRequiredViewAsType(source, R.id.public_bottom_redpocket, "field 'redpocket'", LinearLayout.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.public_bottom_discount, "field 'discount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPublicView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.couponAndPocket = null;
        target.minmoney = null;
        target.pocket = null;
        target.allmoney = null;
        target.fright = null;
        target.coupon = null;
        target.redpocket = null;
        target.discount = null;
    }
}
