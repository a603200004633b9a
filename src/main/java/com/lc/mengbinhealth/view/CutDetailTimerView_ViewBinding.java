/*
 * Binds the four TextView fields of CutDetailTimerView to its cut_title views and nulls them in
 * unbind; ButterKnife.bind(this) in that view finds this class by name. Lookup order differs from
 * field order, but each field gets its own id.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CutDetailTimerView_ViewBinding implements Unbinder {
  private CutDetailTimerView target;

  @UiThread
  public CutDetailTimerView_ViewBinding(CutDetailTimerView target) {
    // Uses the view as its own search root.
    this(target, target);
  }

  @UiThread
  public CutDetailTimerView_ViewBinding(CutDetailTimerView target, View source) {
    this.target = target;

    // Throws if an id is absent or the view is not a TextView, naming the field in the message.
    target.mCutTitleDay = Utils.findRequiredViewAsType(source, R.id.cut_title_day, "field 'mCutTitleDay'", TextView.class);
    target.mCutTitleHour = Utils.findRequiredViewAsType(source, R.id.cut_title_hour, "field 'mCutTitleHour'", TextView.class);
    target.mCutTitleSec = Utils.findRequiredViewAsType(source, R.id.cut_title_sec, "field 'mCutTitleSec'", TextView.class);
    target.mCutTitleMin = Utils.findRequiredViewAsType(source, R.id.cut_title_min, "field 'mCutTitleMin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutDetailTimerView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCutTitleDay = null;
    target.mCutTitleHour = null;
    target.mCutTitleSec = null;
    target.mCutTitleMin = null;
  }
}
