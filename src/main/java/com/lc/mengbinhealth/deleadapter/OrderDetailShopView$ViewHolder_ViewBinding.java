/*
 * Binds OrderDetailShopView's holder. The constructor finds shop_order_detail_shop in the source
 * view as a LinearLayout and throws IllegalStateException if it is missing or of another type.
 * Unbind nulls the field, and a repeat unbind throws since target is already cleared.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderDetailShopView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailShopView.ViewHolder target;

  @UiThread
  public OrderDetailShopView$ViewHolder_ViewBinding(OrderDetailShopView.ViewHolder target,
      View source) {
    this.target = target;

    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
  }
}
