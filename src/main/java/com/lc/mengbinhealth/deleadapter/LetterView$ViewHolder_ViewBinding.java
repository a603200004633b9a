/*
 * Binds the holder's single letter field to the RelativeLayout with id item_tv_letter in the row
 * layout, and clears it on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LetterView$ViewHolder_ViewBinding implements Unbinder {
  private LetterView.ViewHolder target;

  @UiThread
  public LetterView$ViewHolder_ViewBinding(LetterView.ViewHolder target, View source) {
    this.target = target;

    target.letter = Utils.findRequiredViewAsType(source, R.id.item_tv_letter, "field 'letter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterView.ViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter = null;
  }
}
