/*
 * Binds the two title TextViews of a ShopClassfyTwoView row holder to views found by id in the
 * inflated row, and unbind releases them. The holder's constructor calls ButterKnife.bind, so both
 * fields are set before onBindViewHolder runs.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopClassfyTwoView$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassfyTwoView.ViewHolder target;

  @UiThread
  public ShopClassfyTwoView$ViewHolder_ViewBinding(ShopClassfyTwoView.ViewHolder target, View source) {
    this.target = target;

    target.title1 = Utils.findRequiredViewAsType(source, R.id.classfy_child1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.classfy_child2, "field 'title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassfyTwoView.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already nulled the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1 = null;
    target.title2 = null;
  }
}
