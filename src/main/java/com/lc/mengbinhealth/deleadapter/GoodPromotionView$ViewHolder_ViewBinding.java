/*
 * Connects GoodPromotionView.ViewHolder's three text views to views in an inflated item, and
 * clears them on unbind. Each lookup throws if its id is missing or the view is not a TextView.
 * unbind nulls target first, so a second call fails with IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GoodPromotionView$ViewHolder_ViewBinding implements Unbinder {
  private GoodPromotionView.ViewHolder target;

  @UiThread
  public GoodPromotionView$ViewHolder_ViewBinding(GoodPromotionView.ViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv3, "field 'tv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodPromotionView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before clearing the fields marks this binding as used up.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
