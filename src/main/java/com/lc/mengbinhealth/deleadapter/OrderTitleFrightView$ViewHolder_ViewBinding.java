/*
 * Looks up each of the view holder's eleven widget fields by id in the inflated row view and
 * assigns it. On unbind it drops the holder and sets every one of those fields back to null. The
 * constructor must run once per holder before any field is read, and unbind may run only once.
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

public class OrderTitleFrightView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set until unbind, and null here means the bindings have already
   * been cleared.
   */
  private OrderTitleFrightView.ViewHolder target;

  @UiThread
  public OrderTitleFrightView$ViewHolder_ViewBinding(OrderTitleFrightView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view has
    // another type, so the inflated layout must contain all eleven ids with matching widget types.
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.order_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bg, "field 'bg'", RelativeLayout.class);
    target.mDsh = Utils.findRequiredViewAsType(source, R.id.order_title_dsh, "field 'mDsh'", RelativeLayout.class);
    target.mDfk = Utils.findRequiredViewAsType(source, R.id.order_title_dfk, "field 'mDfk'", RelativeLayout.class);
    target.dfh = Utils.findRequiredViewAsType(source, R.id.order_title_dfh, "field 'dfh'", RelativeLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.order_title_complete, "field 'complete'", RelativeLayout.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.order_title_express, "field 'express'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order_title_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.order_title_address, "field 'address'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.order_title_iv, "field 'mIv'", ImageView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTitleFrightView.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDown = null;
    target.bg = null;
    target.mDsh = null;
    target.mDfk = null;
    target.dfh = null;
    target.complete = null;
    target.express = null;
    target.name = null;
    target.address = null;
    target.mIv = null;
    target.ll_info = null;
  }
}
