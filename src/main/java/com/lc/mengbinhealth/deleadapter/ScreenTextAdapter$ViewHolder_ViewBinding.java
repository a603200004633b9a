/*
 * Looks up the title text view of a ScreenTextAdapter row by id into the holder's title field, and
 * sets it to null on unbind. The constructor throws if screen_tv_title is missing or is not a
 * TextView, and a second unbind throws because the target is already cleared.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ScreenTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenTextAdapter.ViewHolder target;

  @UiThread
  public ScreenTextAdapter$ViewHolder_ViewBinding(ScreenTextAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.screen_tv_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenTextAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the holder's title is null until a new binding is made.
    target.title = null;
  }
}
