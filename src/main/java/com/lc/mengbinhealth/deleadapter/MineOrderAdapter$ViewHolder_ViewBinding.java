/*
 * Connects the two views of a MineOrderAdapter.ViewHolder to the row layout by id, and releases
 * them on unbind. The constructor fills the holder's fields from source. unbind nulls them, and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CostomGridview;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineOrderAdapter.ViewHolder target;

  @UiThread
  public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails when mine_order_cg is missing from source or is not a CostomGridview.
    target.mine_order_cg = Utils.findRequiredViewAsType(source, R.id.mine_order_cg, "field 'mine_order_cg'", CostomGridview.class);
    target.order_click_all = Utils.findRequiredViewAsType(source, R.id.order_click_all, "field 'order_click_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_order_cg = null;
    target.order_click_all = null;
  }
}
