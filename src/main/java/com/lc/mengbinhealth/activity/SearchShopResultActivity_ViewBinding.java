/*
 * Finds each bound view of a SearchShopResultActivity by id, assigns it to the matching activity
 * field, and sends clicks on seven of them to the activity's onClick. Each clickable view is also
 * kept in a field of its own so that unbind can later remove its listener. The one-argument
 * constructor searches the activity's window decor view; the two-argument one searches any given
 * root view. A required view that is missing or of the wrong type makes binding fail rather than
 * leave a null field. unbind clears the activity's fields and the listeners, and it may be called
 * only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchShopResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already released.
   */
  private SearchShopResultActivity target;

  /**
   * This field and the six after it each keep one clickable view, so unbind can remove its
   * listener.
   */
  private View view2131299559;

  private View view2131299561;

  private View view2131299550;

  private View view2131299560;

  private View view2131299557;

  private View view2131299556;

  private View view2131299552;

  @UiThread
  public SearchShopResultActivity_ViewBinding(SearchShopResultActivity target) {
    // Uses the whole window's decor view as the search root, so any view in the activity layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopResultActivity_ViewBinding(final SearchShopResultActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view while its listener is attached.
    View view;
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_shop_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_shop_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.search_shop_right, "field 'rightView'", RelativeLayout.class);
    // Finding and casting are separate steps because the same view is used both as a typed field
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.search_shop_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.search_shop_right_reset, "field 'reset'", TextView.class);
    view2131299557 = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.search_shop_right_confirm, "field 'confirm'", TextView.class);
    view2131299556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_tab_multiple, "field 'multiple' and method 'onClick'");
    target.multiple = Utils.castView(view, R.id.search_shop_tab_multiple, "field 'multiple'", LinearLayout.class);
    view2131299559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_tab_volume, "field 'volume' and method 'onClick'");
    target.volume = Utils.castView(view, R.id.search_shop_tab_volume, "field 'volume'", LinearLayout.class);
    view2131299561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_distance, "field 'distance' and method 'onClick'");
    target.distance = Utils.castView(view, R.id.search_shop_distance, "field 'distance'", LinearLayout.class);
    view2131299550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_tab_screen, "field 'screen' and method 'onClick'");
    target.screen = Utils.castView(view, R.id.search_shop_tab_screen, "field 'screen'", LinearLayout.class);
    view2131299560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.search_shop_gotop, "field 'gotop'", ImageView.class);
    view2131299552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last views only fill fields and get no listener.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.search_shop_vg, "field 'vg'", BezierAnim.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopResultActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once bindings are
    // released.
    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;
    target.multiple = null;
    target.volume = null;
    target.distance = null;
    target.screen = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.drawerLayout = null;
    target.vg = null;

    // Each stored view loses its listener, which points back to target, and is then released
    // itself.
    view2131299559.setOnClickListener(null);
    view2131299559 = null;
    view2131299561.setOnClickListener(null);
    view2131299561 = null;
    view2131299550.setOnClickListener(null);
    view2131299550 = null;
    view2131299560.setOnClickListener(null);
    view2131299560 = null;
    view2131299557.setOnClickListener(null);
    view2131299557 = null;
    view2131299556.setOnClickListener(null);
    view2131299556 = null;
    view2131299552.setOnClickListener(null);
    view2131299552 = null;
  }
}
