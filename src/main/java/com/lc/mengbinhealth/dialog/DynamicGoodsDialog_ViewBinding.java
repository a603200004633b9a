/*
 * Attaches DynamicGoodsDialog's recyclerView and bg fields to views found by id, throwing if
 * either is missing or has the wrong type. unbind clears both fields, and a second call to unbind
 * throws.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class DynamicGoodsDialog_ViewBinding implements Unbinder {
    private DynamicGoodsDialog target;

    @UiThread
    public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_good_rec, "field 'recyclerView'", MyRecyclerview.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.dynamic_good_bg, "field 'bg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicGoodsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw.
        this.target = null;

        target.recyclerView = null;
        target.bg = null;
    }
}
