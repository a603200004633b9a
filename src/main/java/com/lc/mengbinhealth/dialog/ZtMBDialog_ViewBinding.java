/*
 * Connects ZtMBDialog's four annotated view fields and its close click to views found under a root
 * view, and unbind undoes both. The dialog is held as target until unbind clears it.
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

public class ZtMBDialog_ViewBinding implements Unbinder {
  private ZtMBDialog target;

  private View view2131297609;

  @UiThread
  public ZtMBDialog_ViewBinding(ZtMBDialog target) {
    // Without an explicit source view, every lookup searches the dialog's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtMBDialog_ViewBinding(final ZtMBDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the view is absent or has
    // the wrong type.
    target.mZtddDiaAddress = Utils.findRequiredViewAsType(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
    target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
    target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
    // The close view is kept in view2131297609 only so that unbind can detach its listener.
    view2131297609 = view;
    // The debouncing listener drops clicks that arrive right after one is handled, and forwards
    // the rest to the dialog's onClick.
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
    ZtMBDialog target = this.target;
    // A second call to unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZtddDiaAddress = null;
    target.thm = null;
    target.qrcode = null;
    target.hcode = null;

    view2131297609.setOnClickListener(null);
    view2131297609 = null;
  }
}
