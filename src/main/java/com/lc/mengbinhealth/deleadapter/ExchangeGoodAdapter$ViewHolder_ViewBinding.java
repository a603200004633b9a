/*
 * Looks up the five views of an ExchangeGoodAdapter.ViewHolder by resource id and writes them into
 * the holder's fields in the constructor, then sets those fields back to null in unbind.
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

public class ExchangeGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ExchangeGoodAdapter.ViewHolder target;

  @UiThread
  public ExchangeGoodAdapter$ViewHolder_ViewBinding(ExchangeGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, if the id is not under
    // source or the view is not of the given class, so the layout and the holder must agree.
    target.mExchangeGoodImage = Utils.findRequiredViewAsType(source, R.id.exchange_good_image, "field 'mExchangeGoodImage'", ImageView.class);
    target.mExchangeGoodTitle = Utils.findRequiredViewAsType(source, R.id.exchange_good_title, "field 'mExchangeGoodTitle'", TextView.class);
    target.mExchangeGoodAttr = Utils.findRequiredViewAsType(source, R.id.exchange_good_attr, "field 'mExchangeGoodAttr'", TextView.class);
    target.mConfirmOrderTvIntegral = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral, "field 'mConfirmOrderTvIntegral'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_dw, "field 'dw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodAdapter.ViewHolder target = this.target;
    // Unbind may run only once per binding. Any later call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeGoodImage = null;
    target.mExchangeGoodTitle = null;
    target.mExchangeGoodAttr = null;
    target.mConfirmOrderTvIntegral = null;
    target.dw = null;
  }
}
