/*
 * Binds the tab row holder's five view fields to views looked up by id in the inflated row, and
 * nulls them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type. Because the target is dropped on the first unbind, any later call throws.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.UPMarqueeView;

public class HomeFragmentTabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private HomeFragmentTabAdapter.TabViewHolder target;

  @UiThread
  public HomeFragmentTabAdapter$TabViewHolder_ViewBinding(HomeFragmentTabAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rv'", RecyclerView.class);
    target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
    // The indicator's field is a plain View, so this lookup has no type check or cast.
    target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
    target.ivTt = Utils.findRequiredViewAsType(source, R.id.home_tt_sctt, "field 'ivTt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentTabAdapter.TabViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the binding holds no reference to
    // the holder afterwards.
    this.target = null;

    target.rv = null;
    target.fl_bar = null;
    target.vIndicator = null;
    target.upMarqueeView = null;
    target.ivTt = null;
  }
}
