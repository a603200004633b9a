/*
 * Binds the no-data row's holder to its layout. The constructor finds tag_txt in the source view
 * and casts it to TextView, and unbind clears that field.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class NoDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoDataAdapter.ViewHolder target;

  @UiThread
  public NoDataAdapter$ViewHolder_ViewBinding(NoDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks tag_txt or that view is
    // not a TextView.
    target.tag_txt = Utils.findRequiredViewAsType(source, R.id.tag_txt, "field 'tag_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag_txt = null;
  }
}
