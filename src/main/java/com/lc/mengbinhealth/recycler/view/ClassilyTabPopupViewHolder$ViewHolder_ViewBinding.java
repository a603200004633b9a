/*
 * Binds the popup tab title TextView onto a ClassilyTabPopupViewHolder.ViewHolder and releases it
 * on unbind. The lookup fails if the inflated item has no view with that id or the view is not a
 * TextView.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClassilyTabPopupViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyTabPopupViewHolder.ViewHolder target;

  @UiThread
  public ClassilyTabPopupViewHolder$ViewHolder_ViewBinding(ClassilyTabPopupViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.classily_tab_popup_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyTabPopupViewHolder.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
