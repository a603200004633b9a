/*
 * Finds nine views of the cut_my_order row by id and stores them in the matching fields of a
 * CutMyOrderAdapter.ViewHolder. These include the countdown container, the title timer, the goods
 * image, title and prices, the status badge and the CutBottomBar. unbind nulls all nine fields and
 * the stored target, so the holder no longer points at those views. A binding can be cleared only
 * once, because a second unbind sees target is null and throws IllegalStateException.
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
import com.lc.mengbinhealth.view.CutBottomBar;
import com.lc.mengbinhealth.view.CutTitleView;

public class CutMyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CutMyOrderAdapter.ViewHolder target;

  @UiThread
  public CutMyOrderAdapter$ViewHolder_ViewBinding(CutMyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so a
    // layout without any one of these nine views fails when the holder is created.
    target.time = Utils.findRequiredViewAsType(source, R.id.cut_order_time, "field 'time'", RelativeLayout.class);
    target.cutTitleView = Utils.findRequiredViewAsType(source, R.id.cut_my_title_time, "field 'cutTitleView'", CutTitleView.class);
    target.goodbg = Utils.findRequiredViewAsType(source, R.id.cut_good_bg, "field 'goodbg'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.cut_good_iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.cut_good_title, "field 'title'", TextView.class);
    target.xj = Utils.findRequiredViewAsType(source, R.id.cut_good_xj, "field 'xj'", TextView.class);
    target.yj = Utils.findRequiredViewAsType(source, R.id.cut_good_yj, "field 'yj'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.cut_good_state, "field 'state'", ImageView.class);
    target.cutBottomBar = Utils.findRequiredViewAsType(source, R.id.cut_bottom_bar, "field 'cutBottomBar'", CutBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the null check instead of
    // nulling the fields again.
    this.target = null;

    target.time = null;
    target.cutTitleView = null;
    target.goodbg = null;
    target.iv = null;
    target.title = null;
    target.xj = null;
    target.yj = null;
    target.state = null;
    target.cutBottomBar = null;
  }
}
