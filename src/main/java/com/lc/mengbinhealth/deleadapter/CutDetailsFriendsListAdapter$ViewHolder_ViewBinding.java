/*
 * Fills the four row fields of a CutDetailsFriendsListAdapter.ViewHolder by layout id, and nulls
 * them on unbind. The avatar is looked up as a RoundedImageView, so the layout must use that type.
 * A missing view or one of the wrong type fails at binding time with the field name in the
 * message.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CutDetailsFriendsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CutDetailsFriendsListAdapter.ViewHolder target;

  @UiThread
  public CutDetailsFriendsListAdapter$ViewHolder_ViewBinding(CutDetailsFriendsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mCutListBg is bound even though the adapter's bind step never reads it.
    target.mCutListBg = Utils.findRequiredViewAsType(source, R.id.cut_list_bg, "field 'mCutListBg'", RelativeLayout.class);
    target.mCutListIv = Utils.findRequiredViewAsType(source, R.id.cut_list_iv, "field 'mCutListIv'", RoundedImageView.class);
    target.mCutListName = Utils.findRequiredViewAsType(source, R.id.cut_list_name, "field 'mCutListName'", TextView.class);
    target.mCutListMoney = Utils.findRequiredViewAsType(source, R.id.cut_list_money, "field 'mCutListMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutDetailsFriendsListAdapter.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCutListBg = null;
    target.mCutListIv = null;
    target.mCutListName = null;
    target.mCutListMoney = null;
  }
}
