/*
 * Connects a RefundDetailMoneyView.ViewHolder to its layout. The constructor finds the required
 * allmoney and channel text views in the source view and stores them. unbind nulls the target and
 * both fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RefundDetailMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailMoneyView.ViewHolder target;

  @UiThread
  public RefundDetailMoneyView$ViewHolder_ViewBinding(RefundDetailMoneyView.ViewHolder target,
      View source) {
    this.target = target;

    target.allmoney = Utils.findRequiredViewAsType(source, R.id.order_detail_title_allmoney, "field 'allmoney'", TextView.class);
    target.channel = Utils.findRequiredViewAsType(source, R.id.order_detail_title_channel, "field 'channel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailMoneyView.ViewHolder target = this.target;
    // The target is null after the first unbind, so a repeated call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allmoney = null;
    target.channel = null;
  }
}
