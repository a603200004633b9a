/*
 * Stores the day, time and content TextViews of LogisticsBottomView.ViewHolder, found by the
 * loginstic_bottom_day, loginstic_bottom_time and loginstic_bottom_context ids under a root view.
 * The constructor does the lookups and fails on a missing or mistyped view. unbind nulls the three
 * fields and may run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LogisticsBottomView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsBottomView.ViewHolder target;

  @UiThread
  public LogisticsBottomView$ViewHolder_ViewBinding(LogisticsBottomView.ViewHolder target,
      View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_day, "field 'day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.loginstic_bottom_context, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsBottomView.ViewHolder target = this.target;
    // After the first unbind, target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.time = null;
    target.content = null;
  }
}
