/*
 * Binds the two image slots of ShopHomeGlideImageView.ViewHolder by id under ButterKnife's
 * Unbinder contract. The constructor looks up home_glide_image1 and home_glide_image2 in the item
 * view, and unbind nulls both fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopHomeGlideImageView$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeGlideImageView.ViewHolder target;

  @UiThread
  public ShopHomeGlideImageView$ViewHolder_ViewBinding(ShopHomeGlideImageView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not an ImageView.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.home_glide_image1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.home_glide_image2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeGlideImageView.ViewHolder target = this.target;
    // A second unbind fails fast because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.imageView2 = null;
  }
}
