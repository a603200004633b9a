/*
 * Wires PrizeDialog's annotated fields to views found by id and routes taps on the delete icon to
 * its onClick. unbind reverses this once and refuses a second call.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class PrizeDialog_ViewBinding implements Unbinder {
  private PrizeDialog target;

  private View prizeDeleteView;

  @UiThread
  public PrizeDialog_ViewBinding(PrizeDialog target) {
    // A dialog has no root view of its own, so lookups start at its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeDialog_ViewBinding(final PrizeDialog target, View source) {
    this.target = target;

    View view;
    target.mPrizeMoney = Utils.findRequiredViewAsType(source, R.id.prize_money, "field 'mPrizeMoney'", TextView.class);
    // Throws IllegalStateException quoting this description when the layout lacks the id. castView
    // below throws likewise when the view has another type.
    view = Utils.findRequiredView(source, R.id.prize_delete, "field 'mPrizeDelete' and method 'onClick'");
    target.mPrizeDelete = Utils.castView(view, R.id.prize_delete, "field 'mPrizeDelete'", ImageView.class);
    // Kept apart from the target field so unbind can still remove the listener after that field is
    // nulled.
    prizeDeleteView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while an earlier one is still
    // being handled.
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
    PrizeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrizeMoney = null;
    target.mPrizeDelete = null;

    prizeDeleteView.setOnClickListener(null);
    prizeDeleteView = null;
  }
}
