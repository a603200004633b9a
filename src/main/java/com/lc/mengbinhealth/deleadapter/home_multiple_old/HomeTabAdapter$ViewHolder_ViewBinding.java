/*
 * Attaches the views of a HomeTabAdapter.ViewHolder to its fields by resource id, and detaches
 * them again. The constructor looks up each required view in the source view and casts it to the
 * field's type. unbind sets every field back to null and may run only once.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.UPMarqueeView;

public class HomeTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTabAdapter.ViewHolder target;

  @UiThread
  public HomeTabAdapter$ViewHolder_ViewBinding(HomeTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_tt_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.home_tt_hot, "field 'hot'", LinearLayout.class);
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
    target.sctt = Utils.findRequiredViewAsType(source, R.id.home_tt_sctt, "field 'sctt'", ImageView.class);
    target.home_tt_more = Utils.findRequiredViewAsType(source, R.id.home_tt_more, "field 'home_tt_more'", ImageView.class);
    target.home_tt_more_click = Utils.findRequiredViewAsType(source, R.id.home_tt_more_click, "field 'home_tt_more_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail the null check
    // above instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.hot = null;
    target.upMarqueeView = null;
    target.sctt = null;
    target.home_tt_more = null;
    target.home_tt_more_click = null;
  }
}
