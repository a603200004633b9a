/*
 * Connects a ShopOneImageView.ViewHolder to its banner ImageView: the constructor finds it by id
 * in the source view, throwing if it is missing or not an ImageView, and unbind clears it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopOneImageView$ViewHolder_ViewBinding implements Unbinder {
  private ShopOneImageView.ViewHolder target;

  @UiThread
  public ShopOneImageView$ViewHolder_ViewBinding(ShopOneImageView.ViewHolder target, View source) {
    this.target = target;

    target.bannner = Utils.findRequiredViewAsType(source, R.id.shop_item_oneimage, "field 'bannner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOneImageView.ViewHolder target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannner = null;
  }
}
