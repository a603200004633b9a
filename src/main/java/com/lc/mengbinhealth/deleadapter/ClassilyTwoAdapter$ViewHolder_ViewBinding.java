/*
 * Binds and releases the title view of a ClassilyTwoAdapter.ViewHolder. The constructor finds
 * classily_two_title in the row as a TextView, and unbind nulls it again.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClassilyTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyTwoAdapter.ViewHolder target;

  @UiThread
  public ClassilyTwoAdapter$ViewHolder_ViewBinding(ClassilyTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at bind time if classily_two_title is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.classily_two_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyTwoAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
