/*
 * Binds the delivery row holder's six fields (tcps, mdzt, qgyj, bg, ll_service and the tag list
 * rv_tag) to views in the row layout. unbind nulls them again and may run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GoodDistributionView$ViewHolder_ViewBinding implements Unbinder {
    private GoodDistributionView.ViewHolder target;

    @UiThread
    public GoodDistributionView$ViewHolder_ViewBinding(GoodDistributionView.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if an id is missing from source or the view's class
        // differs, so all six ids must exist in the inflated layout.
        target.tcps = Utils.findRequiredViewAsType(source, R.id.good_detail_tcps, "field 'tcps'", LinearLayout.class);
        target.mdzt = Utils.findRequiredViewAsType(source, R.id.good_detail_mdzt, "field 'mdzt'", LinearLayout.class);
        target.qgyj = Utils.findRequiredViewAsType(source, R.id.good_detail_qgyj, "field 'qgyj'", LinearLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.good_distribution_bg, "field 'bg'", LinearLayout.class);
        target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodDistributionView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the exception above.
        this.target = null;

        target.tcps = null;
        target.mdzt = null;
        target.qgyj = null;
        target.bg = null;
        target.ll_service = null;
        target.rv_tag = null;
    }
}
