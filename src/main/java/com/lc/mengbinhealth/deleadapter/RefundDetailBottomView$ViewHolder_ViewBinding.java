/*
 * Wires the eight view fields of a refund-detail holder (thumbnail plus seven text views) to views
 * found by id, and releases them on unbind. Every lookup runs once in the constructor. unbind()
 * drops the stored holder before nulling each field, so only the first call succeeds.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RefundDetailBottomView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailBottomView.ViewHolder target;

  @UiThread
  public RefundDetailBottomView$ViewHolder_ViewBinding(RefundDetailBottomView.ViewHolder target, View source) {
    this.target = target;

    // The thumbnail must be an ImageView. A missing id or a wrong type throws, and the error
    // message names the field 'thumb'.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_thumb, "field 'thumb'", ImageView.class);
    // Each remaining lookup demands a TextView under its own refund_detail_bottom id.
    target.attr = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_attr, "field 'attr'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_title, "field 'title'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_reason, "field 'reason'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_money, "field 'money'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_number, "field 'number'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_time, "field 'time'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_no, "field 'no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailBottomView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's references to the inflated views.
    target.thumb = null;
    target.attr = null;
    target.title = null;
    target.reason = null;
    target.money = null;
    target.number = null;
    target.time = null;
    target.no = null;
  }
}
