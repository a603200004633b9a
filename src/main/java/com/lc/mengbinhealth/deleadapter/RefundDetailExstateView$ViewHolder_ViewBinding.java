/*
 * Connects a RefundDetailExstateView.ViewHolder to its layout. The constructor finds the required
 * name, state and time text views in the source view and assigns them to the holder. unbind drops
 * the target and nulls all three fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RefundDetailExstateView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailExstateView.ViewHolder target;

  @UiThread
  public RefundDetailExstateView$ViewHolder_ViewBinding(RefundDetailExstateView.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.refund_detail_express_name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.refund_detail_express_state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.refund_detail_express_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailExstateView.ViewHolder target = this.target;
    // The target is nulled on the first call, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.state = null;
    target.time = null;
  }
}
