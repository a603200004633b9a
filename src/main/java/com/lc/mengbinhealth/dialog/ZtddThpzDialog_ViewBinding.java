/*
 * Connects ZtddThpzDialog's seven annotated view fields and five click-bound views to a root view,
 * forwarding each click through a debouncing listener to the dialog's onClick. unbind nulls the
 * fields and detaches all five listeners, and it can run only once.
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

public class ZtddThpzDialog_ViewBinding implements Unbinder {
  private ZtddThpzDialog target;

  private View view2131300322;

  private View view2131300325;

  private View view2131300323;

  private View view2131300324;

  private View view2131297609;

  @UiThread
  public ZtddThpzDialog_ViewBinding(ZtddThpzDialog target) {
    // The one-argument form uses the dialog's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZtddThpzDialog_ViewBinding(final ZtddThpzDialog target, View source) {
    this.target = target;

    View view;
    // Each of the four row views is both a field and a click target, so it is looked up once, cast
    // to TextView, and given a listener. A missing view or a wrong type fails with an exception
    // naming the field.
    view = Utils.findRequiredView(source, R.id.ztdd_dia_address, "field 'mZtddDiaAddress' and method 'onClick'");
    target.mZtddDiaAddress = Utils.castView(view, R.id.ztdd_dia_address, "field 'mZtddDiaAddress'", TextView.class);
    // Each click-bound view is kept in its own field so that unbind can remove its listener later.
    view2131300322 = view;
    // Debouncing drops clicks that arrive right after one is handled. Every listener passes the
    // clicked view, so onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // thm, qrcode and hcode have no click handler, so they are only looked up and typed.
    target.thm = Utils.findRequiredViewAsType(source, R.id.good_attribut_thm, "field 'thm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ztdd_dia_time, "field 'mZtddDiaTime' and method 'onClick'");
    target.mZtddDiaTime = Utils.castView(view, R.id.ztdd_dia_time, "field 'mZtddDiaTime'", TextView.class);
    view2131300325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ztdd_dia_good, "field 'mZtddDiaGood' and method 'onClick'");
    target.mZtddDiaGood = Utils.castView(view, R.id.ztdd_dia_good, "field 'mZtddDiaGood'", TextView.class);
    view2131300323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ztdd_dia_money, "field 'mZtddDiaMoney' and method 'onClick'");
    target.mZtddDiaMoney = Utils.castView(view, R.id.ztdd_dia_money, "field 'mZtddDiaMoney'", TextView.class);
    view2131300324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_qrcode, "field 'qrcode'", ImageView.class);
    target.hcode = Utils.findRequiredViewAsType(source, R.id.good_attribut_hcode, "field 'hcode'", ImageView.class);
    // The close view has no field in the dialog, only a click, so this class alone keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.good_attribut_close, "method 'onClick'");
    view2131297609 = view;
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
    ZtddThpzDialog target = this.target;
    // Unbinding twice throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so later calls to unbind see the binding as already
    // cleared.
    this.target = null;

    target.mZtddDiaAddress = null;
    target.thm = null;
    target.mZtddDiaTime = null;
    target.mZtddDiaGood = null;
    target.mZtddDiaMoney = null;
    target.qrcode = null;
    target.hcode = null;

    // Each listener is detached so the layout can no longer reach the dialog's onClick.
    view2131300322.setOnClickListener(null);
    view2131300322 = null;
    view2131300325.setOnClickListener(null);
    view2131300325 = null;
    view2131300323.setOnClickListener(null);
    view2131300323 = null;
    view2131300324.setOnClickListener(null);
    view2131300324 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
  }
}
