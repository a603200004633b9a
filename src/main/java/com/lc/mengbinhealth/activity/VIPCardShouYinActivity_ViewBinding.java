/*
 * Connects VIPCardShouYinActivity to its layout: the constructor looks up each required view under
 * the source view, casts it to the field's type and stores it on the activity. It also attaches a
 * debouncing click listener to the five tappable views, each forwarding to onViewClicked. Those
 * views are kept in their own fields so unbind can detach the listeners. unbind clears the
 * activity's view fields and the listeners and may run only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;
import com.makeramen.roundedimageview.RoundedImageView;

public class VIPCardShouYinActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private VIPCardShouYinActivity target;

  /**
   * Kept only so unbind can remove the balance row's click listener; view775, view774, view773 and
   * view721 do the same for the WX, Ali and cardsyYlLayout rows and the pay button.
   */
  private View view776;

  private View view775;

  private View view774;

  private View view773;

  private View view721;

  @UiThread
  public VIPCardShouYinActivity_ViewBinding(VIPCardShouYinActivity target) {
    // Uses the window's decor view as root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPCardShouYinActivity_ViewBinding(final VIPCardShouYinActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an error naming the field when the id is missing
    // or the view has another type, so a layout mismatch shows up at bind time.
    target.carddetailsImg = Utils.findRequiredViewAsType(source, R.id.carddetails_img, "field 'carddetailsImg'", RoundedImageView.class);
    target.sycardTypeTv = Utils.findRequiredViewAsType(source, R.id.sycard_type_tv, "field 'sycardTypeTv'", TextView.class);
    target.sycardNameTv = Utils.findRequiredViewAsType(source, R.id.sycard_name_tv, "field 'sycardNameTv'", TextView.class);
    target.sycardPriceTv = Utils.findRequiredViewAsType(source, R.id.sycard_price_tv, "field 'sycardPriceTv'", TextView.class);
    target.sycardStautsTv1 = Utils.findRequiredViewAsType(source, R.id.sycard_stauts_tv1, "field 'sycardStautsTv1'", TextView.class);
    target.sycardTimeTv1 = Utils.findRequiredViewAsType(source, R.id.sycard_time_tv1, "field 'sycardTimeTv1'", TextView.class);
    target.sycardTagTv1 = Utils.findRequiredViewAsType(source, R.id.sycard_tag_tv1, "field 'sycardTagTv1'", TextView.class);
    target.sycardStautsTv2 = Utils.findRequiredViewAsType(source, R.id.sycard_stauts_tv2, "field 'sycardStautsTv2'", TextView.class);
    target.sycardTimeTv2 = Utils.findRequiredViewAsType(source, R.id.sycard_time_tv2, "field 'sycardTimeTv2'", TextView.class);
    target.sycardTagTv2 = Utils.findRequiredViewAsType(source, R.id.sycard_tag_tv2, "field 'sycardTagTv2'", TextView.class);
    target.sycardDiscountTv = Utils.findRequiredViewAsType(source, R.id.sycard_discount_tv, "field 'sycardDiscountTv'", TextView.class);
    target.cardsyCbYue = Utils.findRequiredViewAsType(source, R.id.cardsy_cb_yue, "field 'cardsyCbYue'", CheckView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    // Clickable rows are found untyped first, so the same View can be cast for the field and also
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.cardsy_yue_layout, "field 'cardsyYueLayout' and method 'onViewClicked'");
    target.cardsyYueLayout = Utils.castView(view, R.id.cardsy_yue_layout, "field 'cardsyYueLayout'", RelativeLayout.class);
    view776 = view;
    // DebouncingOnClickListener drops a click that comes right after another; all five tappable
    // views route to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cardsyCbWx = Utils.findRequiredViewAsType(source, R.id.cardsy_cb_wx, "field 'cardsyCbWx'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.cardsy_wx_layout, "field 'cardsyWxLayout' and method 'onViewClicked'");
    target.cardsyWxLayout = Utils.castView(view, R.id.cardsy_wx_layout, "field 'cardsyWxLayout'", RelativeLayout.class);
    view775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cardsyCbZfb = Utils.findRequiredViewAsType(source, R.id.cardsy_cb_zfb, "field 'cardsyCbZfb'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.cardsy_ali_layout, "field 'cardsyAliLayout' and method 'onViewClicked'");
    target.cardsyAliLayout = Utils.castView(view, R.id.cardsy_ali_layout, "field 'cardsyAliLayout'", RelativeLayout.class);
    view774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cardsyCbYl = Utils.findRequiredViewAsType(source, R.id.cardsy_cb_yl, "field 'cardsyCbYl'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.cardsy_yl_layout, "field 'cardsyYlLayout' and method 'onViewClicked'");
    target.cardsyYlLayout = Utils.castView(view, R.id.cardsy_yl_layout, "field 'cardsyYlLayout'", RelativeLayout.class);
    view773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sycard_pay_tv, "field 'sycardPayTv' and method 'onViewClicked'");
    target.sycardPayTv = Utils.castView(view, R.id.sycard_pay_tv, "field 'sycardPayTv'", TextView.class);
    view721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPCardShouYinActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.carddetailsImg = null;
    target.sycardTypeTv = null;
    target.sycardNameTv = null;
    target.sycardPriceTv = null;
    target.sycardStautsTv1 = null;
    target.sycardTimeTv1 = null;
    target.sycardTagTv1 = null;
    target.sycardStautsTv2 = null;
    target.sycardTimeTv2 = null;
    target.sycardTagTv2 = null;
    target.sycardDiscountTv = null;
    target.cardsyCbYue = null;
    target.tvYue = null;
    target.cardsyYueLayout = null;
    target.cardsyCbWx = null;
    target.cardsyWxLayout = null;
    target.cardsyCbZfb = null;
    target.cardsyAliLayout = null;
    target.cardsyCbYl = null;
    target.cardsyYlLayout = null;
    target.tv_total_price = null;
    target.sycardPayTv = null;

    // Clearing the listeners releases the anonymous listeners, which hold the activity as target.
    view776.setOnClickListener(null);
    view776 = null;
    view775.setOnClickListener(null);
    view775 = null;
    view774.setOnClickListener(null);
    view774 = null;
    view773.setOnClickListener(null);
    view773 = null;
    view721.setOnClickListener(null);
    view721 = null;
  }
}
