/*
 * Binds the cut_goodlist_image view into the pic field of a CutImageView.ViewHolder, and unbind
 * clears it. unbind must come after the constructor, and a second call throws because target is
 * already null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CutImageView$ViewHolder_ViewBinding implements Unbinder {
  private CutImageView.ViewHolder target;

  @UiThread
  public CutImageView$ViewHolder_ViewBinding(CutImageView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no cut_goodlist_image view or that view is not
    // an ImageView.
    target.pic = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_image, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutImageView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
