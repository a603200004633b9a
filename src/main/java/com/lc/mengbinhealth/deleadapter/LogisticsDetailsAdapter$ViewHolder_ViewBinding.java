/*
 * Fills the seven view fields of a LogisticsDetailsAdapter.ViewHolder from its item view: the
 * goods picture, name and price, two status lines, a background LinearLayout and a background
 * ImageView. Each lookup is required, so a layout lacking any of these ids fails at bind time with
 * an exception naming the field. unbind reverses this by nulling every field and the stored
 * target, and it may run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LogisticsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsDetailsAdapter.ViewHolder target;

  @UiThread
  public LogisticsDetailsAdapter$ViewHolder_ViewBinding(LogisticsDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.logistics_good_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.logistics_good_name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.logistics_good_money, "field 'money'", TextView.class);
    target.status_1 = Utils.findRequiredViewAsType(source, R.id.logistics_status_1, "field 'status_1'", TextView.class);
    target.status_2 = Utils.findRequiredViewAsType(source, R.id.logistics_status_2, "field 'status_2'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailsAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here with an IllegalStateException
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
    target.money = null;
    target.status_1 = null;
    target.status_2 = null;
    target.ll_bg = null;
    target.iv_bg = null;
  }
}
