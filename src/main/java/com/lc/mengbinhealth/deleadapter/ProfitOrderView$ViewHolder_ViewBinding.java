/*
 * Connects a ProfitOrderView.ViewHolder to the order count text, the money text and the clickable
 * image in its row view, and detaches them again on unbind. ButterKnife.bind in the holder's
 * constructor creates this binder.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ProfitOrderView$ViewHolder_ViewBinding implements Unbinder {
  private ProfitOrderView.ViewHolder target;

  @UiThread
  public ProfitOrderView$ViewHolder_ViewBinding(ProfitOrderView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and fails during binding if the view is absent or is not
    // of the requested class, so the layout and the field types must agree.
    target.order = Utils.findRequiredViewAsType(source, R.id.item_order_prorec_order, "field 'order'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_order_prorec_monry, "field 'money'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.item_order_prorec_rl, "field 'rl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitOrderView.ViewHolder target = this.target;
    // Only the first unbind succeeds; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order = null;
    target.money = null;
    target.rl = null;
  }
}
