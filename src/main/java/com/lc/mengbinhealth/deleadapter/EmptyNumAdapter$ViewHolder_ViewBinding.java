/*
 * Binds the single empty_layout field of an EmptyNumAdapter holder to its layout view and clears
 * it on unbind. unbind nulls the holder reference first, so calling it twice throws an
 * IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class EmptyNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmptyNumAdapter.ViewHolder target;

  @UiThread
  public EmptyNumAdapter$ViewHolder_ViewBinding(EmptyNumAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the holder is created if empty_layout is missing or is not a LinearLayout.
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyNumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_layout = null;
  }
}
