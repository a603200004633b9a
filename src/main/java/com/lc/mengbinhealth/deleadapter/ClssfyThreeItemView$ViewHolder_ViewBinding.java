/*
 * Binds ClssfyThreeItemView.ViewHolder's grid field to the RecyclerView with id classfy_two_grid
 * in the inflated row, and sets it back to null on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClssfyThreeItemView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyThreeItemView.ViewHolder target;

  @UiThread
  public ClssfyThreeItemView$ViewHolder_ViewBinding(ClssfyThreeItemView.ViewHolder target,
      View source) {
    this.target = target;

    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.classfy_two_grid, "field 'appAdaptGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyThreeItemView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appAdaptGrid = null;
  }
}
