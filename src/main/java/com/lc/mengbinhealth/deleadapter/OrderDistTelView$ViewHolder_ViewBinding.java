/*
 * Binds the single phone field of the delivery-phone holder to its view, throwing at construction
 * if that ID is missing or not a TextView, and clears the field again on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderDistTelView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDistTelView.ViewHolder target;

  @UiThread
  public OrderDistTelView$ViewHolder_ViewBinding(OrderDistTelView.ViewHolder target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.order_detail_dist_phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDistTelView.ViewHolder target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
  }
}
