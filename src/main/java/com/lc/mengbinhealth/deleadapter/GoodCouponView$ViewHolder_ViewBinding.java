/*
 * Fills the four coupon-row fields of GoodCouponView.ViewHolder, each looked up by its id in the
 * item view: lq, a RelativeLayout, and l1, l2 and l3, LinearLayouts. unbind clears all four. A
 * missing id or a view of another type makes the constructor throw.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GoodCouponView$ViewHolder_ViewBinding implements Unbinder {
  private GoodCouponView.ViewHolder target;

  @UiThread
  public GoodCouponView$ViewHolder_ViewBinding(GoodCouponView.ViewHolder target, View source) {
    this.target = target;

    target.lq = Utils.findRequiredViewAsType(source, R.id.good_coupon_lq, "field 'lq'", RelativeLayout.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l2, "field 'l2'", LinearLayout.class);
    target.l3 = Utils.findRequiredViewAsType(source, R.id.good_coupon_l3, "field 'l3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCouponView.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lq = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
  }
}
