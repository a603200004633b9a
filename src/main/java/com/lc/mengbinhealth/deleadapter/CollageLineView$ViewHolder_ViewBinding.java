/*
 * Binds the single status TextView of CollageLineView.ViewHolder by id order_detail_collage_state,
 * and clears it on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CollageLineView$ViewHolder_ViewBinding implements Unbinder {
  private CollageLineView.ViewHolder target;

  @UiThread
  public CollageLineView$ViewHolder_ViewBinding(CollageLineView.ViewHolder target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.order_detail_collage_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageLineView.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
  }
}
