/*
 * Connects CarShopView's fields to the views of a shop row and later releases them. The
 * constructor looks up each id in source and assigns it to target. unbind nulls those fields and
 * drops the target, so it may run only once.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;

public class CarShopView_ViewBinding implements Unbinder {
  private CarShopView target;

  @UiThread
  public CarShopView_ViewBinding(CarShopView target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredView(source, R.id.car_shop_check_layout, "field 'layout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.car_shop_check, "field 'check'", CheckView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.car_shop_name, "field 'name'", TextView.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.car_shop_llbg, "field 'llbg'", RelativeLayout.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.car_shop_coupon, "field 'coupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarShopView target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.check = null;
    target.name = null;
    target.llbg = null;
    target.coupon = null;
  }
}
