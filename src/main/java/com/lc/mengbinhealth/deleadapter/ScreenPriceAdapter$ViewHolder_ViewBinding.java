/*
 * Looks up the min and max price fields of a ScreenPriceAdapter row by id, stores them in the
 * holder, and sets them to null on unbind. Both ids must exist as EditText views or the
 * constructor throws, and unbind throws if it is called a second time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ScreenPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenPriceAdapter.ViewHolder target;

  @UiThread
  public ScreenPriceAdapter$ViewHolder_ViewBinding(ScreenPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mGoodPriceMin = Utils.findRequiredViewAsType(source, R.id.good_price_min, "field 'mGoodPriceMin'", EditText.class);
    target.mGoodPriceMax = Utils.findRequiredViewAsType(source, R.id.good_price_max, "field 'mGoodPriceMax'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads these holder fields sees null.
    target.mGoodPriceMin = null;
    target.mGoodPriceMax = null;
  }
}
