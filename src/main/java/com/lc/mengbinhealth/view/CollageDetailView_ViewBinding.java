/*
 * Binds six TextView fields of a CollageDetailView to views found under a source view, and clears
 * them again in unbind. The constructor must run before unbind, and once unbound the binding holds
 * no target and cannot be reused.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CollageDetailView_ViewBinding implements Unbinder {
  private CollageDetailView target;

  @UiThread
  public CollageDetailView_ViewBinding(CollageDetailView target) {
    // Uses the target itself as the search root, for a view that binds children inflated into
    // itself.
    this(target, target);
  }

  @UiThread
  public CollageDetailView_ViewBinding(CollageDetailView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not a TextView; the
    // quoted text names the field in that error.
    target.hour1 = Utils.findRequiredViewAsType(source, R.id.collage_time_hour1, "field 'hour1'", TextView.class);
    target.hour2 = Utils.findRequiredViewAsType(source, R.id.collage_time_hour2, "field 'hour2'", TextView.class);
    target.min1 = Utils.findRequiredViewAsType(source, R.id.collage_time_min1, "field 'min1'", TextView.class);
    target.min2 = Utils.findRequiredViewAsType(source, R.id.collage_time_min2, "field 'min2'", TextView.class);
    target.sec1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec1, "field 'sec1'", TextView.class);
    target.sec2 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec2, "field 'sec2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageDetailView target = this.target;
    // A second unbind throws instead of quietly nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour1 = null;
    target.hour2 = null;
    target.min1 = null;
    target.min2 = null;
    target.sec1 = null;
    target.sec2 = null;
  }
}
