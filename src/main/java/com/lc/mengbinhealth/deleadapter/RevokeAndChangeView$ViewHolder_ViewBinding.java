/*
 * Wires the two TextViews of RevokeAndChangeView's ViewHolder to views found by id in the inflated
 * row, and clears them again on unbind; the constructor runs first and unbind may run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RevokeAndChangeView$ViewHolder_ViewBinding implements Unbinder {
    private RevokeAndChangeView.ViewHolder target;

    @UiThread
    public RevokeAndChangeView$ViewHolder_ViewBinding(RevokeAndChangeView.ViewHolder target, View source) {
        this.target = target;

        target.cxsq = Utils.findRequiredViewAsType(source, R.id.revoke_type_cxsq, "field 'cxsq'", TextView.class);
        target.xgsq = Utils.findRequiredViewAsType(source, R.id.revoke_type_wldh, "field 'xgsq'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RevokeAndChangeView.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cxsq = null;
        target.xgsq = null;
    }
}
