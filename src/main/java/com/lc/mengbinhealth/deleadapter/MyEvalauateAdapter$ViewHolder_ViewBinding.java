/*
 * Finds the eleven views of MyEvalauateAdapter.ViewHolder by id in an inflated evaluation item,
 * stores them in its fields, and sets those fields to null on unbind. The views fall into three
 * groups: the time and text lines; the media area (nested MyRecyclerview grid, single-image
 * container, image and play icon); and the product card (thumb, clickable background, title, price
 * and rating text).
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
import com.lc.mengbinhealth.view.MyRecyclerview;

public class MyEvalauateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEvalauateAdapter.ViewHolder target;

  @UiThread
  public MyEvalauateAdapter$ViewHolder_ViewBinding(MyEvalauateAdapter.ViewHolder target, View source) {
    // All eleven ids must exist in source with the given types; the first missing or mistyped one
    // throws with a message naming the field, and no later field is set.
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.my_evaluate_time, "field 'time'", TextView.class);
    target.evaluate = Utils.findRequiredViewAsType(source, R.id.my_evaluate_evaluate, "field 'evaluate'", TextView.class);
    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.my_evaluate_rec, "field 'appAdaptGrid'", MyRecyclerview.class);
    target.rl_single = Utils.findRequiredViewAsType(source, R.id.rl_single, "field 'rl_single'", RelativeLayout.class);
    target.iv_single = Utils.findRequiredViewAsType(source, R.id.my_evaluate_singleimage, "field 'iv_single'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_thumb, "field 'thumb'", ImageView.class);
    target.good_bg = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_bg, "field 'good_bg'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_price, "field 'price'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.my_evaluate_good_star, "field 'star'", TextView.class);
  }

  /**
   * Allowed once: a second call finds target null and throws. Setting the fields to null, the
   * nested grid included, lets the holder drop its item views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyEvalauateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.evaluate = null;
    target.appAdaptGrid = null;
    target.rl_single = null;
    target.iv_single = null;
    target.iv_play = null;
    target.thumb = null;
    target.good_bg = null;
    target.title = null;
    target.price = null;
    target.star = null;

    this.target = null;
  }
}
