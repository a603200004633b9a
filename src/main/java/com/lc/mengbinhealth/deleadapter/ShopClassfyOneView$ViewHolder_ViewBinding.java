/*
 * Binds the RelativeLayout field allGood of a ShopClassfyOneView.ViewHolder to
 * R.id.shop_clasfy_one_item and clears it on unbind. The lookup throws with the quoted field name
 * if the view is missing or is not a RelativeLayout. A repeated unbind throws because target is
 * already null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopClassfyOneView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfyOneView.ViewHolder target;

  @UiThread
  public ShopClassfyOneView$ViewHolder_ViewBinding(ShopClassfyOneView.ViewHolder target,
      View source) {
    this.target = target;

    target.allGood = Utils.findRequiredViewAsType(source, R.id.shop_clasfy_one_item, "field 'allGood'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassfyOneView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allGood = null;
  }
}
