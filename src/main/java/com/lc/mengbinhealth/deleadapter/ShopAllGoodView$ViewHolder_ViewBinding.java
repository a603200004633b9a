/*
 * Binds the single RelativeLayout field allGood of a ShopAllGoodView.ViewHolder to
 * R.id.shop_clasfy_one_rl and clears it on unbind. The lookup throws, naming the field, if the
 * view is missing or of another type. A second unbind throws because target is already null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopAllGoodView$ViewHolder_ViewBinding implements Unbinder {
  private ShopAllGoodView.ViewHolder target;

  @UiThread
  public ShopAllGoodView$ViewHolder_ViewBinding(ShopAllGoodView.ViewHolder target, View source) {
    this.target = target;

    target.allGood = Utils.findRequiredViewAsType(source, R.id.shop_clasfy_one_rl, "field 'allGood'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAllGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allGood = null;
  }
}
