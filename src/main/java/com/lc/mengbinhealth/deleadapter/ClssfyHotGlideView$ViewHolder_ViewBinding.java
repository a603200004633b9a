/*
 * Binds and releases the appAdaptGrid RecyclerView of a ClssfyHotGlideView.ViewHolder. The
 * constructor finds classfy_two_grid in the row, and unbind nulls the field.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClssfyHotGlideView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyHotGlideView.ViewHolder target;

  @UiThread
  public ClssfyHotGlideView$ViewHolder_ViewBinding(ClssfyHotGlideView.ViewHolder target,
      View source) {
    this.target = target;

    // Fails while binding if classfy_two_grid is absent from classfy_appglide's inflated view or
    // is not a RecyclerView.
    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.classfy_two_grid, "field 'appAdaptGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyHotGlideView.ViewHolder target = this.target;
    // A repeat unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appAdaptGrid = null;
  }
}
