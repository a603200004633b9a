/*
 * Binds the appAdaptGrid field of a ClssfyHotBrandItemView to the classfy_two_grid RecyclerView
 * found in the given source view, and clears it on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClssfyHotBrandItemView_ViewBinding implements Unbinder {
  private ClssfyHotBrandItemView target;

  @UiThread
  public ClssfyHotBrandItemView_ViewBinding(ClssfyHotBrandItemView target, View source) {
    this.target = target;

    // The source must contain classfy_two_grid as a RecyclerView, or this lookup fails when the
    // binding is created.
    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.classfy_two_grid, "field 'appAdaptGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyHotBrandItemView target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appAdaptGrid = null;
  }
}
