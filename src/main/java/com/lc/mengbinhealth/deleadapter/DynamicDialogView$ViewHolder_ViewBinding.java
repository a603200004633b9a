/*
 * Connects the picture, title and price views of a goods row to DynamicDialogView.ViewHolder
 * fields and nulls them on unbind. Each lookup throws if the id is absent or the view has another
 * class.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class DynamicDialogView$ViewHolder_ViewBinding implements Unbinder {
  private DynamicDialogView.ViewHolder target;

  @UiThread
  public DynamicDialogView$ViewHolder_ViewBinding(DynamicDialogView.ViewHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.dynamic_item_pic, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dynamic_item_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.dynamic_item_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDialogView.ViewHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.price = null;
  }
}
