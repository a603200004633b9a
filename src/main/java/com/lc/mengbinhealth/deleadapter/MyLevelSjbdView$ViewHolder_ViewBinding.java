/*
 * Connects the two clickable RelativeLayout fields of a MyLevelSjbdView.ViewHolder to views in its
 * row and nulls them again on unbind. A missing or mistyped view makes the constructor throw with
 * the field named. A second unbind throws IllegalStateException because the held target has
 * already been cleared.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MyLevelSjbdView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelSjbdView.ViewHolder target;

  @UiThread
  public MyLevelSjbdView$ViewHolder_ViewBinding(MyLevelSjbdView.ViewHolder target, View source) {
    this.target = target;

    target.mSjbdItemQyq = Utils.findRequiredViewAsType(source, R.id.sjbd_item_qyq, "field 'mSjbdItemQyq'", RelativeLayout.class);
    target.mSjbdItemQgm = Utils.findRequiredViewAsType(source, R.id.sjbd_item_qgm, "field 'mSjbdItemQgm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelSjbdView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSjbdItemQyq = null;
    target.mSjbdItemQgm = null;
  }
}
