/*
 * Binds the five TextView fields of CountDownRushView to its count_down_three views and nulls them
 * in unbind; ButterKnife.bind(this) in CountDownRushView finds this class by its name. The
 * constructor must run before unbind, and the binding cannot be reused after it.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CountDownRushView_ViewBinding implements Unbinder {
  private CountDownRushView target;

  @UiThread
  public CountDownRushView_ViewBinding(CountDownRushView target) {
    // The target is its own search root because the view binds children inflated into itself.
    this(target, target);
  }

  @UiThread
  public CountDownRushView_ViewBinding(CountDownRushView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted field name appears in
    // the error.
    target.hour1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_hour1, "field 'hour1'", TextView.class);
    target.min1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_min1, "field 'min1'", TextView.class);
    target.sec1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec1, "field 'sec1'", TextView.class);
    target.dian1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_dian1, "field 'dian1'", TextView.class);
    target.dian2 = Utils.findRequiredViewAsType(source, R.id.count_down_three_dian2, "field 'dian2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownRushView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour1 = null;
    target.min1 = null;
    target.sec1 = null;
    target.dian1 = null;
    target.dian2 = null;
  }
}
