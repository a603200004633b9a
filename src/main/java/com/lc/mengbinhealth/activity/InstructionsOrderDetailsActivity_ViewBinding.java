/*
 * Connects the views of InstructionsOrderDetailsActivity's layout to the activity's fields and
 * sends clicks on the delete text view to its onClick. The constructor looks up every view by id,
 * and unbind later clears those fields and the click listener. Calling unbind twice fails.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsOrderDetailsActivity_ViewBinding implements Unbinder {
  private InstructionsOrderDetailsActivity target;

  private View scddView;

  @UiThread
  public InstructionsOrderDetailsActivity_ViewBinding(InstructionsOrderDetailsActivity target) {
    // The window's decor view serves as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionsOrderDetailsActivity_ViewBinding(final InstructionsOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.instruction_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instruction_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // A single lookup feeds both the scdd field and the click listener, and scddView keeps the
    // view so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.instruction_details_scdd, "field 'scdd' and method 'onClick'");
    target.scdd = Utils.castView(view, R.id.instruction_details_scdd, "field 'scdd'", TextView.class);
    scddView = view;
    // The debouncing listener filters out rapid repeat taps so the delete dialog opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderDetailsActivity target = this.target;
    // Clearing target marks the binding as used up, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.scdd = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    scddView.setOnClickListener(null);
    scddView = null;
  }
}
