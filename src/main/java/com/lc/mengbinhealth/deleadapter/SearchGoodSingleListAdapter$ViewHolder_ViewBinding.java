/*
 * Connects a SearchGoodSingleListAdapter.ViewHolder to its four views. The constructor looks each
 * view up by id in the item view and stores it in the holder's fields. unbind later clears those
 * fields and the held reference, so it can run only once per binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class SearchGoodSingleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodSingleListAdapter.ViewHolder target;

  @UiThread
  public SearchGoodSingleListAdapter$ViewHolder_ViewBinding(
      SearchGoodSingleListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_pic, "field 'pic'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tab, "field 'tabs'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_shopname, "field 'shopName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodSingleListAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.tabs = null;
    target.shopName = null;
    target.price = null;
  }
}
