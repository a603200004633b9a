/*
 * Finds the TextView with id lifiting_recoverd_time under a root view and stores it in
 * LiftingTimeView.ViewHolder's mLifitingRecoverdTime, then clears it again on unbind.
 * findRequiredViewAsType fails if the view is missing or is not a TextView.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LiftingTimeView$ViewHolder_ViewBinding implements Unbinder {
  private LiftingTimeView.ViewHolder target;

  @UiThread
  public LiftingTimeView$ViewHolder_ViewBinding(LiftingTimeView.ViewHolder target, View source) {
    this.target = target;

    target.mLifitingRecoverdTime = Utils.findRequiredViewAsType(source, R.id.lifiting_recoverd_time, "field 'mLifitingRecoverdTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftingTimeView.ViewHolder target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLifitingRecoverdTime = null;
  }
}
