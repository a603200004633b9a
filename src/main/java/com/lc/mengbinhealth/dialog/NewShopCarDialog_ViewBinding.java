/*
 * Connects NewShopCarDialog's annotated fields to the views in its layout and routes taps on three
 * of them to the dialog's onClick; unbind reverses both steps. The one-argument constructor
 * searches the dialog window's decor view, so it only works after setContentView has inflated the
 * layout. Required lookups fail with an exception naming the field when a view is missing or has
 * the wrong type. Clicks go through DebouncingOnClickListener, which filters rapid repeat taps
 * before calling onClick.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class NewShopCarDialog_ViewBinding implements Unbinder {
  private NewShopCarDialog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View shopCarLayoutView;

  private View shopCarAllclearView;

  private View shopCarBottomCommentView;

  @UiThread
  public NewShopCarDialog_ViewBinding(NewShopCarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopCarDialog_ViewBinding(final NewShopCarDialog target, View source) {
    this.target = target;

    View view;
    target.mShopCarCheckall = Utils.findRequiredViewAsType(source, R.id.shop_car_checkall, "field 'mShopCarCheckall'", CheckView.class);
    // The description string is used only in the error message when the view is absent; the view
    // is then cast separately so that it can also get a listener.
    view = Utils.findRequiredView(source, R.id.shop_car_layout, "field 'mShopCarLayout' and method 'onClick'");
    target.mShopCarLayout = Utils.castView(view, R.id.shop_car_layout, "field 'mShopCarLayout'", LinearLayout.class);
    shopCarLayoutView = view;
    // All three listeners call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopCarAllnumber = Utils.findRequiredViewAsType(source, R.id.shop_car_allnumber, "field 'mShopCarAllnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_allclear, "field 'mShopCarAllclear' and method 'onClick'");
    target.mShopCarAllclear = Utils.castView(view, R.id.shop_car_allclear, "field 'mShopCarAllclear'", LinearLayout.class);
    shopCarAllclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopCarRec = Utils.findRequiredViewAsType(source, R.id.shop_car_rec, "field 'mShopCarRec'", MyRecyclerview.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_bottom_comment, "field 'mShopCarBottomComment' and method 'onClick'");
    target.mShopCarBottomComment = Utils.castView(view, R.id.shop_car_bottom_comment, "field 'mShopCarBottomComment'", TextView.class);
    shopCarBottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.numbercar = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_numbercar, "field 'numbercar'", ImageView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopCarDialog target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopCarCheckall = null;
    target.mShopCarLayout = null;
    target.mShopCarAllnumber = null;
    target.mShopCarAllclear = null;
    target.mShopCarRec = null;
    target.number = null;
    target.price = null;
    target.mShopCarBottomComment = null;
    target.numbercar = null;
    target.numberbg = null;

    // Removing the listeners breaks the reference from each view back to the dialog through the
    // anonymous listener.
    shopCarLayoutView.setOnClickListener(null);
    shopCarLayoutView = null;
    shopCarAllclearView.setOnClickListener(null);
    shopCarAllclearView = null;
    shopCarBottomCommentView.setOnClickListener(null);
    shopCarBottomCommentView = null;
  }
}
