/*
 * Wires the nine view fields of the profile-header holder to views in its inflated row, then
 * clears them. The constructor fills each field by id with a type check, and unbind empties the
 * same fields once.
 */
package com.lc.mengbinhealth.deleadapter.mine_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CircleImageView;

public class MyInfomationAdapters$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the binding as used up.
   */
  private MyInfomationAdapters.ViewHolder target;

  @UiThread
  public MyInfomationAdapters$ViewHolder_ViewBinding(MyInfomationAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is used only in that error message.
    target.mine_level = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'mine_level'", ImageView.class);
    target.mine_phone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'mine_phone'", TextView.class);
    target.rounded_img = Utils.findRequiredViewAsType(source, R.id.rounded_img, "field 'rounded_img'", CircleImageView.class);
    target.mine_xiaoxi = Utils.findRequiredViewAsType(source, R.id.mine_xiaoxi, "field 'mine_xiaoxi'", ImageView.class);
    target.mine_shezhi = Utils.findRequiredViewAsType(source, R.id.mine_shezhi, "field 'mine_shezhi'", ImageView.class);
    target.myinfo_bg = Utils.findRequiredViewAsType(source, R.id.myinfo_bg, "field 'myinfo_bg'", RelativeLayout.class);
    target.mine_message_num = Utils.findRequiredViewAsType(source, R.id.mine_message_num, "field 'mine_message_num'", TextView.class);
    target.huiyuanka = Utils.findRequiredViewAsType(source, R.id.huiyuanka, "field 'huiyuanka'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfomationAdapters.ViewHolder target = this.target;
    // A second unbind call lands here and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails fast instead of touching the holder
    // again.
    this.target = null;

    target.mine_level = null;
    target.mine_phone = null;
    target.rounded_img = null;
    target.mine_xiaoxi = null;
    target.mine_shezhi = null;
    target.myinfo_bg = null;
    target.mine_message_num = null;
    target.huiyuanka = null;
    target.tv = null;
  }
}
