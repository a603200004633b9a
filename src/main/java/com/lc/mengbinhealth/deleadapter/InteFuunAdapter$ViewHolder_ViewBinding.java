/*
 * Wires the four LinearLayout fields of InteFuunAdapter.ViewHolder to the views with matching ids
 * in an inflated row, and clears them on unbind. Utils.findRequiredViewAsType throws if a view is
 * absent or has another type, so the layout must keep all four ids.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InteFuunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteFuunAdapter.ViewHolder target;

  @UiThread
  public InteFuunAdapter$ViewHolder_ViewBinding(InteFuunAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mInteFourWyx = Utils.findRequiredViewAsType(source, R.id.inte_four_wyx, "field 'mInteFourWyx'", LinearLayout.class);
    target.mInteFourZjf = Utils.findRequiredViewAsType(source, R.id.inte_four_zjf, "field 'mInteFourZjf'", LinearLayout.class);
    target.mInteFourHhj = Utils.findRequiredViewAsType(source, R.id.inte_four_hhj, "field 'mInteFourHhj'", LinearLayout.class);
    target.mInteFourDhjl = Utils.findRequiredViewAsType(source, R.id.inte_four_dhjl, "field 'mInteFourDhjl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteFuunAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the null check above instead of
    // nulling the fields again.
    this.target = null;

    target.mInteFourWyx = null;
    target.mInteFourZjf = null;
    target.mInteFourHhj = null;
    target.mInteFourDhjl = null;
  }
}
