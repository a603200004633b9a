/*
 * Wires the views of a two-slot small-banner row into a HomeSmallAdapter.ViewHolder, and clears
 * them again. The constructor looks up each id inside the inflated row and stores the view in the
 * matching holder field. unbind nulls those fields and then drops its own reference to the holder,
 * so it works only once.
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

public class HomeSmallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSmallAdapter.ViewHolder target;

  @UiThread
  public HomeSmallAdapter$ViewHolder_ViewBinding(HomeSmallAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted text names the field in that error.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_rl1, "field 'rl1'", LinearLayout.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_iv_pic1, "field 'pic1'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_tv_name1, "field 'name1'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_rl2, "field 'rl2'", LinearLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_iv_pic2, "field 'pic2'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_tv_name2, "field 'name2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSmallAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl1 = null;
    target.pic1 = null;
    target.name1 = null;
    target.rl2 = null;
    target.pic2 = null;
    target.name2 = null;
  }
}
