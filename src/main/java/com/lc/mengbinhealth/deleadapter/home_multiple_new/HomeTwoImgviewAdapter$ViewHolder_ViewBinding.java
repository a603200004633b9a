/*
 * Binds the two images of the two-image home row to the holder's fields and clears them on unbind.
 * Both lookups throw if an id is missing, and a second unbind throws because the holder reference
 * is dropped first.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeTwoImgviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTwoImgviewAdapter.ViewHolder target;

  @UiThread
  public HomeTwoImgviewAdapter$ViewHolder_ViewBinding(HomeTwoImgviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both fields are typed ImageView, so each found view is cast and checked before it is
    // assigned.
    target.healthImg = Utils.findRequiredViewAsType(source, R.id.item_home_health_iv, "field 'healthImg'", ImageView.class);
    target.fitnessImg = Utils.findRequiredViewAsType(source, R.id.item_home_fitness_iv, "field 'fitnessImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTwoImgviewAdapter.ViewHolder target = this.target;
    // The reference is nulled on the first call, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.healthImg = null;
    target.fitnessImg = null;
  }
}
