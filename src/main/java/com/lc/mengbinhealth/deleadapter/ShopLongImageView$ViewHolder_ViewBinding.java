/*
 * Connects a ShopLongImageView.ViewHolder to its single ImageView: the constructor looks it up by
 * id in the source view, and unbind clears both the holder field and the stored target.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopLongImageView$ViewHolder_ViewBinding implements Unbinder {
  private ShopLongImageView.ViewHolder target;

  @UiThread
  public ShopLongImageView$ViewHolder_ViewBinding(ShopLongImageView.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.shop_image_long, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLongImageView.ViewHolder target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
