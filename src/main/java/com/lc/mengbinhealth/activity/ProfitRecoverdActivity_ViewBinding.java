/*
 * Binds the activity's layout to its fields and routes clicks on the date row and on both toggle
 * tabs to the activity's onClick. Views are looked up once in the constructor, and unbind later
 * clears every field and listener.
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
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the three clickable views in their own fields so unbind can remove their listeners after
 * the activity's fields are nulled.
 */
public class ProfitRecoverdActivity_ViewBinding implements Unbinder {
  private ProfitRecoverdActivity target;

  private View rlView;
  private View allView;
  private View expenditureView;

  @UiThread
  public ProfitRecoverdActivity_ViewBinding(ProfitRecoverdActivity target) {
    // With no explicit root, lookups run against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitRecoverdActivity_ViewBinding(final ProfitRecoverdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every view bound here must exist.
    view = Utils.findRequiredView(source, R.id.profit_recoverd_rl, "field 'rl' and method 'onClick'");
    target.rl = Utils.castView(view, R.id.profit_recoverd_rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    // The debouncing listener ignores a tap that follows another one too closely, so a double tap
    // cannot launch two requests. All three views share onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_recoverd_yes, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.profit_recoverd_yes, "field 'all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_recoverd_no, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.profit_recoverd_no, "field 'expenditure'", TextView.class);
    expenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitRecoverdActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.mTitleName = null;
    target.all = null;
    target.expenditure = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners drops their references to the activity after it is gone.
    rlView.setOnClickListener(null);
    rlView = null;
    allView.setOnClickListener(null);
    allView = null;
    expenditureView.setOnClickListener(null);
    expenditureView = null;
  }
}
