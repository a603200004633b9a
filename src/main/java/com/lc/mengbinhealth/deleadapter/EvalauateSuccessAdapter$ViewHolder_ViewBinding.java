/*
 * Looks up each view of an evaluate-success card by resource id and stores it in the matching
 * field of the card's view holder, then clears those fields again on unbind. The constructor goes
 * through findRequiredViewAsType, so it throws if an id is missing from the inflated layout or the
 * view found there has another type. Each binding is meant to be unbound once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class EvalauateSuccessAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private EvalauateSuccessAdapter.ViewHolder target;

  @UiThread
  public EvalauateSuccessAdapter$ViewHolder_ViewBinding(EvalauateSuccessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.order_shop_title_name, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.order_shop_title_state, "field 'state'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.evaluate_success_shop, "field 'shop'", LinearLayout.class);
    target.qpj = Utils.findRequiredViewAsType(source, R.id.evaluate_bottom_qpj, "field 'qpj'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_success_item_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.rl_mb = Utils.findRequiredViewAsType(source, R.id.rl_mb, "field 'rl_mb'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.evaluate_success_good_thumb, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.evaluate_success_good_name, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalauateSuccessAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the card's views, so the holder no
    // longer keeps them alive.
    target.title = null;
    target.state = null;
    target.shop = null;
    target.qpj = null;
    target.recyclerview = null;
    target.rl_mb = null;
    target.iv = null;
    target.tv = null;
  }
}
