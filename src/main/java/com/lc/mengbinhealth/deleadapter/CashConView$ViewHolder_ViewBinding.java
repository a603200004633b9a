/*
 * Binds CashConView.ViewHolder to its row. The constructor looks up the order, money, time and
 * state TextViews and the ImageView by id in the source view. unbind nulls all five fields, so the
 * holder no longer references the row.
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

public class CashConView$ViewHolder_ViewBinding implements Unbinder {
  private CashConView.ViewHolder target;

  @UiThread
  public CashConView$ViewHolder_ViewBinding(CashConView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or belongs to a different view class, and
    // puts the quoted field name in the message.
    target.order = Utils.findRequiredViewAsType(source, R.id.item_cash_order, "field 'order'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_cash_money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_cash_time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.item_cash_state, "field 'state'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_cash_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashConView.ViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order = null;
    target.money = null;
    target.time = null;
    target.state = null;
    target.imageView = null;
  }
}
