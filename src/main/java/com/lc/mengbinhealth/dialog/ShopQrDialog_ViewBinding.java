/*
 * ButterKnife binding for ShopQrDialog. The constructor finds the shop-name label and the QR image
 * by id and assigns them to the dialog's fields, and unbind sets both back to null.
 * findRequiredViewAsType makes a missing view or a wrong view type fail right away at bind time.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopQrDialog_ViewBinding implements Unbinder {
  private ShopQrDialog target;

  @UiThread
  public ShopQrDialog_ViewBinding(ShopQrDialog target) {
    // Searches the window's decor view, which already holds the layout because the dialog sets it
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopQrDialog_ViewBinding(ShopQrDialog target, View source) {
    this.target = target;

    target.mShopQrShopname = Utils.findRequiredViewAsType(source, R.id.shop_qr_shopname, "field 'mShopQrShopname'", TextView.class);
    target.mShopQrShopqr = Utils.findRequiredViewAsType(source, R.id.shop_qr_shopqr, "field 'mShopQrShopqr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopQrDialog target = this.target;
    // A second unbind throws, since target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopQrShopname = null;
    target.mShopQrShopqr = null;
  }
}
