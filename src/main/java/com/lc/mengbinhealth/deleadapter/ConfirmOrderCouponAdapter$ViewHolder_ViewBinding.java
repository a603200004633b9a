/*
 * Fills the fields of a ConfirmOrderCouponAdapter.ViewHolder with the coupon row's views, found by
 * id, and unbind() nulls them again. Every lookup is required and typed, so a missing id or a view
 * of a different class makes the constructor throw.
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

public class ConfirmOrderCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, so a non-null value means the bindings are still in place.
   */
  private ConfirmOrderCouponAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderCouponAdapter$ViewHolder_ViewBinding(ConfirmOrderCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.act_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_act_money, "field 'act_money'", TextView.class);
    target.big_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_big_money, "field 'big_money'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.confirmorder_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.confirmorder_time, "field 'time'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.confirmorder_choose, "field 'choose'", ImageView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_coupon_red, "field 'red'", ImageView.class);
    // bg is the row container, which the adapter uses as the tap target for choosing a coupon.
    target.bg = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_coupon, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderCouponAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws here instead of nulling the fields of a holder already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_money = null;
    target.big_money = null;
    target.title = null;
    target.time = null;
    target.choose = null;
    target.red = null;
    target.bg = null;
  }
}
