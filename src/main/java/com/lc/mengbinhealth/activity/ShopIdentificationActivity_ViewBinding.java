/*
 * Fills ShopIdentificationActivity's title text and licence list fields by id under a root view,
 * which defaults to the window's decor view. Both lookups are required and type-checked. unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class ShopIdentificationActivity_ViewBinding implements Unbinder {
    private ShopIdentificationActivity target;

    @UiThread
    public ShopIdentificationActivity_ViewBinding(ShopIdentificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopIdentificationActivity_ViewBinding(ShopIdentificationActivity target, View source) {
        this.target = target;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.business_license_rec, "field 'recyclerview'", MyRecyclerview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopIdentificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
    }
}
