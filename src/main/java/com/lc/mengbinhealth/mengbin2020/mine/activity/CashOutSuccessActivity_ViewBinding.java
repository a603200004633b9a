/*
 * Binds the two time TextViews of the result screen by id and can clear them again; both views
 * must exist in the view tree. After unbind the target reference is dropped, so a second unbind
 * throws IllegalStateException.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CashOutSuccessActivity_ViewBinding implements Unbinder {
  private CashOutSuccessActivity target;

  @UiThread
  public CashOutSuccessActivity_ViewBinding(CashOutSuccessActivity target) {
    // With no source view given, it looks the views up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutSuccessActivity_ViewBinding(CashOutSuccessActivity target, View source) {
    this.target = target;

    target.timeCommit = Utils.findRequiredViewAsType(source, R.id.time_commit, "field 'timeCommit'", TextView.class);
    target.timeIncome = Utils.findRequiredViewAsType(source, R.id.time_income, "field 'timeIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeCommit = null;
    target.timeIncome = null;
  }
}
