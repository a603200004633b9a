/*
 * Connects the lottery activity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and assigns it into the activity's fields, and it gives the rule
 * view a debouncing click listener that forwards to the activity's onClick. unbind reverses this
 * by nulling the fields and detaching the listener, and it can run only once per binding.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.AutoPollRecyclerView;
import com.lc.mengbinhealth.view.MyLotteryView;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class LotteryActivity_ViewBinding implements Unbinder {
  private LotteryActivity target;

  private View ruleView;

  @UiThread
  public LotteryActivity_ViewBinding(LotteryActivity target) {
    // Uses the window's decor view as the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used in the failure raised when
    // the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.lottery_rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.lottery_rule, "field 'rule'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener.
    ruleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.lottery_title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
    target.zjjl = Utils.findRequiredViewAsType(source, R.id.lottery_zjjl, "field 'zjjl'", AutoPollRecyclerView.class);
    target.nineLottery = Utils.findRequiredViewAsType(source, R.id.lottery_circle_lottery, "field 'nineLottery'", MyRecyclerview.class);
    target.circleBg = Utils.findRequiredViewAsType(source, R.id.lottery_circle_bg, "field 'circleBg'", ImageView.class);
    target.lottery = Utils.findRequiredViewAsType(source, R.id.lottery_lottery, "field 'lottery'", MyLotteryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
    target.title = null;
    target.right = null;
    target.zjjl = null;
    target.nineLottery = null;
    target.circleBg = null;
    target.lottery = null;

    // Clears the listener so the view no longer holds the anonymous class that references the
    // activity.
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
