/*
 * Binds the remark, order number, copy control and order time views of the order-info holder,
 * failing at construction if any ID is missing or not a TextView, and clears all four fields on
 * unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderExpressView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Once it is null, the binding counts as cleared.
   */
  private OrderExpressView.ViewHolder target;

  @UiThread
  public OrderExpressView$ViewHolder_ViewBinding(OrderExpressView.ViewHolder target, View source) {
    this.target = target;

    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.order_detail_order_ddbh, "field 'ddbh'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.order_detail_order_copy, "field 'copy'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExpressView.ViewHolder target = this.target;
    // Only the first unbind succeeds. Later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_des = null;
    target.ddbh = null;
    target.copy = null;
    target.time = null;
  }
}
