/*
 * Binds OrderConfirmDistributionAdapter's holder to its views. The constructor looks up five
 * TextViews by id in the source view and assigns them to the holder's fields, and unbind clears
 * the same five. Each lookup throws IllegalStateException, naming the field, if the id is missing
 * or the view is not a TextView.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderConfirmDistributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmDistributionAdapter.ViewHolder target;

  @UiThread
  public OrderConfirmDistributionAdapter$ViewHolder_ViewBinding(
      OrderConfirmDistributionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDistriKdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'mDistriKdyj'", TextView.class);
    target.mDistriTcsd = Utils.findRequiredViewAsType(source, R.id.distri_tcsd, "field 'mDistriTcsd'", TextView.class);
    target.mDistriYyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'mDistriYyzt'", TextView.class);
    target.mDistriYf = Utils.findRequiredViewAsType(source, R.id.distri_yf, "field 'mDistriYf'", TextView.class);
    target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmDistributionAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistriKdyj = null;
    target.mDistriTcsd = null;
    target.mDistriYyzt = null;
    target.mDistriYf = null;
    target.mConfirmDistributionChange = null;
  }
}
