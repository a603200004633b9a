/*
 * Fills the coupon cell holder's four view fields by id from the root view at construction,
 * failing when a required view is absent or of the wrong type; unbind clears them again.
 */
package com.lc.mengbinhealth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class StoreCouponFourView$ViewHolder_ViewBinding implements Unbinder {
  private StoreCouponFourView.ViewHolder target;

  @UiThread
  public StoreCouponFourView$ViewHolder_ViewBinding(StoreCouponFourView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type; the quoted field name only appears in the error
    // message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_money, "field 'money'", LinearLayout.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_look, "field 'look'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCouponFourView.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.look = null;
  }
}
