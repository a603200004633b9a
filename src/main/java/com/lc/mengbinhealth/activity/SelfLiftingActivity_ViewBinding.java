/*
 * Binds SelfLiftingActivity's views from a root view. Taps on the search button, district label
 * and district icon all go to the activity's onClick. The three tapped views are kept so unbind
 * can detach their listeners. Binding runs on the UI thread once the layout exists; unbind clears
 * fields and listeners and may be called only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfLiftingActivity_ViewBinding implements Unbinder {
  private SelfLiftingActivity target;

  private View titleRightNameView;
  private View selfRlToptvView;
  private View selfRlTopivView;

  @UiThread
  public SelfLiftingActivity_ViewBinding(SelfLiftingActivity target) {
    // Uses the window's decor view as the root, so all six ids must be in the content already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfLiftingActivity_ViewBinding(final SelfLiftingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'mTitleRightName' and method 'onClick'");
    target.mTitleRightName = Utils.castView(view, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_rl_toptv, "field 'mSelfRlToptv' and method 'onClick'");
    target.mSelfRlToptv = Utils.castView(view, R.id.self_rl_toptv, "field 'mSelfRlToptv'", TextView.class);
    selfRlToptvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_rl_topiv, "field 'mSelfRlTopiv' and method 'onClick'");
    target.mSelfRlTopiv = Utils.castView(view, R.id.self_rl_topiv, "field 'mSelfRlTopiv'", ImageView.class);
    selfRlTopivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.self_rl_rec, "field 'mRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.self_rl_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfLiftingActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleKeyword = null;
    target.mTitleRightName = null;
    target.mSelfRlToptv = null;
    target.mSelfRlTopiv = null;
    target.mRecyclerview = null;
    target.smartRefreshLayout = null;

    // Listeners are removed so the views no longer hold the activity.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    selfRlToptvView.setOnClickListener(null);
    selfRlToptvView = null;
    selfRlTopivView.setOnClickListener(null);
    selfRlTopivView = null;
  }
}
