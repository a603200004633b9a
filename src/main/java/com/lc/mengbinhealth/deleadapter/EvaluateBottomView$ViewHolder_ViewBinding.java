/*
 * Finds the shop and freight star bars, their state labels and the freight comment box by resource
 * id for the bottom evaluation row. It throws if any required view is missing or has another type.
 * unbind nulls the five fields once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.EvaluateStartSetView;

public class EvaluateBottomView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second call can be detected.
   */
  private EvaluateBottomView.ViewHolder target;

  @UiThread
  public EvaluateBottomView$ViewHolder_ViewBinding(EvaluateBottomView.ViewHolder target,
      View source) {
    this.target = target;

    target.shopStar = Utils.findRequiredViewAsType(source, R.id.evaluate_shop_star, "field 'shopStar'", EvaluateStartSetView.class);
    target.shopState = Utils.findRequiredViewAsType(source, R.id.evaluate_shop_state, "field 'shopState'", TextView.class);
    target.freightStar = Utils.findRequiredViewAsType(source, R.id.evaluate_freight_star, "field 'freightStar'", EvaluateStartSetView.class);
    target.freightState = Utils.findRequiredViewAsType(source, R.id.evaluate_freight_state, "field 'freightState'", TextView.class);
    target.freight_evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate_freight_evaluate, "field 'freight_evaluate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateBottomView.ViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopStar = null;
    target.shopState = null;
    target.freightStar = null;
    target.freightState = null;
    target.freight_evaluate = null;
  }
}
