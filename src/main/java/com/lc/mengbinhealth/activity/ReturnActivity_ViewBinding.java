/*
 * Connects ReturnActivity's view fields to views found under a root view and routes clicks on its
 * five clickable views to ReturnActivity.onClick. The constructor looks up each required view by
 * id and assigns it to the activity field. For each clickable view it also keeps a private
 * reference so unbind can later detach that view's listener. unbind nulls the activity's view
 * fields, removes the listeners and works only once; a second call throws IllegalStateException.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ReturnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ReturnActivity target;

  /**
   * This and the other view fields below are kept only so unbind can remove their click listeners.
   */
  private View view2131299355;

  private View view2131299358;

  private View view2131299354;

  private View view2131299348;

  private View view2131299359;

  /**
   * Searches the activity window's decor view, so the content view must be inflated before this
   * runs.
   */
  @UiThread
  public ReturnActivity_ViewBinding(ReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnActivity_ViewBinding(final ReturnActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has the wrong type, and the
    // quoted field description appears in the error message.
    target.mReturnGoodiv = Utils.findRequiredViewAsType(source, R.id.return_goodiv, "field 'mReturnGoodiv'", ImageView.class);
    target.mReturnGoodtitle = Utils.findRequiredViewAsType(source, R.id.return_goodtitle, "field 'mReturnGoodtitle'", TextView.class);
    target.mReturnGoodattr = Utils.findRequiredViewAsType(source, R.id.return_goodattr, "field 'mReturnGoodattr'", TextView.class);
    target.mReturnGoodprice = Utils.findRequiredViewAsType(source, R.id.return_goodprice, "field 'mReturnGoodprice'", TextView.class);
    // Clickable views are looked up once, cast for the activity field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.return_kdzsj, "field 'mReturnKdzsj' and method 'onClick'");
    target.mReturnKdzsj = Utils.castView(view, R.id.return_kdzsj, "field 'mReturnKdzsj'", TextView.class);
    view2131299355 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // handling has been released, which blocks rapid double taps on any of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_sh, "field 'mReturnSh' and method 'onClick'");
    target.mReturnSh = Utils.castView(view, R.id.return_sh, "field 'mReturnSh'", TextView.class);
    view2131299358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_kdgs, "field 'mReturnKdgs' and method 'onClick'");
    target.mReturnKdgs = Utils.castView(view, R.id.return_kdgs, "field 'mReturnKdgs'", RelativeLayout.class);
    view2131299354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tracking-number and address rows are not click targets, so they are only assigned and no
    // reference is kept.
    target.mReturnKddh = Utils.findRequiredViewAsType(source, R.id.return_kddh, "field 'mReturnKddh'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.return_shmd, "field 'mReturnShmd' and method 'onClick'");
    target.mReturnShmd = Utils.castView(view, R.id.return_shmd, "field 'mReturnShmd'", RelativeLayout.class);
    view2131299359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mReturnAddress = Utils.findRequiredViewAsType(source, R.id.return_address, "field 'mReturnAddress'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.return_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.return_commit, "field 'commit'", TextView.class);
    view2131299348 = view;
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
    ReturnActivity target = this.target;
    // Prevents a double unbind from nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnGoodiv = null;
    target.mReturnGoodtitle = null;
    target.mReturnGoodattr = null;
    target.mReturnGoodprice = null;
    target.mReturnKdzsj = null;
    target.mReturnSh = null;
    target.mReturnKdgs = null;
    target.mReturnKddh = null;
    target.mReturnShmd = null;
    target.mReturnAddress = null;
    target.recyclerView = null;
    target.commit = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, which it
    // holds through the final target parameter.
    view2131299355.setOnClickListener(null);
    view2131299355 = null;
    view2131299358.setOnClickListener(null);
    view2131299358 = null;
    view2131299354.setOnClickListener(null);
    view2131299354 = null;
    view2131299359.setOnClickListener(null);
    view2131299359 = null;
    view2131299348.setOnClickListener(null);
    view2131299348 = null;
  }
}
