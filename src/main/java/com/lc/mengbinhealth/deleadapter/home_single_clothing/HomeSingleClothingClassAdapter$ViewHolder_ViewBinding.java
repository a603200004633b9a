/*
 * Attaches fourteen views of a HomeSingleClothingClassAdapter.ViewHolder to its fields: a rounded
 * banner image, a label, and an image, title, price and container for each of three product cards.
 * The constructor finds and casts each view by resource id from the source view. unbind sets them
 * all to null and may run only once.
 */
package com.lc.mengbinhealth.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleClothingClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingClassAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingClassAdapter$ViewHolder_ViewBinding(HomeSingleClothingClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, and
    // the quoted field name goes into the error message. A layout change that drops any of these
    // ids therefore fails when the holder is created, not later during a bind.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.tvPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_price_three, "field 'tvPriceThree'", TextView.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingClassAdapter.ViewHolder target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so the check above catches any repeat call.
    this.target = null;

    target.riv = null;
    target.ivOne = null;
    target.tvTitleOne = null;
    target.tvPriceOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.tvTitleTwo = null;
    target.tvPriceTwo = null;
    target.rlTwo = null;
    target.ivThree = null;
    target.tvTitleThree = null;
    target.tvPriceThree = null;
    target.rlThree = null;
    target.tv_label = null;
  }
}
