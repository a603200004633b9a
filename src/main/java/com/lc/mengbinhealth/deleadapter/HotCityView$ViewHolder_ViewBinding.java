/*
 * Wires the grid view of a hot-city row into a HotCityView.ViewHolder and clears it again. unbind
 * nulls the field and its own reference, so it works only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class HotCityView$ViewHolder_ViewBinding implements Unbinder {
  private HotCityView.ViewHolder target;

  @UiThread
  public HotCityView$ViewHolder_ViewBinding(HotCityView.ViewHolder target, View source) {
    this.target = target;

    // Throws if hot_city_grid is missing from the row or is not a MyRecyclerview.
    target.grid = Utils.findRequiredViewAsType(source, R.id.hot_city_grid, "field 'grid'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityView.ViewHolder target = this.target;
    // Fails on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
