/*
 * Binds the four LotteryFunctionBar fields to their views by id and clears them again on unbind.
 * The one-argument constructor searches the bar itself for the views.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LotteryFunctionBar_ViewBinding implements Unbinder {
  private LotteryFunctionBar target;

  @UiThread
  public LotteryFunctionBar_ViewBinding(LotteryFunctionBar target) {
    this(target, target);
  }

  @UiThread
  public LotteryFunctionBar_ViewBinding(LotteryFunctionBar target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when an id is absent from source
    // or the view is not of the requested class, so a layout change breaks construction here.
    target.drawItemTxdz = Utils.findRequiredViewAsType(source, R.id.draw_item_txdz, "field 'drawItemTxdz'", TextView.class);
    target.drawItemCkwl = Utils.findRequiredViewAsType(source, R.id.draw_item_ckwl, "field 'drawItemCkwl'", TextView.class);
    target.drawItemQrsh = Utils.findRequiredViewAsType(source, R.id.draw_item_qrsh, "field 'drawItemQrsh'", TextView.class);
    target.drawItemBottom = Utils.findRequiredViewAsType(source, R.id.draw_item_bottom, "field 'drawItemBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryFunctionBar target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawItemTxdz = null;
    target.drawItemCkwl = null;
    target.drawItemQrsh = null;
    target.drawItemBottom = null;
  }
}
