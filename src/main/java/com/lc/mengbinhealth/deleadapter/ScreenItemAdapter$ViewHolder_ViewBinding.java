/*
 * Looks up the single text view of a ScreenItemAdapter cell by id into the holder's name field,
 * and sets it to null on unbind. A second unbind throws, because the target reference is already
 * null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ScreenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenItemAdapter.ViewHolder target;

  @UiThread
  public ScreenItemAdapter$ViewHolder_ViewBinding(ScreenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if screen_item_tv is missing from the cell or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.screen_item_tv, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
