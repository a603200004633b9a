/*
 * Connects each view field of the adapter's ViewHolder to its child view in the inflated item
 * layout, and later drops those references. The constructor looks up 24 child views by resource id
 * under the given source view, casts each to its field's type and stores it on the holder.
 * unbind() nulls the same 24 fields and the stored target. Binding comes first, and unbind may run
 * only once per instance.
 */
package com.lc.mengbinhealth.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleClothingRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It is null after unbind, which is how a later unbind call
   * sees the bindings are already cleared.
   */
  private HomeSingleClothingRecommendAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is absent under source or the view has another type, so
   * the layout must hold all 24 ids. The quoted field name only labels that error.
   */
  @UiThread
  public HomeSingleClothingRecommendAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Image, title and price of the first of six slots. Each following triple repeats this for the
    // next slot in the same order.
    target.rivOne = Utils.findRequiredViewAsType(source, R.id.riv_one, "field 'rivOne'", RoundedImageView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
    target.rivTwo = Utils.findRequiredViewAsType(source, R.id.riv_two, "field 'rivTwo'", RoundedImageView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
    target.rivThree = Utils.findRequiredViewAsType(source, R.id.riv_three, "field 'rivThree'", RoundedImageView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.tvPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_price_three, "field 'tvPriceThree'", TextView.class);
    target.rivFour = Utils.findRequiredViewAsType(source, R.id.riv_four, "field 'rivFour'", RoundedImageView.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    target.tvPriceFour = Utils.findRequiredViewAsType(source, R.id.tv_price_four, "field 'tvPriceFour'", TextView.class);
    target.rivFive = Utils.findRequiredViewAsType(source, R.id.riv_five, "field 'rivFive'", RoundedImageView.class);
    target.tvTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_title_five, "field 'tvTitleFive'", TextView.class);
    target.tvPriceFive = Utils.findRequiredViewAsType(source, R.id.tv_price_five, "field 'tvPriceFive'", TextView.class);
    target.rivSix = Utils.findRequiredViewAsType(source, R.id.riv_six, "field 'rivSix'", RoundedImageView.class);
    target.tvTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_title_six, "field 'tvTitleSix'", TextView.class);
    target.tvPriceSix = Utils.findRequiredViewAsType(source, R.id.tv_price_six, "field 'tvPriceSix'", TextView.class);
    // The six containers, one per slot, that the adapter gives click listeners.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
  }

  /**
   * Reads and clears target before touching any field, so a second call finds null and throws
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field nulled, the holder no longer keeps the views alive through these
    // references.
    target.rivOne = null;
    target.tvTitleOne = null;
    target.tvPriceOne = null;
    target.rivTwo = null;
    target.tvTitleTwo = null;
    target.tvPriceTwo = null;
    target.rivThree = null;
    target.tvTitleThree = null;
    target.tvPriceThree = null;
    target.rivFour = null;
    target.tvTitleFour = null;
    target.tvPriceFour = null;
    target.rivFive = null;
    target.tvTitleFive = null;
    target.tvPriceFive = null;
    target.rivSix = null;
    target.tvTitleSix = null;
    target.tvPriceSix = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.llFive = null;
    target.llSix = null;
  }
}
