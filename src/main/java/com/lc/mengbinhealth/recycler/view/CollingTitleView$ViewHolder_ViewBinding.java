/*
 * Attaches the collage title's more-goods TextView to the holder's rule field by id and detaches
 * it on unbind.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CollingTitleView$ViewHolder_ViewBinding implements Unbinder {
  private CollingTitleView.ViewHolder target;

  @UiThread
  public CollingTitleView$ViewHolder_ViewBinding(CollingTitleView.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the item layout lacks that id or the view there is not a TextView.
    target.rule = Utils.findRequiredViewAsType(source, R.id.collage_title_moregood, "field 'rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollingTitleView.ViewHolder target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
  }
}
