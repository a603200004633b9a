/*
 * Connects DistributionDialog's view fields and click handling. The constructor looks up each
 * required view in the source view, casts it and assigns it to the dialog's fields. For the three
 * clickable rows it also keeps the view and attaches a listener that forwards to target.onClick.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only
 * once.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

/**
 * One instance serves one dialog; target is null once unbind has run.
 */
public class DistributionDialog_ViewBinding implements Unbinder {
  private DistributionDialog target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * dialog's own fields are cleared.
   */
  private View view2131297670;

  private View view2131297671;

  private View view2131297668;

  @UiThread
  public DistributionDialog_ViewBinding(DistributionDialog target) {
    // Without an explicit source, views are searched in the dialog window's decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionDialog_ViewBinding(final DistributionDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, this throws, and the description string names
    // the field in the error message.
    target.mIvTc = Utils.findRequiredViewAsType(source, R.id.dialog_dis_iv_tc, "field 'mIvTc'", ImageView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.dialog_dis_city, "field 'city'", RelativeLayout.class);
    target.mIvZt = Utils.findRequiredViewAsType(source, R.id.dialog_dis_iv_zt, "field 'mIvZt'", ImageView.class);
    // findRequiredView and castView are called separately so the same View can be stored for
    // listener removal as well as assigned as a typed field.
    view = Utils.findRequiredView(source, R.id.good_distribution_mdzt, "field 'mMdzt' and method 'onClick'");
    target.mMdzt = Utils.castView(view, R.id.good_distribution_mdzt, "field 'mMdzt'", RelativeLayout.class);
    view2131297670 = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before forwarding to the
    // dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_distribution_qgyj, "field 'mQgyj' and method 'onClick'");
    target.mQgyj = Utils.castView(view, R.id.good_distribution_qgyj, "field 'mQgyj'", RelativeLayout.class);
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_distribution_complete, "field 'mComplete' and method 'onClick'");
    target.mComplete = Utils.castView(view, R.id.good_distribution_complete, "field 'mComplete'", TextView.class);
    view2131297668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qgyj_area = Utils.findRequiredViewAsType(source, R.id.good_distribution_qgyj_area, "field 'qgyj_area'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.good_distribution_fright, "field 'fright'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_country_freight = Utils.findRequiredViewAsType(source, R.id.tv_country_freight, "field 'tv_country_freight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call hits the check above.
    this.target = null;

    target.mIvTc = null;
    target.city = null;
    target.mIvZt = null;
    target.mMdzt = null;
    target.mQgyj = null;
    target.mComplete = null;
    target.qgyj_area = null;
    target.fright = null;
    target.tv_freight = null;
    target.tv_country_freight = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the views.
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
  }
}
