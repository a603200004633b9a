/*
 * Looks up the four views of the exchange-coupon holder by id, each required to exist with the
 * stated class. unbind nulls them and drops the holder reference, so a repeated unbind throws
 * IllegalStateException.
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

public class CouponSixView$ViewHolder_ViewBinding implements Unbinder {
  private CouponSixView.ViewHolder target;

  @UiThread
  public CouponSixView$ViewHolder_ViewBinding(CouponSixView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_title, "field 'title'", TextView.class);
    // The money field takes the view with id change_coupon_item2_bg, and integral takes
    // change_coupon_item2_ll.
    target.money = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_bg, "field 'money'", LinearLayout.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.change_coupon_item2_ll, "field 'integral'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSixView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later unbind call fail the null check above.
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.integral = null;
  }
}
