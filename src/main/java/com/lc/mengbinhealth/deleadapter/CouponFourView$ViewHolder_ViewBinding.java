/*
 * Binds the four view fields of a CouponFourView row holder to views in its layout by id, and
 * clears them on unbind. The money field is a LinearLayout whose first two children the adapter
 * casts to TextView. The first unbind nulls the holder reference, so any later call throws.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CouponFourView$ViewHolder_ViewBinding implements Unbinder {
  private CouponFourView.ViewHolder target;

  @UiThread
  public CouponFourView$ViewHolder_ViewBinding(CouponFourView.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws IllegalStateException that names the
    // field.
    target.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_money, "field 'money'", LinearLayout.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_look, "field 'look'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFourView.ViewHolder target = this.target;
    // Guards against a repeated unbind by failing as soon as the cleared target is seen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the holder.
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.look = null;
  }
}
