/*
 * Wires each view field of an OrderDetailsGoodView.ViewHolder to its child in the item layout and
 * later clears those fields again. The constructor looks up every view by id in source and fails
 * as soon as one is missing or has another type. unbind drops the holder reference before nulling
 * the fields, so a second unbind call throws.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderDetailsGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailsGoodView.ViewHolder target;

  @UiThread
  public OrderDetailsGoodView$ViewHolder_ViewBinding(OrderDetailsGoodView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view cannot be cast,
    // naming the field in the message.
    target.goodiv = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodiv, "field 'goodiv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodtitle, "field 'title'", TextView.class);
    target.goodattr = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodattr, "field 'goodattr'", TextView.class);
    target.goodprice = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodprice, "field 'goodprice'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_number, "field 'number'", TextView.class);
    // The refund area is bound as a plain ViewGroup, so the layout may use any container type for
    // it.
    target.refund = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_frfund, "field 'refund'", ViewGroup.class);
    target.tk = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_tk, "field 'tk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the holder even though the fields
    // are still being reset.
    this.target = null;

    target.goodiv = null;
    target.title = null;
    target.goodattr = null;
    target.goodprice = null;
    target.number = null;
    target.refund = null;
    target.tk = null;
  }
}
