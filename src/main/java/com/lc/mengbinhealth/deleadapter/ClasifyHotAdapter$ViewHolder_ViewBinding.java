/*
 * Looks up the name TextView, pic ImageView and view RelativeLayout of a
 * ClasifyHotAdapter.ViewHolder in the row passed to ButterKnife.bind, and nulls all three on
 * unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClasifyHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClasifyHotAdapter.ViewHolder target;

  @UiThread
  public ClasifyHotAdapter$ViewHolder_ViewBinding(ClasifyHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the row lacks the id or
    // holds a view of another type there.
    target.name = Utils.findRequiredViewAsType(source, R.id.classfy_one_item_name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_one_item_pic, "field 'pic'", ImageView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.classfy_one_item_view, "field 'view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClasifyHotAdapter.ViewHolder target = this.target;
    // Nulling target first means a repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.view = null;
  }
}
