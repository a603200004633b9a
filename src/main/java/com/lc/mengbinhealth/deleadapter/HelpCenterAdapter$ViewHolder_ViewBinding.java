/*
 * Wires a HelpCenterAdapter.ViewHolder's title text and nested list to views found by id in its
 * row, and later releases them. The constructor fills the fields and unbind clears them, so unbind
 * must follow construction and may run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.ViewHolder target;

  @UiThread
  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or names a view of another type, so the
    // layout must contain both.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.help_center_tv1, "field 'tv1'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.help_center_reclist, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, which is what makes a second unbind throw.
    this.target = null;

    target.tv1 = null;
    target.recyclerview = null;
  }
}
