/*
 * Finds the header's link, background and message views by resource id and stores them in the
 * header view holder. The lookup throws if any of them is missing or has another type. unbind
 * clears the three fields once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class EvalauateSuccessTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  private EvalauateSuccessTitleAdapter.ViewHolder target;

  @UiThread
  public EvalauateSuccessTitleAdapter$ViewHolder_ViewBinding(
      EvalauateSuccessTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.look = Utils.findRequiredViewAsType(source, R.id.evaluate_success_title_look, "field 'look'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.evaluate_success_title_bg, "field 'bg'", RelativeLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalauateSuccessTitleAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.look = null;
    target.bg = null;
    target.tv_msg = null;
  }
}
