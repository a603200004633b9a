/*
 * Binds the advert holder's riv field to the RoundedImageView with id riv in the item view, and
 * sets it back to null on unbind; a second unbind throws because the target is already cleared.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeHorizontalItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHorizontalItemAdapter.ViewHolder target;

  @UiThread
  public HomeHorizontalItemAdapter$ViewHolder_ViewBinding(HomeHorizontalItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHorizontalItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
  }
}
