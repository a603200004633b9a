/*
 * Binds the collage_rule_ll LinearLayout to CollageRuleView.ViewHolder.rule and clears it on
 * unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CollageRuleView$ViewHolder_ViewBinding implements Unbinder {
  private CollageRuleView.ViewHolder target;

  @UiThread
  public CollageRuleView$ViewHolder_ViewBinding(CollageRuleView.ViewHolder target, View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.collage_rule_ll, "field 'rule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageRuleView.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
  }
}
