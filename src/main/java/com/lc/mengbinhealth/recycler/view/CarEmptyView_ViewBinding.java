/*
 * ButterKnife binding for CarEmptyView. The constructor finds both TextViews in source and writes
 * them into the holder's fields. Unbind nulls those fields and drops the target, so the holder
 * stops referencing the views.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CarEmptyView_ViewBinding implements Unbinder {
  private CarEmptyView target;

  @UiThread
  public CarEmptyView_ViewBinding(CarEmptyView target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.ggms = Utils.findRequiredViewAsType(source, R.id.car_empty_ggms, "field 'ggms'", TextView.class);
    target.kkgz = Utils.findRequiredViewAsType(source, R.id.car_empty_kkgz, "field 'kkgz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarEmptyView target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggms = null;
    target.kkgz = null;
  }
}
