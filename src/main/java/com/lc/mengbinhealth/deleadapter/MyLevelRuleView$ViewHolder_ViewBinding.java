/*
 * Connects the four view fields of a MyLevelRuleView.ViewHolder to an image view and three text
 * views in its row, and disconnects them on unbind. Each lookup fails with an exception naming the
 * field if the id is missing from the layout or has the wrong view type. unbind clears the stored
 * holder first, so a second call throws IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MyLevelRuleView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelRuleView.ViewHolder target;

  @UiThread
  public MyLevelRuleView$ViewHolder_ViewBinding(MyLevelRuleView.ViewHolder target, View source) {
    this.target = target;

    target.mMyLevelRuleIv = Utils.findRequiredViewAsType(source, R.id.my_level_rule_iv, "field 'mMyLevelRuleIv'", ImageView.class);
    target.mMyLevelRuleName = Utils.findRequiredViewAsType(source, R.id.my_level_rule_name, "field 'mMyLevelRuleName'", TextView.class);
    target.mMyLevelRuleUprule = Utils.findRequiredViewAsType(source, R.id.my_level_rule_uprule, "field 'mMyLevelRuleUprule'", TextView.class);
    target.mMyLevelRuleDowmrule = Utils.findRequiredViewAsType(source, R.id.my_level_rule_dowmrule, "field 'mMyLevelRuleDowmrule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelRuleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before the fields means a later unbind finds null and throws rather
    // than running twice.
    this.target = null;

    target.mMyLevelRuleIv = null;
    target.mMyLevelRuleName = null;
    target.mMyLevelRuleUprule = null;
    target.mMyLevelRuleDowmrule = null;
  }
}
