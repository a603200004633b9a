/*
 * Looks up the four views of an order row by id and assigns them to the holder's title, money, ren
 * and look fields. Unbind nulls all four again so the holder drops its references.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InstructionsOrderView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderView.ViewHolder target;

  @UiThread
  public InstructionsOrderView$ViewHolder_ViewBinding(InstructionsOrderView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row or the view found is of another
    // class, so the layout must contain all four views.
    target.title = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_shopname, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_money, "field 'money'", TextView.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_ren, "field 'ren'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_look, "field 'look'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind reaches the exception above.
    this.target = null;

    target.title = null;
    target.money = null;
    target.ren = null;
    target.look = null;
  }
}
