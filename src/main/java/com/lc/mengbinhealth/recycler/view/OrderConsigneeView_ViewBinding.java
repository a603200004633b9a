/*
 * Binds the consignee-address views of an OrderConsigneeView from a given source view and later
 * clears them. The constructor looks up each view by its resource id and stores it in the matching
 * field of the target. unbind drops those references and can succeed only once per binding, since
 * a second call finds the target already null and throws.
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

public class OrderConsigneeView_ViewBinding implements Unbinder {
    private OrderConsigneeView target;

    @UiThread
    public OrderConsigneeView_ViewBinding(OrderConsigneeView target, View source) {
        this.target = target;

        // Each lookup must find a view of the named type under that id, otherwise Butter Knife
        // fails with an exception that quotes the field description.
        target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
        target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'mAddressPhone'", TextView.class);
        target.mAddressAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'mAddressAddress'", TextView.class);
        target.mAddressNo = Utils.findRequiredViewAsType(source, R.id.address_no, "field 'mAddressNo'", LinearLayout.class);
        target.mAddressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'mAddressRl'", RelativeLayout.class);
        target.mAddressHas = Utils.findRequiredViewAsType(source, R.id.address_has, "field 'mAddressHas'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderConsigneeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw above instead of nulling the
        // fields again.
        this.target = null;

        target.mAddressName = null;
        target.mAddressPhone = null;
        target.mAddressAddress = null;
        target.mAddressNo = null;
        target.mAddressRl = null;
        target.mAddressHas = null;
        target.ll = null;
    }
}
