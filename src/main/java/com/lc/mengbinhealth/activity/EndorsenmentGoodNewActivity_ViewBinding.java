/*
 * Binds the recycler view, the refresh layout and the empty-state layout of
 * EndorsenmentGoodNewActivity to its fields, and unbind nulls them again. No click listeners are
 * attached. Each id is required, so a missing or mistyped view throws during construction, and a
 * second unbind throws.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EndorsenmentGoodNewActivity_ViewBinding implements Unbinder {
    private EndorsenmentGoodNewActivity target;

    @UiThread
    public EndorsenmentGoodNewActivity_ViewBinding(EndorsenmentGoodNewActivity target) {
        // Binds from the decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EndorsenmentGoodNewActivity_ViewBinding(EndorsenmentGoodNewActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a MyRecyclerview.
        target.endGoodsRec = Utils.findRequiredViewAsType(source, R.id.end_goods_rec, "field 'endGoodsRec'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EndorsenmentGoodNewActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.endGoodsRec = null;
        target.smartRefreshLayout = null;
        target.ll_empty = null;
    }
}
