/*
 * Looks up the image and name views of one goods row by resource id into its view holder, throwing
 * if a required view is absent or has another type. unbind nulls both fields.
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

public class EvalauateSuccessGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  private EvalauateSuccessGoodView.ViewHolder target;

  @UiThread
  public EvalauateSuccessGoodView$ViewHolder_ViewBinding(
      EvalauateSuccessGoodView.ViewHolder target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.evaluate_success_good_thumb, "field 'thumb'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.evaluate_success_good_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalauateSuccessGoodView.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.name = null;
  }
}
