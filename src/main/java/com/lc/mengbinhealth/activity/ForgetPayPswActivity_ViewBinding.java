/*
 * Binds the two views of ForgetPayPswActivity, a phone EditText and a LinearLayout, into the
 * activity's fields by resource id, and clears those fields on unbind. No click handler is
 * attached here, so unbind only has fields to null.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ForgetPayPswActivity_ViewBinding implements Unbinder {
  private ForgetPayPswActivity target;

  @UiThread
  public ForgetPayPswActivity_ViewBinding(ForgetPayPswActivity target) {
    // The one-argument form looks views up under the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPswActivity_ViewBinding(ForgetPayPswActivity target, View source) {
    this.target = target;

    target.mForgetpswEdPhone = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw_ed_phone, "field 'mForgetpswEdPhone'", EditText.class);
    target.mForgetpswNext = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw_next, "field 'mForgetpswNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPayPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpswEdPhone = null;
    target.mForgetpswNext = null;
  }
}
