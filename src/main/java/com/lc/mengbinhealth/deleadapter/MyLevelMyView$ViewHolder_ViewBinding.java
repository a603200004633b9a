/*
 * Connects the four view fields of a MyLevelMyView.ViewHolder to views inside its row, and later
 * disconnects them. The constructor looks each view up in the source view by resource id and
 * stores it, cast to the field's type. unbind then nulls the same four fields and may run only
 * once per binding object.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MyLevelMyView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private MyLevelMyView.ViewHolder target;

  @UiThread
  public MyLevelMyView$ViewHolder_ViewBinding(MyLevelMyView.ViewHolder target, View source) {
    this.target = target;

    target.mMeLevelHeadIv = Utils.findRequiredViewAsType(source, R.id.me_level_head_iv, "field 'mMeLevelHeadIv'", ImageView.class);
    target.mMeLevelHeadName = Utils.findRequiredViewAsType(source, R.id.me_level_head_name, "field 'mMeLevelHeadName'", TextView.class);
    target.mMeLevelHeadRjjl = Utils.findRequiredViewAsType(source, R.id.me_level_head_rjjl, "field 'mMeLevelHeadRjjl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.me_level_head_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelMyView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeLevelHeadIv = null;
    target.mMeLevelHeadName = null;
    target.mMeLevelHeadRjjl = null;
    target.recyclerView = null;
  }
}
