/*
 * Binds the activity's annotated view fields to views found under a root view, and routes clicks
 * on the two mode tabs to the activity's onClick. unbind clears every field and detaches the
 * listeners. The one-argument constructor uses the window's decor view as the root. Every lookup
 * is required, so a missing id fails at bind time with a message naming the field.
 */
package com.lc.mengbinhealth.activity;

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
import com.lc.mengbinhealth.recycler.view.ClassilyTwoTabView;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RandkingListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. While it is non-null, the bindings are live.
   */
  private RandkingListActivity target;

  /**
   * The click-bound views are kept separately so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View rankingListRmbView;
  private View rankingListDpjView;

  @UiThread
  public RandkingListActivity_ViewBinding(RandkingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandkingListActivity_ViewBinding(final RandkingListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ranking_list_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ranking_list_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The view is kept as a plain View for the listener and also cast to LinearLayout for the
    // activity field.
    view = Utils.findRequiredView(source, R.id.ranking_list_rmb, "field 'mRankingListRmb' and method 'onClick'");
    target.mRankingListRmb = Utils.castView(view, R.id.ranking_list_rmb, "field 'mRankingListRmb'", LinearLayout.class);
    rankingListRmbView = view;
    // Both tabs forward to the same onClick, which tells them apart by view id. The debouncing
    // listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_list_dpj, "field 'mRankingListDpj' and method 'onClick'");
    target.mRankingListDpj = Utils.castView(view, R.id.ranking_list_dpj, "field 'mRankingListDpj'", LinearLayout.class);
    rankingListDpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.ranking_list_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.classilyTwoTabView = Utils.findRequiredViewAsType(source, R.id.ranking_list_twotab, "field 'classilyTwoTabView'", ClassilyTwoTabView.class);
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.ranking_list_b, "field 'bezierAnim'", BezierAnim.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.ranking_list_addcar, "field 'add'", RelativeLayout.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.ranking_list_addcarimagview, "field 'addcar'", ImageView.class);
    target.carnumber = Utils.findRequiredViewAsType(source, R.id.ranking_list_carnumber, "field 'carnumber'", TextView.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
    target.rl_bottom_tap = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tap, "field 'rl_bottom_tap'", RelativeLayout.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.ranking_list_gotop, "field 'gotop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandkingListActivity target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.mRankingListRmb = null;
    target.mRankingListDpj = null;
    target.classilyTabView = null;
    target.classilyTwoTabView = null;
    target.bezierAnim = null;
    target.add = null;
    target.addcar = null;
    target.carnumber = null;
    target.rl_title_root = null;
    target.rl_bottom_tap = null;
    target.gotop = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    rankingListRmbView.setOnClickListener(null);
    rankingListRmbView = null;
    rankingListDpjView.setOnClickListener(null);
    rankingListDpjView = null;
  }
}
