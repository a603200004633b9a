/*
 * Connects the month and money text views of a ProfitTitleView.ViewHolder to its row view and
 * clears them again on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ProfitTitleView$ViewHolder_ViewBinding implements Unbinder {
  private ProfitTitleView.ViewHolder target;

  @UiThread
  public ProfitTitleView$ViewHolder_ViewBinding(ProfitTitleView.ViewHolder target, View source) {
    this.target = target;

    // Both lookups fail at once if the id is missing from the inflated layout or names a view that
    // is not a TextView.
    target.month = Utils.findRequiredViewAsType(source, R.id.item_prorec_month, "field 'month'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_prorec_monry, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitTitleView.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.money = null;
  }
}
