/*
 * Connects the image, title and price fields of RecommendHorGoodView.ViewHolder to a row's views,
 * and clears them on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

/**
 * Provides Unbinder for com.lc.mengbinhealth.deleadapter.RecommendHorGoodView$ViewHolder
 */
public class RecommendHorGoodView$ViewHolder_ViewBinding implements Unbinder {
  private RecommendHorGoodView.ViewHolder target;

  @UiThread
  public RecommendHorGoodView$ViewHolder_ViewBinding(RecommendHorGoodView.ViewHolder target,
      View source) {
    this.target = target;

    // If any of the three ids is missing, or refers to a view of another class, the lookup throws
    // with the quoted field name.
    target.iv = Utils.findRequiredViewAsType(source, R.id.hor_good_iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hor_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.hor_good_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHorGoodView.ViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.title = null;
    target.price = null;
  }
}
