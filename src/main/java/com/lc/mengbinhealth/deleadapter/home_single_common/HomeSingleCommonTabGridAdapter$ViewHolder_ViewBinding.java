/*
 * Wires the tab grid holder's six fields, an image, a label and a tappable container for each of
 * the top and bottom cells, to views in the item layout, and clears all six on unbind.
 * Construction must come first, and unbind can run only once.
 */
package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleCommonTabGridAdapter.ViewHolder target;

    @UiThread
    public HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding(HomeSingleCommonTabGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type. The layout must
        // therefore hold all six views, even when the bottom cell will be hidden.
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
        target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleCommonTabGridAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above instead of
        // repeating the nulling.
        this.target = null;

        target.iv_top = null;
        target.tv_top = null;
        target.iv_bottom = null;
        target.tv_bottom = null;
        target.ll_top = null;
        target.ll_bottom = null;
    }
}
