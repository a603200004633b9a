/*
 * Looks up the pager with id goodadver_vp_vp and the text view with id goodadver_tv_i in a
 * GoodBannerView item. It stores them in the holder's myViewPage and title fields, and unbind
 * nulls both. findRequiredViewAsType throws when a view is missing or has another type.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyViewPage;

public class GoodBannerView$ViewHolder_ViewBinding implements Unbinder {
  private GoodBannerView.ViewHolder target;

  @UiThread
  public GoodBannerView$ViewHolder_ViewBinding(GoodBannerView.ViewHolder target, View source) {
    this.target = target;

    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.goodadver_vp_vp, "field 'myViewPage'", MyViewPage.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodadver_tv_i, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodBannerView.ViewHolder target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myViewPage = null;
    target.title = null;
  }
}
