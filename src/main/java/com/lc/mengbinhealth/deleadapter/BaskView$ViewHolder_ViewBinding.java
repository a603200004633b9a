/*
 * Finds the picture and play ImageViews of a BaskView row by id and stores them in the holder, and
 * unbind sets both back to null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class BaskView$ViewHolder_ViewBinding implements Unbinder {
  private BaskView.ViewHolder target;

  @UiThread
  public BaskView$ViewHolder_ViewBinding(BaskView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the inflated row, naming the field
    // in its message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.conmment_avater_pic, "field 'pic'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.conmment_avater_play, "field 'play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaskView.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.play = null;
  }
}
