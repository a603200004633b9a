/*
 * Looks up the views of a CollageSingleBuyDialog inside a root view, assigns them to the dialog's
 * fields, and sends clicks on the close, calculate and confirm views to the dialog's onClick
 * through debouncing listeners. All binding happens in the constructor, and Utils fails it at once
 * if a required view is missing or has the wrong type. The three clickable views are also kept in
 * fields of their own, so that unbind can detach their listeners after it has cleared the dialog's
 * references.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CalculateView;
import com.fenrilio.helper.view.AppAdaptList;

public class CollageSingleBuyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in. unbind sets it to null, which marks this binding as spent.
   */
  private CollageSingleBuyDialog target;

  /**
   * Close view, kept so that unbind can remove its click listener.
   */
  private View view2131296922;

  private View view2131296920;

  private View view2131296923;

  @UiThread
  public CollageSingleBuyDialog_ViewBinding(CollageSingleBuyDialog target) {
    // The dialog window's decor view is the search root, so the window must already hold its
    // content view or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageSingleBuyDialog_ViewBinding(final CollageSingleBuyDialog target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so that one view reference can fill the field and also
    // receive a listener. The description string appears in the error if the view is absent.
    view = Utils.findRequiredView(source, R.id.collage_single_close, "field 'mGoodAttributeClose' and method 'onClick'");
    target.mGoodAttributeClose = Utils.castView(view, R.id.collage_single_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131296922 = view;
    // All three listeners forward to the single target.onClick, which has to tell the views apart
    // by their id. The debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler need only a combined lookup and cast.
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.collage_single_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.collage_single_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.collage_single_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    target.dmj = Utils.findRequiredViewAsType(source, R.id.collage_single_dmj, "field 'dmj'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.collage_single_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.collage_single_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    view = Utils.findRequiredView(source, R.id.collage_single_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.collage_single_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.collage_single_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collage_single_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.collage_single_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageSingleBuyDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeAttribute = null;
    target.dmj = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeCalculate = null;
    target.mGoodAttributeCalculateLayout = null;
    target.mGoodAttributeConfirm = null;

    // The anonymous listeners capture target. Detaching them stops the retained views from keeping
    // the dialog reachable.
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
  }
}
