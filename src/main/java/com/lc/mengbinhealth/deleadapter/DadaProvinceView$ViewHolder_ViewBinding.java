/*
 * Looks up five views of a delivery status row and assigns them to DadaProvinceView.ViewHolder
 * fields, then clears them on unbind. nofirst is fetched without a type check, while the other
 * four are cast to ImageView or TextView.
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

public class DadaProvinceView$ViewHolder_ViewBinding implements Unbinder {
  private DadaProvinceView.ViewHolder target;

  @UiThread
  public DadaProvinceView$ViewHolder_ViewBinding(DadaProvinceView.ViewHolder target, View source) {
    this.target = target;

    // Untyped lookup, matching nofirst's plain View field.
    target.nofirst = Utils.findRequiredView(source, R.id.cityitem_order_nofirst, "field 'nofirst'");
    target.nolast = Utils.findRequiredViewAsType(source, R.id.cityitem_order_nolast, "field 'nolast'", ImageView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.cityitem_order_last, "field 'last'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.cityitem_order_state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.cityitem_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DadaProvinceView.ViewHolder target = this.target;
    // The first unbind nulls target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nofirst = null;
    target.nolast = null;
    target.last = null;
    target.state = null;
    target.time = null;
  }
}
