/*
 * Binds name and bg of a ShopHomeClassfyViewHolder to popwin_good_name and popwin_good_bg in the
 * source view. unbind nulls both fields and the target.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopHomeClassfyViewHolder_ViewBinding implements Unbinder {
  private ShopHomeClassfyViewHolder target;

  @UiThread
  public ShopHomeClassfyViewHolder_ViewBinding(ShopHomeClassfyViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view class fails at once.
    target.name = Utils.findRequiredViewAsType(source, R.id.popwin_good_name, "field 'name'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.popwin_good_bg, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeClassfyViewHolder target = this.target;
    // The null target left by an earlier unbind makes a repeated call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.bg = null;
  }
}
