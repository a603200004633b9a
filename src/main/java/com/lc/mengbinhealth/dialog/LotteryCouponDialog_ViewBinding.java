/*
 * Connects LotteryCouponDialog's @BindView fields and its onClick handler to the views of its
 * layout. Each id is looked up under the root view and cast to the field's type. The three
 * clickable ids also get a listener that forwards to the dialog's onClick, and they are kept here
 * so unbind can detach them. unbind clears the dialog's fields and these listeners, and throws if
 * called a second time.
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

public class LotteryCouponDialog_ViewBinding implements Unbinder {
    private LotteryCouponDialog target;

    private View view2131298564;
    private View view2131298565;
    private View view2131298566;

    @UiThread
    public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
        // Defaults the root to the dialog window's decor view, where setContentView placed the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws IllegalStateException with the field
        // description in its message.
        target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
        target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
        target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
        view2131298564 = view;
        // A click arriving before the debouncer's posted re-enable runs is dropped, so one tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm and dismiss ids are stored in fields named mLetteryGoodConfirm and
        // mLetteryGoodDismiss, as declared on the dialog, and the description strings use those
        // names.
        view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
        target.mLetteryGoodConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
        view2131298565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
        target.mLetteryGoodDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
        view2131298566 = view;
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
        LotteryCouponDialog target = this.target;
        // Because target is cleared right after this check, a second unbind fails here rather than
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLotteryCouponIv = null;
        target.mLotteryCouponName = null;
        target.mLotteryCouponAgain = null;
        target.mLetteryGoodConfirm = null;
        target.mLetteryGoodDismiss = null;

        view2131298564.setOnClickListener(null);
        view2131298564 = null;
        view2131298565.setOnClickListener(null);
        view2131298565 = null;
        view2131298566.setOnClickListener(null);
        view2131298566 = null;
    }
}
