/*
 * Connects the views of CityExpressOrderActivity to its fields by resource id. The two clickable
 * views, the search icon and the refund text, also send their clicks to the activity's onClick.
 * Those two views are kept in shorderView and searchView so unbind can remove their listeners
 * after clearing the fields.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityExpressOrderActivity_ViewBinding implements Unbinder {
  private CityExpressOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View shorderView;

  private View searchView;

  @UiThread
  public CityExpressOrderActivity_ViewBinding(CityExpressOrderActivity target) {
    // The one-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityExpressOrderActivity_ViewBinding(final CityExpressOrderActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast for the field and reused as the click source. A missing id
    // fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.city_express_order_shorder, "field 'mShorder' and method 'onClick'");
    target.mShorder = Utils.castView(view, R.id.city_express_order_shorder, "field 'mShorder'", TextView.class);
    shorderView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled, across all views bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_express_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.city_express_order_search, "field 'mSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.city_express_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_express_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.city_express_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityExpressOrderActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;

    // Listeners are removed so these views no longer point back to the activity.
    shorderView.setOnClickListener(null);
    shorderView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
