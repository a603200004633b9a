/*
 * Connects a RefundDetailFailView.ViewHolder to its layout. The constructor fetches the required
 * reason text view from the source view. unbind releases the target and nulls that field.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RefundDetailFailView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailFailView.ViewHolder target;

  @UiThread
  public RefundDetailFailView$ViewHolder_ViewBinding(RefundDetailFailView.ViewHolder target,
      View source) {
    this.target = target;

    target.reason = Utils.findRequiredViewAsType(source, R.id.refund_detail_fail_reason, "field 'reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailFailView.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason = null;
  }
}
