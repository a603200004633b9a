/*
 * Connects a TechnologyFollowAdapter.ViewHolder to the views in its item layout. The constructor
 * looks up seven views by resource id and writes them into the holder's fields, and unbind() sets
 * the same fields back to null. The constructor must run first, and unbind() may run only once,
 * because a second call finds target already cleared and throws.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TechnologyFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until the first unbind(), and that null
   * state is how a repeated unbind is detected.
   */
  private TechnologyFollowAdapter.ViewHolder target;

  @UiThread public TechnologyFollowAdapter$ViewHolder_ViewBinding(
      TechnologyFollowAdapter.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is kept as a plain View, so no class check is made here. The lookups below also
    // check the view's class, and each fails with the quoted field name when the id is missing
    // from source.
    target.checkLayout = Utils.findRequiredView(source, R.id.collect_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.collect_item_check, "field 'check'", CheckView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.collect_item_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.collect_item_price, "field 'price'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.collect_item_pic, "field 'image'", RoundedImageView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override @CallSuper public void unbind() {
    TechnologyFollowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() hits the exception above instead of nulling
    // the fields again.
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.title = null;
    target.price = null;
    target.image = null;
    target.ll_bg = null;
    target.rl_bg = null;
  }
}
