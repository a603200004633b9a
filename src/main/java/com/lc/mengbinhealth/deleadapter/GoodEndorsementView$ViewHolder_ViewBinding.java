/*
 * Binds the endorsement row holder's six fields (two profit texts, the condition text, the button
 * mGoodTitleEndWytg and the panels all and center) to the row's views. unbind nulls them again and
 * may run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GoodEndorsementView$ViewHolder_ViewBinding implements Unbinder {
    private GoodEndorsementView.ViewHolder target;

    @UiThread
    public GoodEndorsementView$ViewHolder_ViewBinding(GoodEndorsementView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from source or the view is
        // of another class, and the quoted field name appears in that message.
        target.mGoodTitleEndProfit = Utils.findRequiredViewAsType(source, R.id.good_title_end_profit, "field 'mGoodTitleEndProfit'", TextView.class);
        target.mGoodTitleEndMmoney = Utils.findRequiredViewAsType(source, R.id.good_title_end_mmoney, "field 'mGoodTitleEndMmoney'", TextView.class);
        target.profit2 = Utils.findRequiredViewAsType(source, R.id.good_title_end_profit2, "field 'profit2'", TextView.class);
        target.mGoodTitleEndWytg = Utils.findRequiredViewAsType(source, R.id.good_title_end_wytg, "field 'mGoodTitleEndWytg'", LinearLayout.class);
        target.all = Utils.findRequiredViewAsType(source, R.id.good_title_end_all, "field 'all'", RelativeLayout.class);
        target.center = Utils.findRequiredViewAsType(source, R.id.good_title_end_center, "field 'center'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodEndorsementView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second unbind into the exception above rather than a
        // silent repeat.
        this.target = null;

        target.mGoodTitleEndProfit = null;
        target.mGoodTitleEndMmoney = null;
        target.profit2 = null;
        target.mGoodTitleEndWytg = null;
        target.all = null;
        target.center = null;
    }
}
