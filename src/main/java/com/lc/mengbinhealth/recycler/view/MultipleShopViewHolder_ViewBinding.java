/*
 * Attaches the title, image, row container and count views of a shop row to a
 * MultipleShopViewHolder and detaches them again. The constructor resolves every id from source
 * before the holder's load runs, and unbind nulls the same four fields.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MultipleShopViewHolder_ViewBinding implements Unbinder {
  private MultipleShopViewHolder target;

  @UiThread
  public MultipleShopViewHolder_ViewBinding(MultipleShopViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or its view is not a TextView, so a layout change
    // that drops an id fails at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.multiple_shop_title, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.multiple_shop_iv, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.multiple_shop_itme, "field 'bg'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.multiple_shop_number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleShopViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.bg = null;
    target.number = null;
  }
}
