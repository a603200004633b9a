/*
 * Fills every view field of a CollectGoodView.ViewHolder from a root view and clears them all
 * again on unbind. The constructor looks up each field by its resource id under the given source
 * view. ButterKnife's Utils throws when a required view is absent or has the wrong type, and the
 * quoted field name in each call goes into that error message. unbind() can succeed once per
 * binding instance.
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

public class CollectGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(), then null; a null value doubles as the marker that
   * bindings are already cleared.
   */
  private CollectGoodView.ViewHolder target;

  @UiThread
  public CollectGoodView$ViewHolder_ViewBinding(CollectGoodView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is declared as a plain View, so findRequiredView is used with no type check,
    // while every other field is checked against its declared class.
    target.checkLayout = Utils.findRequiredView(source, R.id.collect_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.collect_item_check, "field 'check'", CheckView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.collect_item_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.collect_item_price, "field 'price'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.collect_item_pic, "field 'image'", ImageView.class);
    target.jjtz = Utils.findRequiredViewAsType(source, R.id.collect_item_jjtz, "field 'jjtz'", TextView.class);
    target.dyj = Utils.findRequiredViewAsType(source, R.id.collect_item_dyj, "field 'dyj'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.collect_item_limit, "field 'limit'", TextView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.collect_item_cut, "field 'cut'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.collect_item_addcar, "field 'addcar'", RelativeLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.collect_item_group, "field 'group'", RelativeLayout.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    target.rl_shop_invalid = Utils.findRequiredViewAsType(source, R.id.rl_shop_invalid, "field 'rl_shop_invalid'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectGoodView.ViewHolder target = this.target;
    // A second unbind() on the same binding throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding stops holding the
    // holder even though the local copy is still used below.
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.title = null;
    target.price = null;
    target.image = null;
    target.jjtz = null;
    target.dyj = null;
    target.limit = null;
    target.cut = null;
    target.addcar = null;
    target.group = null;
    target.tv_origin = null;
    target.rl_shop_invalid = null;
    target.iv = null;
    target.tv = null;
    target.ll_bg = null;
    target.rl_bg = null;
  }
}
