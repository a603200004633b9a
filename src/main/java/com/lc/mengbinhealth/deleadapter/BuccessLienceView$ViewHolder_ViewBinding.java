/*
 * Connects a BuccessLienceView.ViewHolder to its row's title text and image by id, throwing if
 * either is missing or has another class. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class BuccessLienceView$ViewHolder_ViewBinding implements Unbinder {
    private BuccessLienceView.ViewHolder target;

    @UiThread
    public BuccessLienceView$ViewHolder_ViewBinding(BuccessLienceView.ViewHolder target, View source) {
        this.target = target;

        target.mIdentificationTitle = Utils.findRequiredViewAsType(source, R.id.identification_title, "field 'mIdentificationTitle'", TextView.class);
        target.mIdentificationImageview = Utils.findRequiredViewAsType(source, R.id.identification_imageview, "field 'mIdentificationImageview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuccessLienceView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks this binder as used, so the null check above
        // catches any repeat call.
        this.target = null;

        target.mIdentificationTitle = null;
        target.mIdentificationImageview = null;
    }
}
