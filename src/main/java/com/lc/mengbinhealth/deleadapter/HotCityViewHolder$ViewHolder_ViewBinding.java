/*
 * Attaches a HotCityViewHolder.ViewHolder to its inflated row by finding the hot_city_title
 * TextView. unbind releases that reference again.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HotCityViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private HotCityViewHolder.ViewHolder target;

  @UiThread
  public HotCityViewHolder$ViewHolder_ViewBinding(HotCityViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming field 'title', if the row has no view with this id or that view is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.hot_city_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityViewHolder.ViewHolder target = this.target;
    // unbind can run only once. After the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
