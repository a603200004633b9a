/*
 * Looks up the price label, the input box and the confirm layout in a PriceReductionActivity's
 * view tree and stores them in its fields. Confirm taps go through a debounced listener to
 * target.onClick(). unbind() nulls every bound field and detaches the listener. A second unbind()
 * throws because target is already null.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class PriceReductionActivity_ViewBinding implements Unbinder {
  private PriceReductionActivity target;

  /**
   * Kept so that unbind() can still reach the confirm view and remove its listener after the
   * activity's fields are nulled.
   */
  private View view2131299079;

  @UiThread
  public PriceReductionActivity_ViewBinding(PriceReductionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceReductionActivity_ViewBinding(final PriceReductionActivity target, View source) {
    this.target = target;

    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_reducation_shop_price, "field 'mPrice'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.price_reducation_shop_input, "field 'mInput'", EditText.class);
    View view;
    // findRequiredView throws with this description if the id is missing, so the layout must
    // contain the confirm view.
    view = Utils.findRequiredView(source, R.id.price_reducation_shop_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = Utils.castView(view, R.id.price_reducation_shop_confirm, "field 'mConfirm'", LinearLayout.class);
    view2131299079 = view;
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
    PriceReductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mInput = null;
    target.mConfirm = null;

    view2131299079.setOnClickListener(null);
    view2131299079 = null;
  }
}
