/*
 * Wires the two views of one express-address row into its holder and releases them again. The
 * constructor looks up each view in the row's root by resource id and stores it in the holder
 * field. Unbind clears those fields and the stored target, so it can run only once per binding.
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

public class ExpressAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExpressAddressAdapter.ViewHolder target;

    @UiThread
    public ExpressAddressAdapter$ViewHolder_ViewBinding(ExpressAddressAdapter.ViewHolder target, View source) {
        this.target = target;

        target.address = Utils.findRequiredViewAsType(source, R.id.express_address_name, "field 'address'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.express_address_iv, "field 'arrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressAddressAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address = null;
        target.arrow = null;
    }
}
