/*
 * Binds OrderConfirmCutAdapter's holder. The constructor finds orderconfirm_cut_money in the
 * source view as a TextView and throws IllegalStateException if it is absent or of another type.
 * Unbind clears the field, and a second unbind throws because target is already null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderConfirmCutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmCutAdapter.ViewHolder target;

  @UiThread
  public OrderConfirmCutAdapter$ViewHolder_ViewBinding(OrderConfirmCutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mOrderconfirmCutMoney = Utils.findRequiredViewAsType(source, R.id.orderconfirm_cut_money, "field 'mOrderconfirmCutMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmCutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderconfirmCutMoney = null;
  }
}
