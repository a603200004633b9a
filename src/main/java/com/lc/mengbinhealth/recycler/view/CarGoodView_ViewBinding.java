/*
 * Connects CarGoodView's fields to the views of a row and later releases them. The constructor
 * looks up each id in source and stores the view in the matching field of target. unbind nulls
 * every one of those fields and drops the target, so it may run only once per binding.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;

public class CarGoodView_ViewBinding implements Unbinder {
  private CarGoodView target;

  @UiThread
  public CarGoodView_ViewBinding(CarGoodView target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredView(source, R.id.car_good_check_layout, "field 'layout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.car_good_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_good_image, "field 'image'", ImageView.class);
    target.hdtype = Utils.findRequiredViewAsType(source, R.id.car_good_hdtype, "field 'hdtype'", TextView.class);
    target.cd = Utils.findRequiredViewAsType(source, R.id.car_good_cd, "field 'cd'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_good_price, "field 'price'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_good_attr, "field 'attr'", RelativeLayout.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.car_good_normal, "field 'normal'", RelativeLayout.class);
    target.noinv = Utils.findRequiredViewAsType(source, R.id.car_good_noinv, "field 'noinv'", RelativeLayout.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.car_good_minus, "field 'minus'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_good_number, "field 'number'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.car_good_add, "field 'add'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarGoodView target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.layout = null;
    target.check = null;
    target.image = null;
    target.hdtype = null;
    target.cd = null;
    target.title = null;
    target.price = null;
    target.attr = null;
    target.normal = null;
    target.noinv = null;
    target.minus = null;
    target.number = null;
    target.add = null;
    target.tv_hint = null;
  }
}
