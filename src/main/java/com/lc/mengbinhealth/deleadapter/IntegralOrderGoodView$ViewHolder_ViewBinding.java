/*
 * Binds the six views of the integral order goods row holder, one image and five text views, to
 * the views with matching ids in the row layout, and releases them on unbind.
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

public class IntegralOrderGoodView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralOrderGoodView.ViewHolder target;

  @UiThread
  public IntegralOrderGoodView$ViewHolder_ViewBinding(IntegralOrderGoodView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or the view found is not of
    // the stated class, and it names the field in its message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.integral_order_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.integral_order_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.integral_order_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.integral_order_price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.integral_order_number, "field 'number'", TextView.class);
    target.sfk = Utils.findRequiredViewAsType(source, R.id.integral_order_sfk, "field 'sfk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderGoodView.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.number = null;
    target.sfk = null;
  }
}
