/*
 * Wires the three views of a single-tile banner row into a HomeSmallVirAdapter.ViewHolder, and
 * clears them again. The constructor stores each required view in the holder. unbind nulls the
 * fields and its own holder reference, so it works only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeSmallVirAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSmallVirAdapter.ViewHolder target;

  @UiThread
  public HomeSmallVirAdapter$ViewHolder_ViewBinding(HomeSmallVirAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the row or has a different view class. The quoted text names
    // the field in the error.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.home_virbanner_rl1, "field 'rl1'", LinearLayout.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.home_virbanner_iv_pic1, "field 'pic1'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.home_virbanner_tv_name1, "field 'name1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSmallVirAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl1 = null;
    target.pic1 = null;
    target.name1 = null;
  }
}
