/*
 * Binds the rounded preview image and the play-icon overlay of a
 * TechnicianEvaluateItemAdapter.ViewHolder from its item view, then releases both references on
 * unbind.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TechnicianEvaluateItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TechnicianEvaluateItemAdapter.ViewHolder target;

  @UiThread
  public TechnicianEvaluateItemAdapter$ViewHolder_ViewBinding(TechnicianEvaluateItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type, so the item layout must
    // contain both ids.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianEvaluateItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.iv_play = null;
  }
}
