/*
 * Binds ClassilyOneView's title field to the LinearLayout with id classily_one_title in the given
 * item view, and clears it again on unbind.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClassilyOneView_ViewBinding implements Unbinder {
  private ClassilyOneView target;

  @UiThread
  public ClassilyOneView_ViewBinding(ClassilyOneView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.classily_one_title, "field 'title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyOneView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
