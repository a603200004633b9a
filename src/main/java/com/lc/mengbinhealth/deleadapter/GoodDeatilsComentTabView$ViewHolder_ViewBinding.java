/*
 * Binds the MyTagFlowLayout with id comment_tab into GoodDeatilsComentTabView.ViewHolder's tab
 * field and sets the field back to null on unbind. The lookup throws when the view is missing or
 * has another type.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;

public class GoodDeatilsComentTabView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDeatilsComentTabView.ViewHolder target;

  @UiThread
  public GoodDeatilsComentTabView$ViewHolder_ViewBinding(GoodDeatilsComentTabView.ViewHolder target,
      View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.comment_tab, "field 'tab'", MyTagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsComentTabView.ViewHolder target = this.target;
    // A repeated unbind throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
  }
}
