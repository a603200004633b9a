/*
 * Binds the tag flow layout of a TechnicianGoodAtAdapter.ViewHolder from its item view and nulls
 * it on unbind, which may run only once.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;

public class TechnicianGoodAtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TechnicianGoodAtAdapter.ViewHolder target;

  @UiThread
  public TechnicianGoodAtAdapter$ViewHolder_ViewBinding(TechnicianGoodAtAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks fl or if it is not a MyTagFlowLayout.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", MyTagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianGoodAtAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
  }
}
