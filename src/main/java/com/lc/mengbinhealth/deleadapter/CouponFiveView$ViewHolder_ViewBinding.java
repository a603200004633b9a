/*
 * Fills the six view fields of a CouponFiveView row holder from the exchange-coupon layout, and
 * nulls them again on unbind. The money and integral fields are LinearLayouts whose children the
 * adapter reads by index. The holder reference is cleared on the first unbind, so a second call
 * throws.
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

public class CouponFiveView$ViewHolder_ViewBinding implements Unbinder {
  private CouponFiveView.ViewHolder target;

  @UiThread
  public CouponFiveView$ViewHolder_ViewBinding(CouponFiveView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is absent or the view is
    // not of the requested class.
    target.pic = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_bg, "field 'money'", LinearLayout.class);
    target.changenow = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_changenow, "field 'changenow'", TextView.class);
    target.xhjf = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_xhjf, "field 'xhjf'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_ll, "field 'integral'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFiveView.ViewHolder target = this.target;
    // Once target has been cleared, any further unbind fails here instead of quietly nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding never holds the holder after the first
    // unbind.
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.changenow = null;
    target.xhjf = null;
    target.integral = null;
  }
}
