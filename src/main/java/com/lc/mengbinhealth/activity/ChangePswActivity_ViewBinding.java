/*
 * Fills ChangePswActivity's three MyPassWord fields from views found by id and nulls them in
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already exist. A second unbind throws because target is already null.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyPassWord;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a MyPassWord, and the message names the field.
    target.mChangepswOldpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_oldpsw, "field 'mChangepswOldpsw'", MyPassWord.class);
    target.mChangepswNewpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_newpsw, "field 'mChangepswNewpsw'", MyPassWord.class);
    target.mChangepswAgainpsw = Utils.findRequiredViewAsType(source, R.id.changepsw_againpsw, "field 'mChangepswAgainpsw'", MyPassWord.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangepswOldpsw = null;
    target.mChangepswNewpsw = null;
    target.mChangepswAgainpsw = null;
  }
}
