/*
 * Binds the two choice TextViews of the type switch row, jfdh and jfhg, by id. Unbind releases
 * them and throws if the bindings were already cleared.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InteDuTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteDuTypeAdapter.ViewHolder target;

  @UiThread
  public InteDuTypeAdapter$ViewHolder_ViewBinding(InteDuTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups fail on construction if the layout lacks the id or the view found is not a
    // TextView.
    target.jfdh = Utils.findRequiredViewAsType(source, R.id.type_choose_jfdh, "field 'jfdh'", TextView.class);
    target.jfhg = Utils.findRequiredViewAsType(source, R.id.type_choose_jfhg, "field 'jfhg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteDuTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jfdh = null;
    target.jfhg = null;
  }
}
