/*
 * Binds and releases the pic image of a ClssfyImageView.ViewHolder. The constructor finds
 * classfy_imageitem_iv in the row, and unbind sets pic back to null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClssfyImageView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyImageView.ViewHolder target;

  @UiThread
  public ClssfyImageView$ViewHolder_ViewBinding(ClssfyImageView.ViewHolder target, View source) {
    this.target = target;

    // Binding fails at once if classfy_imageitem_iv is missing or is not an ImageView.
    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_imageitem_iv, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyImageView.ViewHolder target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
