/*
 * Looks up the hot-brand cell's image view by id, stores it in the holder's pic field and nulls it
 * again on unbind.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClassfiHotViewHolder_ViewBinding implements Unbinder {
  private ClassfiHotViewHolder target;

  @UiThread
  public ClassfiHotViewHolder_ViewBinding(ClassfiHotViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_two_item_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfiHotViewHolder target = this.target;
    // Unbinding twice fails because the first call clears target before releasing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
