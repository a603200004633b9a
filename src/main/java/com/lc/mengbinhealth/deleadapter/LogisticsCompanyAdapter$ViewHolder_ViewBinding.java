/*
 * Connects a LogisticsCompanyAdapter.ViewHolder to its item view by finding the logistics_company
 * RelativeLayout and storing it in the holder, then clears that reference once through unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LogisticsCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsCompanyAdapter.ViewHolder target;

  @UiThread
  public LogisticsCompanyAdapter$ViewHolder_ViewBinding(LogisticsCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'mLogisticsCompany'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogisticsCompany = null;
  }
}
