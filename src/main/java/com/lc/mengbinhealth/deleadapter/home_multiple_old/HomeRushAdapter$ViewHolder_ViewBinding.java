/*
 * Fills the six view fields of the rush holder from their ids, including the HomeRushView
 * countdown, and releases them all on unbind.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.HomeRushView;

public class HomeRushAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRushAdapter.ViewHolder target;

  @UiThread
  public HomeRushAdapter$ViewHolder_ViewBinding(HomeRushAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the declared type, so a view of another class under the id fails at
    // bind time rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_rush_rec, "field 'recyclerView'", RecyclerView.class);
    target.rushBg = Utils.findRequiredViewAsType(source, R.id.home_rush_bg, "field 'rushBg'", RelativeLayout.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.home_rush_iv, "field 'imageHead'", ImageView.class);
    target.changci = Utils.findRequiredViewAsType(source, R.id.home_rush_cc, "field 'changci'", TextView.class);
    // The time field must be a HomeRushView, because the adapter later calls setTimerTag on it.
    target.time = Utils.findRequiredViewAsType(source, R.id.home_rush_time, "field 'time'", HomeRushView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeRushAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: it stays non-null until the first unbind, and a repeated
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rushBg = null;
    target.imageHead = null;
    target.changci = null;
    target.time = null;
    target.ivMore = null;
  }
}
