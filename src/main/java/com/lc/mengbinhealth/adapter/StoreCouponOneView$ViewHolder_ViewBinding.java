/*
 * Fills the view fields of a StoreCouponOneView.ViewHolder from an inflated row and clears them
 * again. The constructor looks up sixteen ids under the source view and stores each one, cast to
 * its widget type, into the holder. unbind undoes this exactly once; after that the binding is
 * spent. The holder's own constructor creates this object through ButterKnife.bind.
 */
package com.lc.mengbinhealth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.lc.mengbinhealth.R;

public class StoreCouponOneView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
     */
    private StoreCouponOneView.ViewHolder target;

    @UiThread
    public StoreCouponOneView$ViewHolder_ViewBinding(StoreCouponOneView.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when source has no view with the id
        // or the view has another type, and the quoted field text appears in that message. The
        // layout must therefore contain every id below with the matching widget class.
        target.di_yong_quan_tag = Utils.findRequiredViewAsType(source, R.id.di_yong_quan_tag, "field 'di_yong_quan_tag'", ImageView.class);
        target.progress_rl = Utils.findRequiredViewAsType(source, R.id.progress_rl, "field 'progress_rl'", RelativeLayout.class);
        // Field names differ from their ids (item3 comes from get_coupon_item3_bg, pic from
        // get_coupon_item1_pic), so renaming either side means changing this mapping and the
        // holder's annotations together.
        target.item3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_bg, "field 'item3'", RelativeLayout.class);
        target.item1 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_bg, "field 'item1'", RelativeLayout.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_pic, "field 'pic'", ImageView.class);
        target.arcProgress = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_acp, "field 'arcProgress'", ArcProgress.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_title, "field 'title'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_money, "field 'money'", LinearLayout.class);
        target.getnow = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_getnow, "field 'getnow'", TextView.class);
        target.probg = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_probg, "field 'probg'", TextView.class);
        target.yq = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_yq, "field 'yq'", TextView.class);
        target.pic1 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic1, "field 'pic1'", ImageView.class);
        target.pic2 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic2, "field 'pic2'", ImageView.class);
        target.pic3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic3, "field 'pic3'", ImageView.class);
        target.money3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_tv, "field 'money3'", LinearLayout.class);
        target.use = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_use, "field 'use'", TextView.class);
    }

    /**
     * CallSuper requires any override to call this method, so the holder fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoreCouponOneView.ViewHolder target = this.target;
        // Binding is one-shot: after the first unbind target is null, so any further call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views. Reading a field
        // after this gives a NullPointerException.
        target.di_yong_quan_tag = null;
        target.progress_rl = null;
        target.item3 = null;
        target.item1 = null;
        target.pic = null;
        target.arcProgress = null;
        target.title = null;
        target.money = null;
        target.getnow = null;
        target.probg = null;
        target.yq = null;
        target.pic1 = null;
        target.pic2 = null;
        target.pic3 = null;
        target.money3 = null;
        target.use = null;
    }
}
