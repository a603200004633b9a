/*
 * Connects the points-detail holder to its row's title, time and amount TextViews and its
 * ImageView, each looked up by id in the inflated view. Unbind clears those four fields and the
 * target.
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

public class InteDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteDetailsAdapter.ViewHolder target;

  @UiThread
  public InteDetailsAdapter$ViewHolder_ViewBinding(InteDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing or names a view of another class.
    target.mInteDetaliTitle = Utils.findRequiredViewAsType(source, R.id.inte_detali_title, "field 'mInteDetaliTitle'", TextView.class);
    target.mInteDetaliTime = Utils.findRequiredViewAsType(source, R.id.inte_detali_time, "field 'mInteDetaliTime'", TextView.class);
    target.mInteDetaliMoney = Utils.findRequiredViewAsType(source, R.id.inte_detali_money, "field 'mInteDetaliMoney'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.inte_detali_imageview, "field 'imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteDetailsAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteDetaliTitle = null;
    target.mInteDetaliTime = null;
    target.mInteDetaliMoney = null;
    target.imageview = null;
  }
}
