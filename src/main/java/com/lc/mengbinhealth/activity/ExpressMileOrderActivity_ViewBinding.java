/*
 * Binds ExpressMileOrderActivity's five view fields by id and sends clicks on its two clickable
 * views to target.onClick(View); unbind() clears the fields and listeners. The one-argument
 * constructor starts the lookup from the window's decor view, and the binding holds the target
 * until unbind clears it.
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

public class ExpressMileOrderActivity_ViewBinding implements Unbinder {
  private ExpressMileOrderActivity target;

  /**
   * Kept, together with view2131297476, so unbind can remove both click listeners.
   */
  private View view2131297477;

  private View view2131297476;

  @UiThread
  public ExpressMileOrderActivity_ViewBinding(ExpressMileOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressMileOrderActivity_ViewBinding(final ExpressMileOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View because it backs both mShorder and a click handler; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.express_mile_order_shorder, "field 'mShorder' and method 'onClick'");
    target.mShorder = Utils.castView(view, R.id.express_mile_order_shorder, "field 'mShorder'", TextView.class);
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can tell the two views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_mile_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.express_mile_order_search, "field 'mSearch'", ImageView.class);
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups fail with the quoted field description if the id is missing from the
    // layout.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.express_mile_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.express_mile_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.express_mile_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressMileOrderActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;

    // Removing the listeners drops the references to target held by the anonymous listeners.
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
  }
}
