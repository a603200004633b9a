/*
 * Binds the shop container view of the shop-row holder, throwing at construction if the ID is
 * missing or not a LinearLayout, and clears it on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderShopView$ViewHolder_ViewBinding implements Unbinder {
  private OrderShopView.ViewHolder target;

  @UiThread
  public OrderShopView$ViewHolder_ViewBinding(OrderShopView.ViewHolder target, View source) {
    this.target = target;

    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShopView.ViewHolder target = this.target;
    // Stops a second unbind from running on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
  }
}
