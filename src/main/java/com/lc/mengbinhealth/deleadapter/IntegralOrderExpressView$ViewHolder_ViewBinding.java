/*
 * Binds the three text views of the order-express row holder (order number, copy button and order
 * time) to the views with matching ids in the row layout, then clears them again on unbind. The
 * constructor fills the holder fields, and unbind sets them back to null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class IntegralOrderExpressView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralOrderExpressView.ViewHolder target;

  @UiThread
  public IntegralOrderExpressView$ViewHolder_ViewBinding(IntegralOrderExpressView.ViewHolder target, View source) {
    this.target = target;

    target.ddbh = Utils.findRequiredViewAsType(source, R.id.order_detail_order_ddbh, "field 'ddbh'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.order_detail_order_copy, "field 'copy'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderExpressView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddbh = null;
    target.copy = null;
    target.time = null;
  }
}
