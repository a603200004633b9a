/*
 * Connects a RefundDetailExpressView.ViewHolder to its layout. The constructor looks up the two
 * required text views in the source view and stores them in the holder's fields. unbind clears
 * those fields and the held target.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RefundDetailExpressView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailExpressView.ViewHolder target;

  @UiThread
  public RefundDetailExpressView$ViewHolder_ViewBinding(RefundDetailExpressView.ViewHolder target,
      View source) {
    this.target = target;

    target.cxsq = Utils.findRequiredViewAsType(source, R.id.refund_type_cxsq, "field 'cxsq'", TextView.class);
    target.wldh = Utils.findRequiredViewAsType(source, R.id.refund_type_wldh, "field 'wldh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailExpressView.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cxsq = null;
    target.wldh = null;
  }
}
