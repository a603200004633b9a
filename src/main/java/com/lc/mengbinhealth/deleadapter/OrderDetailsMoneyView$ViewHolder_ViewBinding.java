/*
 * Binds the nine view fields of the money-section view holder to views found in an inflated row,
 * and clears them again on unbind. The constructor does every lookup at once, so a layout that
 * lacks a listed ID, or gives it another view type, fails when the holder is built rather than
 * later in onBindViewHolder. unbind may run only once per binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderDetailsMoneyView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private OrderDetailsMoneyView.ViewHolder target;

  @UiThread
  public OrderDetailsMoneyView$ViewHolder_ViewBinding(OrderDetailsMoneyView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not of the given class. The quoted
    // text only names the field in that error.
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.order_detail_allmoney, "field 'allmoney'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.order_detail_fright, "field 'fright'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.order_detail_coupon, "field 'coupon'", RelativeLayout.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.order_detail_pocket, "field 'pocket'", RelativeLayout.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.order_detail_discount, "field 'discount'", RelativeLayout.class);
    target.special = Utils.findRequiredViewAsType(source, R.id.order_detail_special, "field 'special'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.order_detail_money, "field 'money'", TextView.class);
    target.rl_freight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'rl_freight'", RelativeLayout.class);
    target.order_detail_active = Utils.findRequiredViewAsType(source, R.id.order_detail_active, "field 'order_detail_active'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsMoneyView.ViewHolder target = this.target;
    // Reading and clearing target before nulling the fields makes a repeated unbind fail at once
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allmoney = null;
    target.fright = null;
    target.coupon = null;
    target.pocket = null;
    target.discount = null;
    target.special = null;
    target.money = null;
    target.rl_freight = null;
    target.order_detail_active = null;
  }
}
