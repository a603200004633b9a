/*
 * Wires the four views of a CourierView holder by id in the constructor, and unbind sets those
 * holder fields back to null exactly once.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.EvaluateStartSetView;

public class CourierView_ViewBinding implements Unbinder {
  private CourierView target;

  @UiThread
  public CourierView_ViewBinding(CourierView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or names a view of another
    // type. The quoted field name goes into that error message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.logistics_courier_pic, "field 'pic'", ImageView.class);
    target.courierName = Utils.findRequiredViewAsType(source, R.id.logistics_courier_name, "field 'courierName'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.logistics_courier_company, "field 'company'", TextView.class);
    target.evaluateStartSetView = Utils.findRequiredViewAsType(source, R.id.logistics_courier_star, "field 'evaluateStartSetView'", EvaluateStartSetView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourierView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.courierName = null;
    target.company = null;
    target.evaluateStartSetView = null;
  }
}
