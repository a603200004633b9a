/*
 * Binds the ImageView field bannner of a ShopBannerView.ViewHolder to R.id.shop_imageitem_iv and
 * nulls it on unbind. A missing or wrongly typed view throws, naming the field. Calling unbind
 * twice throws because target has been cleared.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopBannerView$ViewHolder_ViewBinding implements Unbinder {
  private ShopBannerView.ViewHolder target;

  @UiThread
  public ShopBannerView$ViewHolder_ViewBinding(ShopBannerView.ViewHolder target, View source) {
    this.target = target;

    target.bannner = Utils.findRequiredViewAsType(source, R.id.shop_imageitem_iv, "field 'bannner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBannerView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannner = null;
  }
}
