/*
 * Binds ClssfyThreeTitleView.ViewHolder's four fields (divider line, title text, right-hand
 * container and arrow image) to their ids in the inflated title row, and nulls them on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClssfyThreeTitleView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyThreeTitleView.ViewHolder target;

  @UiThread
  public ClssfyThreeTitleView$ViewHolder_ViewBinding(ClssfyThreeTitleView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id makes ButterKnife throw at bind time and name the
    // field. The typed lookups also check the view's class.
    target.line = Utils.findRequiredView(source, R.id.clasfy_tt_line, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.clasfy_tt_title, "field 'title'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.classfy_tt_right, "field 'go'", RelativeLayout.class);
    target.goImage = Utils.findRequiredViewAsType(source, R.id.clasfy_tt_go, "field 'goImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyThreeTitleView.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a repeated unbind throw instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.title = null;
    target.go = null;
    target.goImage = null;
  }
}
