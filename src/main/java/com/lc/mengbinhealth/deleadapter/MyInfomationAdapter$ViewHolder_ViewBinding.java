/*
 * Wires the fields of MyInfomationAdapter.ViewHolder to views in one item layout and later clears
 * them. The constructor needs a view inflated from a layout that holds every listed id, because
 * each lookup is required. unbind may succeed only once per instance.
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

public class MyInfomationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInfomationAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call finds the view by id in source and casts it to the given
   * class. ButterKnife throws IllegalStateException naming the quoted field when the id is absent,
   * and a view of another type fails the cast.
   */
  @UiThread
  public MyInfomationAdapter$ViewHolder_ViewBinding(MyInfomationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMyItemLogin = Utils.findRequiredViewAsType(source, R.id.my_item_login, "field 'mMyItemLogin'", TextView.class);
    target.mMyItemMyavater = Utils.findRequiredViewAsType(source, R.id.my_item_myavater, "field 'mMyItemMyavater'", ImageView.class);
    target.mMyItemPhone = Utils.findRequiredViewAsType(source, R.id.my_item_phone, "field 'mMyItemPhone'", TextView.class);
    target.mMyItemHydj = Utils.findRequiredViewAsType(source, R.id.my_item_hydj, "field 'mMyItemHydj'", ImageView.class);
    target.mMyItemHym = Utils.findRequiredViewAsType(source, R.id.my_item_hym, "field 'mMyItemHym'", ImageView.class);
    target.mMyItembgb = Utils.findRequiredViewAsType(source, R.id.my_item_bgb, "field 'mMyItembgb'", ImageView.class);
    target.mMyItemtran = Utils.findRequiredViewAsType(source, R.id.my_item_tran, "field 'mMyItemtran'", ImageView.class);
    target.mMyItemTcsd = Utils.findRequiredViewAsType(source, R.id.my_item_tcsd, "field 'mMyItemTcsd'", LinearLayout.class);
    target.mMyItemMdzt = Utils.findRequiredViewAsType(source, R.id.my_item_mdzt, "field 'mMyItemMdzt'", LinearLayout.class);
    target.mMyItemKdyj = Utils.findRequiredViewAsType(source, R.id.my_item_kdyj, "field 'mMyItemKdyj'", LinearLayout.class);
    target.mMyItemYsdd = Utils.findRequiredViewAsType(source, R.id.my_item_ysdd, "field 'mMyItemYsdd'", LinearLayout.class);
  }

  /**
   * Reads target first and then nulls this.target, so a second call sees null and throws. After
   * the call every holder field is null, so the holder no longer keeps its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfomationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyItemLogin = null;
    target.mMyItemMyavater = null;
    target.mMyItemPhone = null;
    target.mMyItemHydj = null;
    target.mMyItemHym = null;
    target.mMyItembgb = null;
    target.mMyItemtran = null;
    target.mMyItemTcsd = null;
    target.mMyItemMdzt = null;
    target.mMyItemKdyj = null;
    target.mMyItemYsdd = null;
  }
}
