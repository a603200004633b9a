/*
 * Fills the five view fields of a CouponThreeView.ViewHolder from an inflated card view, and
 * clears them again on unbind. The constructor looks up each field by its layout id and casts it
 * to the widget type the holder expects. A view that is missing or of the wrong type fails at
 * binding time with the quoted field name in the message. unbind nulls the same fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CouponThreeView$ViewHolder_ViewBinding implements Unbinder {
  private CouponThreeView.ViewHolder target;

  @UiThread
  public CouponThreeView$ViewHolder_ViewBinding(CouponThreeView.ViewHolder target, View source) {
    this.target = target;

    target.pic1 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic2, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic3, "field 'pic3'", ImageView.class);
    // money is bound as a LinearLayout, not a text view; the adapter reads its first two children
    // as TextViews.
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_tv, "field 'money'", LinearLayout.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_use, "field 'use'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponThreeView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.money = null;
    target.use = null;
  }
}
