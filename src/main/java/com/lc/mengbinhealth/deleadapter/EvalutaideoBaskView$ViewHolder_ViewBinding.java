/*
 * Looks up the thumbnail image and the play icon of one media cell by resource id and stores them
 * in an EvalutaideoBaskView.ViewHolder. unbind clears both fields and throws if called a second
 * time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class EvalutaideoBaskView$ViewHolder_ViewBinding implements Unbinder {
  private EvalutaideoBaskView.ViewHolder target;

  @UiThread
  public EvalutaideoBaskView$ViewHolder_ViewBinding(EvalutaideoBaskView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.conmment_avater_pic, "field 'pic'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.conmment_avater_play, "field 'play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalutaideoBaskView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.play = null;
  }
}
