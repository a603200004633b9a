/*
 * Fills the seven view fields of a GoodTabView.ViewHolder from its item view and clears them again
 * on unbind. The constructor looks up each id under source and assigns the view to its field;
 * unbind may then be called at most once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GoodTabView$ViewHolder_ViewBinding implements Unbinder {
  private GoodTabView.ViewHolder target;

  @UiThread
  public GoodTabView$ViewHolder_ViewBinding(GoodTabView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or its
    // view has another type, so the layout must hold all seven ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.good_detail_tab_rec, "field 'recyclerView'", RecyclerView.class);
    target.tabShop = Utils.findRequiredViewAsType(source, R.id.good_tab_dis_dp, "field 'tabShop'", RelativeLayout.class);
    target.tabPhb = Utils.findRequiredViewAsType(source, R.id.good_tab_dis_phb, "field 'tabPhb'", RelativeLayout.class);
    target.lookmore = Utils.findRequiredViewAsType(source, R.id.good_detail_tab_lookmore, "field 'lookmore'", RelativeLayout.class);
    target.ivNoGood = Utils.findRequiredViewAsType(source, R.id.iv_no_good, "field 'ivNoGood'", ImageView.class);
    target.rl_multiple_tab = Utils.findRequiredViewAsType(source, R.id.rl_multiple_tab, "field 'rl_multiple_tab'", RelativeLayout.class);
    target.rl_single_tab = Utils.findRequiredViewAsType(source, R.id.rl_single_tab, "field 'rl_single_tab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTabView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails the null check above and
    // throws.
    this.target = null;

    target.recyclerView = null;
    target.tabShop = null;
    target.tabPhb = null;
    target.lookmore = null;
    target.ivNoGood = null;
    target.rl_multiple_tab = null;
    target.rl_single_tab = null;
  }
}
