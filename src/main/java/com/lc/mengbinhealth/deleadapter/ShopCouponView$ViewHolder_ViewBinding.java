/*
 * Wires a ShopCouponView holder to its four coupon boxes and the three separator views between
 * them, looking each one up by id in the row view; unbind drops all seven references. If the
 * layout lacks any of these ids, the lookup fails when the holder is constructed rather than when
 * data is bound.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopCouponView$ViewHolder_ViewBinding implements Unbinder {
  private ShopCouponView.ViewHolder target;

  @UiThread
  public ShopCouponView$ViewHolder_ViewBinding(ShopCouponView.ViewHolder target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.shop_coupon_rl1, "field 'rl'", RelativeLayout.class);
    // The separators are plain Views with no cast, while the boxes are found as RelativeLayout so
    // the adapter can read their children.
    target.line1 = Utils.findRequiredView(source, R.id.shop_coupon_line1, "field 'line1'");
    target.r2 = Utils.findRequiredViewAsType(source, R.id.shop_coupon_rl2, "field 'r2'", RelativeLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.shop_coupon_line2, "field 'line2'");
    target.r3 = Utils.findRequiredViewAsType(source, R.id.shop_coupon_rl3, "field 'r3'", RelativeLayout.class);
    target.line3 = Utils.findRequiredView(source, R.id.shop_coupon_line3, "field 'line3'");
    target.r4 = Utils.findRequiredViewAsType(source, R.id.shop_coupon_rl4, "field 'r4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.line1 = null;
    target.r2 = null;
    target.line2 = null;
    target.r3 = null;
    target.line3 = null;
    target.r4 = null;
  }
}
