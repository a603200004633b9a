/*
 * Connects the four view fields of RechargetypeAdapter.ViewHolder to views in a row by id, and
 * clears them on unbind. A second unbind throws.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

/**
 * Provides Unbinder for com.lc.mengbinhealth.deleadapter.RechargetypeAdapter$ViewHolder
 */
public class RechargetypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargetypeAdapter.ViewHolder target;

  @UiThread
  public RechargetypeAdapter$ViewHolder_ViewBinding(RechargetypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is absent from the row or the view
    // there has another class.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pay_type_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'name'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.pay_type_choose, "field 'choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargetypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked spent before the fields are cleared, so a repeated call stops at the
    // null check above.
    this.target = null;

    target.pic = null;
    target.name = null;
    target.tv_yue = null;
    target.choose = null;
  }
}
