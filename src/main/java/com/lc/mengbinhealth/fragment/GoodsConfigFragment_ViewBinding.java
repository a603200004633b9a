/*
 * Attaches the config fragment's web view field to the view with id wv_detail in the inflated
 * layout, and detaches it again on unbind.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.ItemWebView;

public class GoodsConfigFragment_ViewBinding implements Unbinder {
    private GoodsConfigFragment target;

    @UiThread
    public GoodsConfigFragment_ViewBinding(GoodsConfigFragment target, View source) {
        this.target = target;

        target.wv_detail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wv_detail'", ItemWebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsConfigFragment target = this.target;
        // A second unbind throws, because the first one nulls target before clearing the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv_detail = null;
    }
}
