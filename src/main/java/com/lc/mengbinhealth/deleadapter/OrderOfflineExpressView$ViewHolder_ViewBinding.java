/*
 * Binds the order number, copy control and order time views of the offline order-info holder,
 * throwing at construction if any ID is absent or not a TextView, and clears them on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderOfflineExpressView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null state tells unbind the binding was
   * already cleared.
   */
  private OrderOfflineExpressView.ViewHolder target;

  @UiThread
  public OrderOfflineExpressView$ViewHolder_ViewBinding(OrderOfflineExpressView.ViewHolder target,
      View source) {
    this.target = target;

    target.ddbh = Utils.findRequiredViewAsType(source, R.id.order_detail_order_ddbh, "field 'ddbh'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.order_detail_order_copy, "field 'copy'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOfflineExpressView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddbh = null;
    target.copy = null;
    target.time = null;
  }
}
