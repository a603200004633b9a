/*
 * Binds the RelativeLayout with id good_attr_choose_item from an item view into
 * GoodAttrView.ViewHolder's mGoodAttrChooseItem field and clears it again in unbind. The
 * constructor must run before unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GoodAttrView$ViewHolder_ViewBinding implements Unbinder {
  private GoodAttrView.ViewHolder target;

  @UiThread
  public GoodAttrView$ViewHolder_ViewBinding(GoodAttrView.ViewHolder target, View source) {
    this.target = target;

    target.mGoodAttrChooseItem = Utils.findRequiredViewAsType(source, R.id.good_attr_choose_item, "field 'mGoodAttrChooseItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAttrView.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodAttrChooseItem = null;
  }
}
