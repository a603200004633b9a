/*
 * Binds the five views of PrivateStoreOrderActivity by id into its fields. Both the refund text
 * and the search icon send debounced taps to the single onClick(View), which tells them apart by
 * view id. unbind() nulls all five fields, detaches both listeners and throws if called twice.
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

public class PrivateStoreOrderActivity_ViewBinding implements Unbinder {
  private PrivateStoreOrderActivity target;

  /**
   * Kept, with the field below, so unbind() can remove the click listeners from the two clickable
   * views.
   */
  private View view2131299092;

  private View view2131299091;

  @UiThread
  public PrivateStoreOrderActivity_ViewBinding(PrivateStoreOrderActivity target) {
    // The decor view is the search root, so this needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateStoreOrderActivity_ViewBinding(final PrivateStoreOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.private_store_order_shorder, "field 'mShorder' and method 'onClick'");
    target.mShorder = Utils.castView(view, R.id.private_store_order_shorder, "field 'mShorder'", TextView.class);
    view2131299092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound the same way as the refund text, with the same onClick(View) as target.
    view = Utils.findRequiredView(source, R.id.private_store_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.private_store_order_search, "field 'mSearch'", ImageView.class);
    view2131299091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.private_store_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.private_store_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.private_store_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateStoreOrderActivity target = this.target;
    // The null check makes the binding one-shot; target is cleared first so a repeated call fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;

    view2131299092.setOnClickListener(null);
    view2131299092 = null;
    view2131299091.setOnClickListener(null);
    view2131299091 = null;
  }
}
