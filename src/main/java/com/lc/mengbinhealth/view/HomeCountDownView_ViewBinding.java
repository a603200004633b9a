/*
 * Fills HomeCountDownView's three TextView fields from a source view and nulls them again on
 * unbind.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeCountDownView_ViewBinding implements Unbinder {
  private HomeCountDownView target;

  @UiThread
  public HomeCountDownView_ViewBinding(HomeCountDownView target) {
    // Uses the target itself as the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public HomeCountDownView_ViewBinding(HomeCountDownView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or not a TextView, and the message names
    // the field.
    target.hour1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_hour1, "field 'hour1'", TextView.class);
    target.min1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_min1, "field 'min1'", TextView.class);
    target.sec1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec1, "field 'sec1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCountDownView target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour1 = null;
    target.min1 = null;
    target.sec1 = null;
  }
}
