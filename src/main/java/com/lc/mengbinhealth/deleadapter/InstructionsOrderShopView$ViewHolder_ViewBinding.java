/*
 * Finds the shop_order_detail_shop LinearLayout for InstructionsOrderShopView.ViewHolder and
 * clears that reference in unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InstructionsOrderShopView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderShopView.ViewHolder target;

  @UiThread
  public InstructionsOrderShopView$ViewHolder_ViewBinding(InstructionsOrderShopView.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a LinearLayout. The adapter later reads this
    // layout's children by index.
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderShopView.ViewHolder target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
  }
}
