/*
 * Looks up six child views of a shop-category row by resource id inside the given row view and
 * stores them in the matching fields of a ShopStyleView.ViewHolder. unbind later nulls those
 * fields and the stored holder reference. The constructor must run before unbind, and unbind works
 * only once per binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopStyleView$ViewHolder_ViewBinding implements Unbinder {
    private ShopStyleView.ViewHolder target;

    @UiThread
    public ShopStyleView$ViewHolder_ViewBinding(ShopStyleView.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife puts the quoted field description into the exception message when the id is
        // missing from source, so a row layout without any of these ids fails at bind time.
        target.bottom = Utils.findRequiredView(source, R.id.add_contacts_view_bottom, "field 'bottom'");
        target.red = Utils.findRequiredView(source, R.id.add_contacts_view_red, "field 'red'");
        target.title = Utils.findRequiredViewAsType(source, R.id.add_contacts_view_title, "field 'title'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.add_contacts_view_arrow, "field 'arrow'", ImageView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.add_contacts_view_bg, "field 'bg'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.add_contacts_view_rec, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopStyleView.ViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottom = null;
        target.red = null;
        target.title = null;
        target.arrow = null;
        target.bg = null;
        target.recyclerView = null;
    }
}
