/*
 * Binds the one date TextView of a ShopDateView holder by id, and unbind releases it; a second
 * unbind throws IllegalStateException because the first nulled the stored holder.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopDateView$ViewHolder_ViewBinding implements Unbinder {
  private ShopDateView.ViewHolder target;

  @UiThread
  public ShopDateView$ViewHolder_ViewBinding(ShopDateView.ViewHolder target, View source) {
    this.target = target;

    // Fails at construction if shop_time_data is missing or is not a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.shop_time_data, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDateView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
  }
}
