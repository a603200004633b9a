/*
 * Binds SearchActivity's keyword box, delete icon, both tag clouds and refresh layout by id. It
 * also wires the history delete icon's click to the activity's onClick. unbind nulls every field
 * and detaches that click listener.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View historyDeleteView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHotList = Utils.findRequiredViewAsType(source, R.id.search_hot_list, "field 'mSearchHotList'", MyTagFlowLayout.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    View view;
    // One lookup serves both the field assignment and the click wiring. The description string
    // names both, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.search_history_delete, "field 'mHistoryDelete' and method 'onClick'");
    target.mHistoryDelete = Utils.castView(view, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
    historyDeleteView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps do not clear history twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout is bound last, after the click wiring. Order does not matter here,
    // because none of these lookups depends on another.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws instead of proceeding with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivDelete = null;
    target.mSearchHotList = null;
    target.mSearchHistoryList = null;
    target.mHistoryDelete = null;
    target.smartRefreshLayout = null;

    // Detaching the listener drops its reference to the activity. Nulling the field afterwards
    // lets the view itself be released.
    historyDeleteView.setOnClickListener(null);
    historyDeleteView = null;
  }
}
