/*
 * Wires up the eight views of a LogisticsMiddleView.ViewHolder: the day and time texts, two status
 * texts, the plain line, the short view, the dashed red line and the oval marker. Views that the
 * holder only toggles or recolours are fetched as plain View, while the dashed line is cast to the
 * app's DashView. Every lookup is required, and unbind nulls all eight fields once, throwing if it
 * is called again.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.DashView;

public class LogisticsMiddleView$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsMiddleView.ViewHolder target;

  @UiThread
  public LogisticsMiddleView$ViewHolder_ViewBinding(LogisticsMiddleView.ViewHolder target,
      View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.logistics_middle_day, "field 'day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.logistics_middle_time, "field 'time'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.logistics_middle_view, "field 'line'");
    target.shortview = Utils.findRequiredView(source, R.id.logistics_middle_shortview, "field 'shortview'");
    // This cast uses com.lc.mengbinhealth.view.DashView, the class the holder declares, whereas
    // the top view's binding uses a different DashView class.
    target.redline = Utils.findRequiredViewAsType(source, R.id.logistics_middle_redline, "field 'redline'", DashView.class);
    target.oval = Utils.findRequiredView(source, R.id.logistics_middle_oval, "field 'oval'");
    target.status1 = Utils.findRequiredViewAsType(source, R.id.logistics_middle_status1, "field 'status1'", TextView.class);
    target.status2 = Utils.findRequiredViewAsType(source, R.id.logistics_middle_status2, "field 'status2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsMiddleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.time = null;
    target.line = null;
    target.shortview = null;
    target.redline = null;
    target.oval = null;
    target.status1 = null;
    target.status2 = null;
  }
}
