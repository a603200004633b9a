/*
 * Binds LiftingConView.ViewHolder's state and tipe TextViews and its imageView ImageView to
 * lifting_item_state, lifting_item_tipe and lifting_item_iv under a root view. The lookups run
 * once in the constructor. unbind nulls the three fields and throws IllegalStateException on any
 * call after the first.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LiftingConView$ViewHolder_ViewBinding implements Unbinder {
  private LiftingConView.ViewHolder target;

  @UiThread
  public LiftingConView$ViewHolder_ViewBinding(LiftingConView.ViewHolder target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.lifting_item_state, "field 'state'", TextView.class);
    target.tipe = Utils.findRequiredViewAsType(source, R.id.lifting_item_tipe, "field 'tipe'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.lifting_item_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftingConView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the null check above and throws.
    this.target = null;

    target.state = null;
    target.tipe = null;
    target.imageView = null;
  }
}
