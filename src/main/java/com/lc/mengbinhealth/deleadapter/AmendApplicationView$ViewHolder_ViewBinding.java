/*
 * Binds AmendApplicationView.ViewHolder's single reply field to the amend_application TextView in
 * the row, and clears it in unbind. The required lookup throws if the id is absent or the view is
 * not a TextView, and a second unbind throws IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class AmendApplicationView$ViewHolder_ViewBinding implements Unbinder {
  private AmendApplicationView.ViewHolder target;

  @UiThread
  public AmendApplicationView$ViewHolder_ViewBinding(AmendApplicationView.ViewHolder target,
      View source) {
    this.target = target;

    target.reply = Utils.findRequiredViewAsType(source, R.id.amend_application, "field 'reply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmendApplicationView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reply = null;
  }
}
