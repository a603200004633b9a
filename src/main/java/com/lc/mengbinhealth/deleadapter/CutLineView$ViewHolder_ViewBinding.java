/*
 * Binds the order_detail_cut_state TextView into the state field of a CutLineView.ViewHolder, and
 * unbind nulls it. unbind may run only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CutLineView$ViewHolder_ViewBinding implements Unbinder {
  private CutLineView.ViewHolder target;

  @UiThread
  public CutLineView$ViewHolder_ViewBinding(CutLineView.ViewHolder target, View source) {
    this.target = target;

    // This throws if the layout lacks order_detail_cut_state or if that view is not a TextView.
    target.state = Utils.findRequiredViewAsType(source, R.id.order_detail_cut_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutLineView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
  }
}
