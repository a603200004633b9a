/*
 * Binds OrderCountDowmView's two text fields by id and clears them on unbind. The one-argument
 * form looks up the views inside the target itself.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderCountDowmView_ViewBinding implements Unbinder {
  private OrderCountDowmView target;

  @UiThread
  public OrderCountDowmView_ViewBinding(OrderCountDowmView target) {
    this(target, target);
  }

  @UiThread
  public OrderCountDowmView_ViewBinding(OrderCountDowmView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view
    // found is not a TextView.
    target.mCountDownOrderHour = Utils.findRequiredViewAsType(source, R.id.count_down_order_hour, "field 'mCountDownOrderHour'", TextView.class);
    target.mCountDownOrderMin = Utils.findRequiredViewAsType(source, R.id.count_down_order_min, "field 'mCountDownOrderMin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCountDowmView target = this.target;
    // The target reference is cleared before the fields, so only the first unbind succeeds and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownOrderHour = null;
    target.mCountDownOrderMin = null;
  }
}
