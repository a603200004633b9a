/*
 * Binds ten views of InstructionsOrderMoneyView.ViewHolder by id: seven TextViews, two
 * LinearLayouts and one RelativeLayout. unbind clears the same ten fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InstructionsOrderMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderMoneyView.ViewHolder target;

  @UiThread
  public InstructionsOrderMoneyView$ViewHolder_ViewBinding(
      InstructionsOrderMoneyView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if its id is absent or the view is not of the
    // requested class.
    target.money = Utils.findRequiredViewAsType(source, R.id.down_pay_money, "field 'money'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.down_pay_jf, "field 'jf'", TextView.class);
    target.jftext = Utils.findRequiredViewAsType(source, R.id.down_pay_jftext, "field 'jftext'", TextView.class);
    target.goodmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_goodmoney, "field 'goodmoney'", TextView.class);
    target.couponmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_couponmoney, "field 'couponmoney'", TextView.class);
    target.pocketmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_pocketmoney, "field 'pocketmoney'", TextView.class);
    target.truemoney = Utils.findRequiredViewAsType(source, R.id.down_pay_truemoney, "field 'truemoney'", TextView.class);
    // These two rows carry click listeners in InstructionsOrderMoneyView. The layout must declare
    // them as LinearLayouts to match.
    target.mOrderDetailsLxmj = Utils.findRequiredViewAsType(source, R.id.order_details_lxmj, "field 'mOrderDetailsLxmj'", LinearLayout.class);
    target.mOrderDetailsBddh = Utils.findRequiredViewAsType(source, R.id.order_details_bddh, "field 'mOrderDetailsBddh'", LinearLayout.class);
    // This RelativeLayout is shown or hidden on each bind from the coupon and red packet switches.
    target.rl_yh = Utils.findRequiredViewAsType(source, R.id.rl_yh, "field 'rl_yh'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderMoneyView.ViewHolder target = this.target;
    // unbind may be called once only. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is cleared here. A field added to the constructor needs a matching
    // line here as well.
    target.money = null;
    target.jf = null;
    target.jftext = null;
    target.goodmoney = null;
    target.couponmoney = null;
    target.pocketmoney = null;
    target.truemoney = null;
    target.mOrderDetailsLxmj = null;
    target.mOrderDetailsBddh = null;
    target.rl_yh = null;
  }
}
