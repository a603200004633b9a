/*
 * Connects CollageDetailsActivity's view fields and click handler to its layout. The constructor
 * looks up each required view by id, casts it, assigns it to the activity's field, and attaches
 * debounced click listeners that forward to the activity's onClick for the share and more views.
 * unbind clears those fields and listeners and marks the binding as used, so a second call throws
 * IllegalStateException.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class CollageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private CollageDetailsActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View pgxqRlShareView;
  private View pgxqRlMoreView;

  @UiThread
  public CollageDetailsActivity_ViewBinding(CollageDetailsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageDetailsActivity_ViewBinding(final CollageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a MyRecyclerview; the quoted text names the
    // field in that error.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.collage_details_rec, "field 'xRecyclerView'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.pgxq_rl_share, "field 'mPgxqRlShare' and method 'onClick'");
    target.mPgxqRlShare = Utils.castView(view, R.id.pgxq_rl_share, "field 'mPgxqRlShare'", RelativeLayout.class);
    pgxqRlShareView = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgxq_rl_more, "field 'mPgxqRlMore' and method 'onClick'");
    target.mPgxqRlMore = Utils.castView(view, R.id.pgxq_rl_more, "field 'mPgxqRlMore'", RelativeLayout.class);
    pgxqRlMoreView = view;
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
    CollageDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields and listeners that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mPgxqRlShare = null;
    target.mPgxqRlMore = null;

    pgxqRlShareView.setOnClickListener(null);
    pgxqRlShareView = null;
    pgxqRlMoreView.setOnClickListener(null);
    pgxqRlMoreView = null;
  }
}
