/*
 * Fills each bound TextView field of a BillDetailsItemActivity from a view tree and clears those
 * fields again on unbind. Each lookup goes by id and expected type. findRequiredViewAsType fails,
 * naming the field from the quoted description, when the id is missing or holds another view type.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class BillDetailsItemActivity_ViewBinding implements Unbinder {
  private BillDetailsItemActivity target;

  @UiThread
  public BillDetailsItemActivity_ViewBinding(BillDetailsItemActivity target) {
    // The window's decor view is the root of the whole activity, so ids anywhere in its content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailsItemActivity_ViewBinding(BillDetailsItemActivity target, View source) {
    this.target = target;

    target.incomeNum = Utils.findRequiredViewAsType(source, R.id.income_num, "field 'incomeNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.customerFrom = Utils.findRequiredViewAsType(source, R.id.customer_from, "field 'customerFrom'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailsItemActivity target = this.target;
    // unbind works only once; the target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.incomeNum = null;
    target.time = null;
    target.orderNo = null;
    target.customerFrom = null;
    target.orderType = null;
    target.payStatus = null;
  }
}
