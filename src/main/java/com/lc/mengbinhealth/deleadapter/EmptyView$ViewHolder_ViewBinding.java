/*
 * Binds the image and two text views of an EmptyView holder to their ids, and nulls them again on
 * unbind. Each lookup throws if the id is missing or the view has another type. unbind clears the
 * holder reference before the fields, so a second call throws an IllegalStateException.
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

public class EmptyView$ViewHolder_ViewBinding implements Unbinder {
  private EmptyView.ViewHolder target;

  @UiThread
  public EmptyView$ViewHolder_ViewBinding(EmptyView.ViewHolder target, View source) {
    this.target = target;

    target.pic1 = Utils.findRequiredViewAsType(source, R.id.rec_empty_iv, "field 'pic1'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.rec_empty_tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.rec_empty_tv_2, "field 'tv_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic1 = null;
    target.tv_1 = null;
    target.tv_2 = null;
  }
}
