/*
 * Assigns recyclerView, zxzf and hdfk of a ShopPayTypeView from pay_type_rec, pay_type_zxzf and
 * pay_type_hdfk in the source view. unbind sets them and the stored target back to null.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopPayTypeView_ViewBinding implements Unbinder {
  private ShopPayTypeView target;

  @UiThread
  public ShopPayTypeView_ViewBinding(ShopPayTypeView target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails during
    // construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pay_type_rec, "field 'recyclerView'", RecyclerView.class);
    target.zxzf = Utils.findRequiredViewAsType(source, R.id.pay_type_zxzf, "field 'zxzf'", TextView.class);
    target.hdfk = Utils.findRequiredViewAsType(source, R.id.pay_type_hdfk, "field 'hdfk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPayTypeView target = this.target;
    // Throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.zxzf = null;
    target.hdfk = null;
  }
}
