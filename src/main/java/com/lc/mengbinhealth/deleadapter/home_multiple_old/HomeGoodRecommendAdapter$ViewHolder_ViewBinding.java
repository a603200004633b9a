/*
 * Fills the five view fields of the good-recommend holder by finding each id in the item view and
 * casting it to the declared type, and nulls them all again on unbind.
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

public class HomeGoodRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeGoodRecommendAdapter$ViewHolder_ViewBinding(HomeGoodRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvHwtj = Utils.findRequiredViewAsType(source, R.id.tv_hwtj, "field 'tvHwtj'", TextView.class);
    // The field iv is read from R.id.home_rush_iv, the same id HomeRushAdapter binds for its head
    // image, so both layouts must contain a view with that id.
    target.iv = Utils.findRequiredViewAsType(source, R.id.home_rush_iv, "field 'iv'", ImageView.class);
    target.rlRecommendTitle = Utils.findRequiredViewAsType(source, R.id.rl_recommend_title, "field 'rlRecommendTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeGoodRecommendAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.tvHwtj = null;
    target.iv = null;
    target.rlRecommendTitle = null;
    target.recyclerview = null;
  }
}
