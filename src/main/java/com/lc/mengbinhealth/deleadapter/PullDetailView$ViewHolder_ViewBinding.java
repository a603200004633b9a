/*
 * Connects the lookdetail LinearLayout of a PullDetailView.ViewHolder to its row view and clears
 * the reference on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class PullDetailView$ViewHolder_ViewBinding implements Unbinder {
  private PullDetailView.ViewHolder target;

  @UiThread
  public PullDetailView$ViewHolder_ViewBinding(PullDetailView.ViewHolder target, View source) {
    this.target = target;

    // Binding fails if good_detail_lookdetail is absent or is not a LinearLayout.
    target.lookdetail = Utils.findRequiredViewAsType(source, R.id.good_detail_lookdetail, "field 'lookdetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PullDetailView.ViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookdetail = null;
  }
}
