/*
 * Connects a ShopStyleSmallView.ViewHolder to the title TextView of its row: the constructor looks
 * it up by id in the source view, and unbind nulls both that field and the stored target.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopStyleSmallView$ViewHolder_ViewBinding implements Unbinder {
  private ShopStyleSmallView.ViewHolder target;

  @UiThread
  public ShopStyleSmallView$ViewHolder_ViewBinding(ShopStyleSmallView.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_add_contact2_title, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStyleSmallView.ViewHolder target = this.target;
    // Throws on a repeated call so that double unbinding is noticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
