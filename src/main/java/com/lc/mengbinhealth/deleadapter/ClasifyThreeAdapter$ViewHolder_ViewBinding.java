/*
 * Binds the pic ImageView and name TextView of a ClasifyThreeAdapter.ViewHolder from the row
 * handed to ButterKnife.bind, and releases both on unbind.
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

public class ClasifyThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClasifyThreeAdapter.ViewHolder target;

  @UiThread
  public ClasifyThreeAdapter$ViewHolder_ViewBinding(ClasifyThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or refers to a view of another type,
    // naming the field in the message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_three_item_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.classfy_three_item_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClasifyThreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
  }
}
