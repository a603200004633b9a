/*
 * Connects a RefundDetailTitleView.ViewHolder to its layout. The constructor looks up the required
 * status and time text views, the countdown view and the background layout, and stores them in the
 * holder. unbind clears all four fields and the target.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.RefundDetailsTimeView;

public class RefundDetailTitleView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailTitleView.ViewHolder target;

  @UiThread
  public RefundDetailTitleView$ViewHolder_ViewBinding(RefundDetailTitleView.ViewHolder target,
      View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.refund_detail_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.refund_detail_time, "field 'time'", TextView.class);
    // The countdown field is looked up as RefundDetailsTimeView, so the layout view must be of
    // that type for the cast to succeed.
    target.couttime = Utils.findRequiredViewAsType(source, R.id.refund_detail_couttime, "field 'couttime'", RefundDetailsTimeView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.refund_detail_bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailTitleView.ViewHolder target = this.target;
    // If the target is already null, a previous unbind ran and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.time = null;
    target.couttime = null;
    target.bg = null;
  }
}
