/*
 * Binds the count label and clear button of an InvalidTitleView by id, and unbind releases both
 * fields.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InvalidTitleView_ViewBinding implements Unbinder {
  private InvalidTitleView target;

  @UiThread
  public InvalidTitleView_ViewBinding(InvalidTitleView target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the id is missing or the view is not a TextView.
    target.number = Utils.findRequiredViewAsType(source, R.id.invalid_number, "field 'number'", TextView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.invalid_clear, "field 'clear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidTitleView target = this.target;
    // Once cleared the target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.clear = null;
  }
}
