/*
 * Connects the two title TextView fields of a MyLevelTitleView.ViewHolder to views in its row and
 * nulls them on unbind. A missing or mistyped view makes the constructor throw with the field
 * named. Calling unbind twice throws IllegalStateException, since the target reference is cleared
 * first.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MyLevelTitleView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelTitleView.ViewHolder target;

  @UiThread
  public MyLevelTitleView$ViewHolder_ViewBinding(MyLevelTitleView.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.mylevel_title_title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.mylevel_title_title2, "field 'title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelTitleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.title2 = null;
  }
}
