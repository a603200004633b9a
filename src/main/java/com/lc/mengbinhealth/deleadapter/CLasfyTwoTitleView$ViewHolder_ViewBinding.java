/*
 * Binds and releases the single TextView of CLasfyTwoTitleView.ViewHolder. The constructor looks
 * up R.id.clasfy_onebutton_tv in the row view and stores it in the holder's banner field, and
 * unbind clears that field.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CLasfyTwoTitleView$ViewHolder_ViewBinding implements Unbinder {
  private CLasfyTwoTitleView.ViewHolder target;

  @UiThread
  public CLasfyTwoTitleView$ViewHolder_ViewBinding(CLasfyTwoTitleView.ViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.clasfy_onebutton_tv, "field 'banner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CLasfyTwoTitleView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
