/*
 * Binds the single GoodTypeListView of a GoodTypeListAdapter.ViewHolder from the goood_type_choose
 * id, and clears it on unbind. The lookup throws if that id is missing or is not a
 * GoodTypeListView. unbind clears the target first and throws on a second call.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.GoodTypeListView;

public class GoodTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodTypeListAdapter.ViewHolder target;

  @UiThread
  public GoodTypeListAdapter$ViewHolder_ViewBinding(GoodTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodTypeListView = Utils.findRequiredViewAsType(source, R.id.goood_type_choose, "field 'goodTypeListView'", GoodTypeListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTypeListAdapter.ViewHolder target = this.target;
    // Throws on a repeated call, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodTypeListView = null;
  }
}
