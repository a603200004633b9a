/*
 * Binds the views of an OrderBottomView by id and later releases them. The constructor fills each
 * annotated field from the given source view. findRequiredView and findRequiredViewAsType throw,
 * naming the field, when an id is absent or the view has the wrong type. unbind nulls every field
 * and may succeed only once per binding.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderBottomView_ViewBinding implements Unbinder {
  private OrderBottomView target;

  /**
   * Runs on the UI thread, as the annotation requires; once it returns, all thirteen fields are
   * non-null.
   */
  @UiThread
  public OrderBottomView_ViewBinding(OrderBottomView target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_message, "field 'message'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_money, "field 'total'", TextView.class);
    target.mDistriKdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'mDistriKdyj'", TextView.class);
    target.mDistriTcsd = Utils.findRequiredViewAsType(source, R.id.distri_tcsd, "field 'mDistriTcsd'", TextView.class);
    target.mDistriYyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'mDistriYyzt'", TextView.class);
    target.mDistriYf = Utils.findRequiredViewAsType(source, R.id.distri_yf, "field 'mDistriYf'", TextView.class);
    target.ztd = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_ztd, "field 'ztd'", LinearLayout.class);
    target.tcsdfright = Utils.findRequiredViewAsType(source, R.id.distri_tcsd_fright, "field 'tcsdfright'", RelativeLayout.class);
    target.zttime = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_zttime, "field 'zttime'", LinearLayout.class);
    // distri is declared as a plain View, so the untyped lookup is used.
    target.distri = Utils.findRequiredView(source, R.id.order_bottom_distri, "field 'distri'");
    target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
    target.mRlinvoice = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_invoice, "field 'mRlinvoice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBottomView target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.count = null;
    target.total = null;
    target.mDistriKdyj = null;
    target.mDistriTcsd = null;
    target.mDistriYyzt = null;
    target.mDistriYf = null;
    target.ztd = null;
    target.tcsdfright = null;
    target.zttime = null;
    target.distri = null;
    target.mConfirmDistributionChange = null;
    target.mRlinvoice = null;
  }
}
