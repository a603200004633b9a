/*
 * Binds and releases the one RecyclerView field of ShopDynimicTwoAdapter.ViewHolder under
 * ButterKnife's Unbinder contract: the constructor looks up dynic_two_rec in the item view, and
 * unbind nulls the field so the holder stops referencing it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopDynimicTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopDynimicTwoAdapter.ViewHolder target;

  @UiThread
  public ShopDynimicTwoAdapter$ViewHolder_ViewBinding(ShopDynimicTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks dynic_two_rec or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynic_two_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDynimicTwoAdapter.ViewHolder target = this.target;
    // A second unbind fails fast because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
