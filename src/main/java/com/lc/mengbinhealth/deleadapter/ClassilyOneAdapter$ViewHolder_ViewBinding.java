/*
 * Binds and releases the title view of a ClassilyOneAdapter.ViewHolder. The constructor finds
 * classily_one_title in the inflated row and stores it as a LinearLayout, and unbind clears it
 * again.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClassilyOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyOneAdapter.ViewHolder target;

  @UiThread
  public ClassilyOneAdapter$ViewHolder_ViewBinding(ClassilyOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the row has no classily_one_title or it is not
    // a LinearLayout, instead of leaving title null.
    target.title = Utils.findRequiredViewAsType(source, R.id.classily_one_title, "field 'title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyOneAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
