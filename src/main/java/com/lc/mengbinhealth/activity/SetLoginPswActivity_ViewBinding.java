/*
 * Binds SetLoginPswActivity's two password fields from a root view, defaulting to the window's
 * decor view; unbind nulls them, and a second unbind throws IllegalStateException.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyPassWord;

public class SetLoginPswActivity_ViewBinding implements Unbinder {
  private SetLoginPswActivity target;

  @UiThread
  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not a MyPassWord.
    target.mSetpswNewpsw = Utils.findRequiredViewAsType(source, R.id.setpsw_newpsw, "field 'mSetpswNewpsw'", MyPassWord.class);
    target.mSetpswAgainpsw = Utils.findRequiredViewAsType(source, R.id.setpsw_againpsw, "field 'mSetpswAgainpsw'", MyPassWord.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetpswNewpsw = null;
    target.mSetpswAgainpsw = null;
  }
}
