/*
 * Attaches the login text view of a NologinView and detaches it again. The constructor fails if
 * source lacks that TextView, and unbind may be called only once.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class NologinView_ViewBinding implements Unbinder {
  private NologinView target;

  @UiThread
  public NologinView_ViewBinding(NologinView target, View source) {
    this.target = target;

    target.login = Utils.findRequiredViewAsType(source, R.id.car_title_login, "field 'login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NologinView target = this.target;
    // target is nulled below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
  }
}
