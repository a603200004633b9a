/*
 * Binds and releases the view fields of a HomeFragmentRushAdapter.HomeRushViewHolder. The
 * constructor looks up every field by its resource id in the inflated row and assigns it straight
 * into the holder, and unbind later sets all of those fields back to null. Through ButterKnife, a
 * view that is missing or has a different type raises an error naming the field, using the
 * description string passed with each lookup. The binding keeps the holder only until unbind, so
 * unbind may be called just once per binding.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.timer.HomeRushTimerView;

public class HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays non-null until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private HomeFragmentRushAdapter.HomeRushViewHolder target;

  /**
   * source is the row view the holder was built from; every lookup searches inside it, so each id
   * has to exist in that row's layout.
   */
  @UiThread
  public HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding(
      HomeFragmentRushAdapter.HomeRushViewHolder target, View source) {
    this.target = target;

    target.tvLimitTitle = Utils.findRequiredViewAsType(source, R.id.tv_limit_title, "field 'tvLimitTitle'", TextView.class);
    // rushview must resolve to a HomeRushTimerView, because the adapter drives the countdown
    // through it.
    target.rushview = Utils.findRequiredViewAsType(source, R.id.rushview, "field 'rushview'", HomeRushTimerView.class);
    target.tvLimitDes = Utils.findRequiredViewAsType(source, R.id.tv_limit_des, "field 'tvLimitDes'", TextView.class);
    target.ivLimitOne = Utils.findRequiredViewAsType(source, R.id.iv_limit_one, "field 'ivLimitOne'", ImageView.class);
    target.ivLimitTwo = Utils.findRequiredViewAsType(source, R.id.iv_limit_two, "field 'ivLimitTwo'", ImageView.class);
    target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tvNewTitle'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvNewDes = Utils.findRequiredViewAsType(source, R.id.tv_new_des, "field 'tvNewDes'", TextView.class);
    target.ivNewOne = Utils.findRequiredViewAsType(source, R.id.iv_new_one, "field 'ivNewOne'", ImageView.class);
    target.ivNewTwo = Utils.findRequiredViewAsType(source, R.id.iv_new_two, "field 'ivNewTwo'", ImageView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_des, "field 'tvRecommendDes'", TextView.class);
    target.ivRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one, "field 'ivRecommendOne'", ImageView.class);
    target.ivRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_recommend_two, "field 'ivRecommendTwo'", ImageView.class);
    target.tvTodayTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_title, "field 'tvTodayTitle'", TextView.class);
    target.tvTodayDes = Utils.findRequiredViewAsType(source, R.id.tv_today_des, "field 'tvTodayDes'", TextView.class);
    target.ivTodayOne = Utils.findRequiredViewAsType(source, R.id.iv_today_one, "field 'ivTodayOne'", ImageView.class);
    target.ivTodayTwo = Utils.findRequiredViewAsType(source, R.id.iv_today_two, "field 'ivTodayTwo'", ImageView.class);
    // The four section layouts bound last are the ones the adapter uses as header click targets
    // for opening the listing screens.
    target.rl_limit = Utils.findRequiredViewAsType(source, R.id.rl_limit, "field 'rl_limit'", RelativeLayout.class);
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    target.rl_dapai = Utils.findRequiredViewAsType(source, R.id.rl_dapai, "field 'rl_dapai'", RelativeLayout.class);
    target.rl_today = Utils.findRequiredViewAsType(source, R.id.rl_today, "field 'rl_today'", RelativeLayout.class);
  }

  /**
   * A second call finds target already null and throws, so each binding can be released only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentRushAdapter.HomeRushViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the check above rejects any later call
    // even if clearing the fields fails partway.
    this.target = null;

    // Each view reference in the holder is nulled, so the holder no longer refers to the row's
    // views after unbinding.
    target.tvLimitTitle = null;
    target.rushview = null;
    target.tvLimitDes = null;
    target.ivLimitOne = null;
    target.ivLimitTwo = null;
    target.tvNewTitle = null;
    target.ivLabel = null;
    target.tvNewDes = null;
    target.ivNewOne = null;
    target.ivNewTwo = null;
    target.tvRecommendTitle = null;
    target.tvRecommendDes = null;
    target.ivRecommendOne = null;
    target.ivRecommendTwo = null;
    target.tvTodayTitle = null;
    target.tvTodayDes = null;
    target.ivTodayOne = null;
    target.ivTodayTwo = null;
    target.rl_limit = null;
    target.rl_new = null;
    target.rl_dapai = null;
    target.rl_today = null;
  }
}
