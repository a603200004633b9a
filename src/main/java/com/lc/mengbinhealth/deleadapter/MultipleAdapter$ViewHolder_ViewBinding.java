/*
 * Wires the three view fields of MultipleAdapter.ViewHolder to views found by id in an inflated
 * item, and clears them again on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MultipleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultipleAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view has another type, so the item
   * layout must hold all three views with these types.
   */
  @UiThread
  public MultipleAdapter$ViewHolder_ViewBinding(MultipleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.multiple_itme_tv, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.multiple_itme_iv, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.multiple_itme, "field 'bg'", RelativeLayout.class);
  }

  /**
   * A second call throws because target is set to null at the end of the first; clearing the
   * fields lets the holder drop its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MultipleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.pic = null;
    target.bg = null;

    this.target = null;
  }
}
