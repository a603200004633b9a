/*
 * Connects a coupon row's holder fields to the views inside the inflated row, and later releases
 * them. The constructor looks up seven ids under source and stores each typed view in the matching
 * holder field. unbind clears the target reference first and then nulls every field, so the holder
 * no longer points at the row's views.
 */
package com.lc.mengbinhealth.adapter;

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

public class StoreCouponTwoView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private StoreCouponTwoView.ViewHolder target;

  @UiThread
  public StoreCouponTwoView$ViewHolder_ViewBinding(StoreCouponTwoView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class; the quoted field name is used in that error.
    target.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_money, "field 'money'", LinearLayout.class);
    target.tx = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_tx, "field 'tx'", TextView.class);
    target.tvhs = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_tvhs, "field 'tvhs'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_txrs, "field 'number'", TextView.class);
    target.countDownRushView = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_time, "field 'countDownRushView'", CountDownRushView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCouponTwoView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer reaches the holder even
    // though the local copy is still used below.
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
