/*
 * Finds each view of a shop row by its layout id and stores it in the matching field of a
 * CollectShopView.ViewHolder. unbind() later clears those fields again. The holder's constructor
 * starts the lookup through ButterKnife.bind, so the lookup runs once for each inflated row.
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
import com.lc.mengbinhealth.view.CheckView;

public class CollectShopView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind() sets it to null, which is how a second unbind call is
   * detected.
   */
  private CollectShopView.ViewHolder target;

  @UiThread
  public CollectShopView$ViewHolder_ViewBinding(CollectShopView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is fetched as a plain View, so no type check applies to it. Each findRequired
    // call throws if source lacks the id, and the error message names the quoted field.
    target.checkLayout = Utils.findRequiredView(source, R.id.collect_shop_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_check, "field 'check'", CheckView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_pic, "field 'image'", ImageView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_des, "field 'des'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_shop_invalid = Utils.findRequiredViewAsType(source, R.id.rl_shop_invalid, "field 'rl_shop_invalid'", RelativeLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectShopView.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.title = null;
    target.image = null;
    target.des = null;
    target.ll_bg = null;
    target.rl_shop_invalid = null;
    target.rl_bg = null;
  }
}
