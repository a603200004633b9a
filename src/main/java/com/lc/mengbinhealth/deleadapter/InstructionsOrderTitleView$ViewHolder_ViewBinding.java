/*
 * Wires the title holder's bg field to the RelativeLayout with id order_title_bgb inside the
 * inflated row, and clears it again on unbind so the holder stops referencing that view.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InstructionsOrderTitleView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderTitleView.ViewHolder target;

  @UiThread
  public InstructionsOrderTitleView$ViewHolder_ViewBinding(InstructionsOrderTitleView.ViewHolder target,
      View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bgb, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderTitleView.ViewHolder target = this.target;
    // A second unbind throws here, because the first call sets target to null before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
  }
}
