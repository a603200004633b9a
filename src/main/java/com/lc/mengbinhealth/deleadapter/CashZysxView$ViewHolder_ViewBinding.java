/*
 * Binds the one TextView of CashZysxView.ViewHolder, found by R.id.item_cash_tv, into its name
 * field, and clears it again in unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CashZysxView$ViewHolder_ViewBinding implements Unbinder {
  private CashZysxView.ViewHolder target;

  @UiThread
  public CashZysxView$ViewHolder_ViewBinding(CashZysxView.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks that id or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_cash_tv, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashZysxView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
