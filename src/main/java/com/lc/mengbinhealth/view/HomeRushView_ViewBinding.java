/*
 * Binds the five TextViews of a HomeRushView to their layout views and clears them again. The
 * constructor looks up each id in source and casts the result to TextView. unbind nulls the same
 * fields and works only once.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeRushView_ViewBinding implements Unbinder {
  private HomeRushView target;

  @UiThread
  public HomeRushView_ViewBinding(HomeRushView target) {
    // Uses the view itself as the root in which the child ids are looked up.
    this(target, target);
  }

  @UiThread
  public HomeRushView_ViewBinding(HomeRushView target, View source) {
    this.target = target;

    target.mHomeRushHour = Utils.findRequiredViewAsType(source, R.id.home_rush_hour, "field 'mHomeRushHour'", TextView.class);
    target.mHomeRushDian1 = Utils.findRequiredViewAsType(source, R.id.home_rush_dian1, "field 'mHomeRushDian1'", TextView.class);
    target.mHomeRushSec = Utils.findRequiredViewAsType(source, R.id.home_rush_sec, "field 'mHomeRushSec'", TextView.class);
    target.mHomeRushDian2 = Utils.findRequiredViewAsType(source, R.id.home_rush_dian2, "field 'mHomeRushDian2'", TextView.class);
    target.mHomeRushMin = Utils.findRequiredViewAsType(source, R.id.home_rush_min, "field 'mHomeRushMin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushView target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRushHour = null;
    target.mHomeRushDian1 = null;
    target.mHomeRushSec = null;
    target.mHomeRushDian2 = null;
    target.mHomeRushMin = null;
  }
}
