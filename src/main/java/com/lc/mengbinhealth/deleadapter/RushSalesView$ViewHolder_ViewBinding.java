/*
 * Binds the seven views of RushSalesView's ViewHolder, from image and title to the sold-share
 * text, buy button and progress bar, by id in the inflated row, and clears them all on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RushSalesView$ViewHolder_ViewBinding implements Unbinder {
    private RushSalesView.ViewHolder target;

    @UiThread
    public RushSalesView$ViewHolder_ViewBinding(RushSalesView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming its field, if the id is absent from source or holds another
        // view type.
        target.image = Utils.findRequiredViewAsType(source, R.id.sales_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.sales_price, "field 'price'", TextView.class);
        target.normalPrice1 = Utils.findRequiredViewAsType(source, R.id.orcal_price, "field 'normalPrice1'", TextView.class);
        target.shownumber = Utils.findRequiredViewAsType(source, R.id.sales_isshow, "field 'shownumber'", TextView.class);
        target.into = Utils.findRequiredViewAsType(source, R.id.sales_into, "field 'into'", TextView.class);
        // Only the reference is bound here; RushSalesView.setP replaces the bar's progress
        // drawable on each bind.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_lc_pb, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RushSalesView.ViewHolder target = this.target;
        // Unbinding twice throws, since the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.price = null;
        target.normalPrice1 = null;
        target.shownumber = null;
        target.into = null;
        target.progressBar = null;
    }
}
