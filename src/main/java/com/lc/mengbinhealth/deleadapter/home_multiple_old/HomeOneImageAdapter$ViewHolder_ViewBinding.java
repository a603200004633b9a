/*
 * Binds the one image field of HomeOneImageAdapter's holder from R.id.home_imageitem_iv and clears
 * it on unbind, failing if unbind runs a second time.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeOneImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeOneImageAdapter.ViewHolder target;

  @UiThread
  public HomeOneImageAdapter$ViewHolder_ViewBinding(HomeOneImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the layout lacks this id, the lookup throws, and the message carries the quoted field
    // name.
    target.mShopImageitemIv = Utils.findRequiredViewAsType(source, R.id.home_imageitem_iv, "field 'mShopImageitemIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeOneImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopImageitemIv = null;
  }
}
