/*
 * Binds and releases the pic image of a ClssfyHotBrandItemView.ViewHolder. The constructor finds
 * classfy_two_item_pic in the cell as an ImageView, and unbind clears it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClssfyHotBrandItemView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyHotBrandItemView.ViewHolder target;

  @UiThread
  public ClssfyHotBrandItemView$ViewHolder_ViewBinding(ClssfyHotBrandItemView.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the cell layout lacks classfy_two_item_pic or it is not an ImageView.
    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_two_item_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyHotBrandItemView.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
