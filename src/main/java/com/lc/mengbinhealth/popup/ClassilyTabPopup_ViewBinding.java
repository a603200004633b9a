/*
 * Binding helper for ClassilyTabPopup. It stores the RecyclerView found by popwin_rec and the
 * LinearLayout found by popwin_bg in the target's fields, failing on a missing or mistyped view.
 * unbind nulls both fields, drops the target and throws IllegalStateException if called again.
 */
package com.lc.mengbinhealth.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClassilyTabPopup_ViewBinding implements Unbinder {
  private ClassilyTabPopup target;

  @UiThread
  public ClassilyTabPopup_ViewBinding(ClassilyTabPopup target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.popwin_rec, "field 'recyclerView'", RecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.popwin_bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyTabPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bg = null;
  }
}
