/*
 * Connects the nine view fields of OrderSuccessTitleView.ViewHolder to views in a row layout, and
 * later releases them. The constructor looks up each id in the given source view and stores the
 * cast result on the holder. unbind clears the same fields and drops the holder reference, so a
 * binding can be released only once.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OrderSuccessTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderSuccessTitleView.ViewHolder target;

  @UiThread
  public OrderSuccessTitleView$ViewHolder_ViewBinding(OrderSuccessTitleView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails here rather than
    // leaving the field null.
    target.dyr = Utils.findRequiredViewAsType(source, R.id.success_title_dyr, "field 'dyr'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.success_title_money, "field 'money'", TextView.class);
    target.ddxq = Utils.findRequiredViewAsType(source, R.id.success_title_ddxq, "field 'ddxq'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.success_title_home, "field 'home'", TextView.class);
    target.tv_dyzq = Utils.findRequiredViewAsType(source, R.id.tv_dyzq, "field 'tv_dyzq'", TextView.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.success_title_tc, "field 'tc'", TextView.class);
    target.bs = Utils.findRequiredViewAsType(source, R.id.success_title_bs, "field 'bs'", ImageView.class);
    target.ivBG = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBG'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessTitleView.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dyr = null;
    target.money = null;
    target.ddxq = null;
    target.home = null;
    target.tv_dyzq = null;
    target.tc = null;
    target.bs = null;
    target.ivBG = null;
    target.tv_title = null;
  }
}
