/*
 * Wires the name, phone and address TextViews of a refund-address holder to views found by id, and
 * nulls them again on unbind. The constructor looks each one up once. unbind() clears the target
 * first and then each field, so a second call throws.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RefundDetailAddressView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailAddressView.ViewHolder target;

  @UiThread
  public RefundDetailAddressView$ViewHolder_ViewBinding(RefundDetailAddressView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name is used only in that message.
    target.name = Utils.findRequiredViewAsType(source, R.id.refund_detail_address_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.refund_detail_address_phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.refund_detail_address_address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailAddressView.ViewHolder target = this.target;
    // A null target here means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.address = null;
  }
}
