/*
 * Fills the seven view fields of a CouponTwoView.ViewHolder from an inflated card view, and clears
 * them again on unbind. The constructor looks up each field by layout id and casts it to the
 * declared type, including the project's own countdown view. A missing view, or one of another
 * type, fails at binding time with the quoted field name in the message. unbind nulls every field
 * it set.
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
import com.lc.mengbinhealth.view.CountDownRushView;

public class CouponTwoView$ViewHolder_ViewBinding implements Unbinder {
  private CouponTwoView.ViewHolder target;

  @UiThread
  public CouponTwoView$ViewHolder_ViewBinding(CouponTwoView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_money, "field 'money'", LinearLayout.class);
    target.tx = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_tx, "field 'tx'", TextView.class);
    target.tvhs = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_tvhs, "field 'tvhs'", TextView.class);
    // The number field comes from the id ending in txrs; the field name and the id differ.
    target.number = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_txrs, "field 'number'", TextView.class);
    // The view under this id must be a CountDownRushView, or the typed lookup fails.
    target.countDownRushView = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_time, "field 'countDownRushView'", CountDownRushView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponTwoView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.tx = null;
    target.tvhs = null;
    target.number = null;
    target.countDownRushView = null;
  }
}
