/*
 * Fills HomeRushFreshTimer's five TextView and three RelativeLayout fields by id from a source
 * view, and nulls them all on unbind. Both ids and view types must match the layout inflated by
 * HomeRushFreshTimer.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeRushFreshTimer_ViewBinding implements Unbinder {
  private HomeRushFreshTimer target;

  @UiThread
  public HomeRushFreshTimer_ViewBinding(HomeRushFreshTimer target) {
    // With a single argument, the target view is also the source searched for the ids.
    this(target, target);
  }

  @UiThread
  public HomeRushFreshTimer_ViewBinding(HomeRushFreshTimer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the message names the
    // field, so a layout edit that renames an id fails at binding time.
    target.mHomeRushHour = Utils.findRequiredViewAsType(source, R.id.home_rush_hour, "field 'mHomeRushHour'", TextView.class);
    target.mHomeRushDian1 = Utils.findRequiredViewAsType(source, R.id.home_rush_dian1, "field 'mHomeRushDian1'", TextView.class);
    target.mHomeRushSec = Utils.findRequiredViewAsType(source, R.id.home_rush_sec, "field 'mHomeRushSec'", TextView.class);
    target.mHomeRushDian2 = Utils.findRequiredViewAsType(source, R.id.home_rush_dian2, "field 'mHomeRushDian2'", TextView.class);
    target.mHomeRushMin = Utils.findRequiredViewAsType(source, R.id.home_rush_min, "field 'mHomeRushMin'", TextView.class);
    target.rl_h = Utils.findRequiredViewAsType(source, R.id.rl_h, "field 'rl_h'", RelativeLayout.class);
    target.rl_min = Utils.findRequiredViewAsType(source, R.id.rl_min, "field 'rl_min'", RelativeLayout.class);
    target.rl_sec = Utils.findRequiredViewAsType(source, R.id.rl_sec, "field 'rl_sec'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushFreshTimer target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw IllegalStateException
    // rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRushHour = null;
    target.mHomeRushDian1 = null;
    target.mHomeRushSec = null;
    target.mHomeRushDian2 = null;
    target.mHomeRushMin = null;
    target.rl_h = null;
    target.rl_min = null;
    target.rl_sec = null;
  }
}
