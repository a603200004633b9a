/*
 * Wires a PrivateStoreView.ViewHolder to its order-details views: the OrderCountDowmView, four
 * RelativeLayouts (the header background, the mDfk and complete panels, and the thpz row), the
 * status ImageView, the name and address TextViews, and ll_info. Each view is looked up by id and
 * cast to its field type. unbind nulls the same nine fields, so the holder stops referencing the
 * views. ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.OrderCountDowmView;

public class PrivateStoreView$ViewHolder_ViewBinding implements Unbinder {
  private PrivateStoreView.ViewHolder target;

  @UiThread
  public PrivateStoreView$ViewHolder_ViewBinding(PrivateStoreView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the item view or the view found there
    // has another type. Layout ids and field types must therefore change together.
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.private_store_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.private_store_title_bg, "field 'bg'", RelativeLayout.class);
    target.mDfk = Utils.findRequiredViewAsType(source, R.id.private_store_title_dfk, "field 'mDfk'", RelativeLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.private_store_title_complete, "field 'complete'", RelativeLayout.class);
    target.thpz = Utils.findRequiredViewAsType(source, R.id.private_store_thpz, "field 'thpz'", RelativeLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.private_store_title_iv, "field 'mIv'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.private_store_address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.private_store_name, "field 'name'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateStoreView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDown = null;
    target.bg = null;
    target.mDfk = null;
    target.complete = null;
    target.thpz = null;
    target.mIv = null;
    target.address = null;
    target.name = null;
    target.ll_info = null;
  }
}
