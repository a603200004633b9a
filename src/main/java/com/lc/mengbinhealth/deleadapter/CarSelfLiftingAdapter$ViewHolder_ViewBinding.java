/*
 * Connects CarSelfLiftingAdapter.ViewHolder to the views of one row. The constructor fills all
 * seven fields from the source view by id: the name, phone, time, distance and address text, the
 * check image and the background LinearLayout. unbind sets the same seven fields back to null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CarSelfLiftingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarSelfLiftingAdapter.ViewHolder target;

  @UiThread
  public CarSelfLiftingAdapter$ViewHolder_ViewBinding(CarSelfLiftingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // field in the message. A layout change that drops one of these ids therefore fails at bind
    // time rather than later as a null field.
    target.mSelfLeftingName = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_name, "field 'mSelfLeftingName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_image, "field 'image'", ImageView.class);
    target.selfbg = Utils.findRequiredViewAsType(source, R.id.car_self_bg, "field 'selfbg'", LinearLayout.class);
    target.mSelfLeftingPhone = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_phone, "field 'mSelfLeftingPhone'", TextView.class);
    target.mSelfLeftingTime = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_time, "field 'mSelfLeftingTime'", TextView.class);
    target.mSelfLeftingDistance = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_distance, "field 'mSelfLeftingDistance'", TextView.class);
    target.mSelfLeftingAddress = Utils.findRequiredViewAsType(source, R.id.car_self_lefting_address, "field 'mSelfLeftingAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSelfLiftingAdapter.ViewHolder target = this.target;
    // Guards against a double release: after the first unbind, target is null and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelfLeftingName = null;
    target.image = null;
    target.selfbg = null;
    target.mSelfLeftingPhone = null;
    target.mSelfLeftingTime = null;
    target.mSelfLeftingDistance = null;
    target.mSelfLeftingAddress = null;
  }
}
