/*
 * Connects the CutRuleView holder's rule field to the cut_rule_bg view in the inflated row, and
 * clears that field again on unbind so the holder no longer refers to the view.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CutRuleView$ViewHolder_ViewBinding implements Unbinder {
  private CutRuleView.ViewHolder target;

  @UiThread
  public CutRuleView$ViewHolder_ViewBinding(CutRuleView.ViewHolder target, View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.cut_rule_bg, "field 'rule'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutRuleView.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call finds nothing to clear and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
  }
}
