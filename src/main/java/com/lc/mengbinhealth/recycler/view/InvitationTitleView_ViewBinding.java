/*
 * Binds the share and QR image views of an InvitationTitleView by id, and unbind clears both
 * fields.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InvitationTitleView_ViewBinding implements Unbinder {
  private InvitationTitleView target;

  @UiThread
  public InvitationTitleView_ViewBinding(InvitationTitleView target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not an ImageView.
    target.share = Utils.findRequiredViewAsType(source, R.id.invition_share, "field 'share'", ImageView.class);
    target.qr = Utils.findRequiredViewAsType(source, R.id.invition_qr, "field 'qr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationTitleView target = this.target;
    // After the first unbind the target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
    target.qr = null;
  }
}
