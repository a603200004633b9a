/*
 * Binds the seven views of one coupon row into GetCouponAdapter.ViewHolder: five TextViews for the
 * claim label, amount, a second amount view, threshold and validity, plus the background layout
 * and the claim image. Each lookup is required, so a missing id or a view of the wrong type fails
 * while the binding is being constructed.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GetCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetCouponAdapter.ViewHolder target;

  @UiThread
  public GetCouponAdapter$ViewHolder_ViewBinding(GetCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when the view is absent or has
    // another type.
    target.mTvGetnow = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_tv_getnow, "field 'mTvGetnow'", TextView.class);
    target.mMoneyUse = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_use, "field 'mMoneyUse'", TextView.class);
    target.mMoneyJx = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_jx, "field 'mMoneyJx'", TextView.class);
    target.mMoneyMan = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_man, "field 'mMoneyMan'", TextView.class);
    target.mMoneyTime = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_time, "field 'mMoneyTime'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_bg, "field 'bg'", RelativeLayout.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_get, "field 'get'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetnow = null;
    target.mMoneyUse = null;
    target.mMoneyJx = null;
    target.mMoneyMan = null;
    target.mMoneyTime = null;
    target.bg = null;
    target.get = null;
  }
}
