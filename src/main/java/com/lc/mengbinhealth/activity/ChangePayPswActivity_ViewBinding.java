/*
 * Fills ChangePayPswActivity's three password-entry fields from views found by id and clears them
 * in unbind. The one-argument constructor looks under the window's decor view, so it must run
 * after the layout is in place. unbind throws if it is called a second time.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.PayPasswordView;

public class ChangePayPswActivity_ViewBinding implements Unbinder {
  private ChangePayPswActivity target;

  @UiThread
  public ChangePayPswActivity_ViewBinding(ChangePayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPswActivity_ViewBinding(ChangePayPswActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a PayPasswordView, and the message names
    // the field.
    target.mChangepswOldpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_oldpsw, "field 'mChangepswOldpsw'", PayPasswordView.class);
    target.mChangepswNewpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_newpsw, "field 'mChangepswNewpsw'", PayPasswordView.class);
    target.mChangepswAgainpsw = Utils.findRequiredViewAsType(source, R.id.changepaypsw_againpsw, "field 'mChangepswAgainpsw'", PayPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePayPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails the null check above.
    this.target = null;

    target.mChangepswOldpsw = null;
    target.mChangepswNewpsw = null;
    target.mChangepswAgainpsw = null;
  }
}
