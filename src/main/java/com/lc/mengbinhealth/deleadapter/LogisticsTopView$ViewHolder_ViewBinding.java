/*
 * Binds LogisticsTopView.ViewHolder to its item view by finding the logistics_top_address TextView
 * and the logistics_top_dashview DashView, which here is the com.fang.dashview class. Both lookups
 * are required and fail with an exception naming the field when the id is missing. unbind releases
 * both references and refuses a second call.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fang.dashview.DashView;
import com.lc.mengbinhealth.R;

public class LogisticsTopView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsTopView.ViewHolder target;

  @UiThread
  public LogisticsTopView$ViewHolder_ViewBinding(LogisticsTopView.ViewHolder target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.logistics_top_address, "field 'address'", TextView.class);
    target.dashView = Utils.findRequiredViewAsType(source, R.id.logistics_top_dashview, "field 'dashView'", DashView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsTopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.dashView = null;
  }
}
