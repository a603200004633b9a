/*
 * Binds the RelativeLayout field all of a ShopClassfySingleView.ViewHolder to
 * R.id.shop_clasfy_one_rl, the same id ShopAllGoodView binds, and clears it on unbind. A missing
 * or mistyped view throws, naming the field. A second unbind throws because target is already
 * null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopClassfySingleView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfySingleView.ViewHolder target;

  @UiThread
  public ShopClassfySingleView$ViewHolder_ViewBinding(ShopClassfySingleView.ViewHolder target,
      View source) {
    this.target = target;

    target.all = Utils.findRequiredViewAsType(source, R.id.shop_clasfy_one_rl, "field 'all'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassfySingleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
  }
}
