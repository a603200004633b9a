/*
 * Assigns the ten widget fields of OrderTitleView's holder from the row view by id, and nulls them
 * all on unbind. Compared with the freight header binding, it has no address or ll_info field;
 * instead it binds an ll container and names the dfh panel mDfh. The constructor must run before
 * the fields are used, and unbind may run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.OrderCountDowmView;

public class OrderTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The first unbind sets it to null so a repeat call can be detected.
   */
  private OrderTitleView.ViewHolder target;

  @UiThread
  public OrderTitleView$ViewHolder_ViewBinding(OrderTitleView.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the constructor
    // throw, naming the field. The inflated layout must therefore hold all ten ids.
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.order_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
    target.mDsh = Utils.findRequiredViewAsType(source, R.id.order_title_dsh, "field 'mDsh'", RelativeLayout.class);
    target.mDfh = Utils.findRequiredViewAsType(source, R.id.order_title_dfh, "field 'mDfh'", RelativeLayout.class);
    target.mDfk = Utils.findRequiredViewAsType(source, R.id.order_title_dfk, "field 'mDfk'", RelativeLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.order_title_complete, "field 'complete'", RelativeLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.order_title_iv, "field 'mIv'", ImageView.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.order_title_express, "field 'express'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order_title_name, "field 'name'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bg, "field 'bg'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTitleView.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDown = null;
    target.mDsh = null;
    target.mDfh = null;
    target.mDfk = null;
    target.complete = null;
    target.mIv = null;
    target.express = null;
    target.name = null;
    target.bg = null;
    target.ll = null;
  }
}
