/*
 * Binds the confirm_distribution_change TextView from a source view directly onto
 * OrderConfirmDistributionAdapter itself, not its holder, and clears that field on unbind. A
 * missing or wrongly typed view makes the constructor throw IllegalStateException. Unbinding twice
 * throws because target is nulled the first time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderConfirmDistributionAdapter_ViewBinding implements Unbinder {
  private OrderConfirmDistributionAdapter target;

  @UiThread
  public OrderConfirmDistributionAdapter_ViewBinding(OrderConfirmDistributionAdapter target,
      View source) {
    this.target = target;

    target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmDistributionAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmDistributionChange = null;
  }
}
