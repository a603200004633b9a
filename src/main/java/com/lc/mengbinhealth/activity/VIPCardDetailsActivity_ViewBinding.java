/*
 * Connects VIPCardDetailsActivity's annotated fields to views in its layout and routes taps on the
 * pay button and share row to onViewClicked. The constructor looks up each view by id and stores
 * it in the activity. unbind reverses this by clearing the activity's fields and detaching the two
 * click listeners. A binding can be released once: a second unbind throws.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.AgreementView;
import com.makeramen.roundedimageview.RoundedImageView;

public class VIPCardDetailsActivity_ViewBinding implements Unbinder {
    private VIPCardDetailsActivity target;

    private View llShareView;
    private View payTvView;

    @UiThread
    public VIPCardDetailsActivity_ViewBinding(VIPCardDetailsActivity target) {
        // The one-argument form searches the activity's whole window, starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VIPCardDetailsActivity_ViewBinding(VIPCardDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws if the id is missing or the view has
        // another type, naming the field in the message.
        target.haveStatusTv = Utils.findRequiredViewAsType(source, R.id.vipcarddetials_have_status_tv, "field 'haveStatusTv'", TextView.class);
        target.cardImg = Utils.findRequiredViewAsType(source, R.id.carddetails_img, "field 'cardImg'", RoundedImageView.class);
        target.cardTypeTv = Utils.findRequiredViewAsType(source, R.id.carddetails_type_tv, "field 'cardTypeTv'", TextView.class);
        target.cardStatusTv = Utils.findRequiredViewAsType(source, R.id.carddetails_status_tv, "field 'cardStatusTv'", TextView.class);
        target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.carddetails_name_tv, "field 'cardNameTv'", TextView.class);
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.carddetails_share_img, "field 'shareImg'", ImageView.class);
        target.etCardPrice = Utils.findRequiredViewAsType(source, R.id.carddetails_price_edittext,  "field 'etCardPrice'", EditText.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.carddetails_time_tv, "field 'timeTv'", TextView.class);
        target.remindTv = Utils.findRequiredViewAsType(source, R.id.carddetails_remind_tv, "field 'remindTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.carddetails_money_tv, "field 'moneyTv'", TextView.class);
        // The pay view is fetched as a plain View first so the same instance can be cast into
        // payTv, kept in payTvView for unbind, and given the click listener.
        View carddetails_pay_tv = Utils.findRequiredView(source, R.id.carddetails_pay_tv, "field 'payTv' and method 'onViewClicked'");
        target.payTv = Utils.castView(carddetails_pay_tv, R.id.carddetails_pay_tv, "field 'payTv'", TextView.class);
        payTvView = carddetails_pay_tv;
        // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
        // handled, then forwards to onViewClicked, which tells pay from share by view id.
        carddetails_pay_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ll_share = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
        target.ll_share = Utils.castView(ll_share, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        // Kept so unbind can remove this listener later.
        llShareView = ll_share;
        ll_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.agreementView = Utils.findRequiredViewAsType(source, R.id.register_agreen, "field 'agreementView'", AgreementView.class);
        target.register_agreement = Utils.findRequiredViewAsType(source, R.id.register_agreement, "field 'register_agreement'", TextView.class);
        target.ll_explanation = Utils.findRequiredViewAsType(source, R.id.ll_explanation, "field 'll_explanation'", LinearLayout.class);
        target.ll_use_shop = Utils.findRequiredViewAsType(source, R.id.ll_use_shop, "field 'll_use_shop'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VIPCardDetailsActivity target = this.target;
        // Nulling target first makes a repeated call fail here instead of touching fields that are
        // already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing every bound field drops the activity's hold on its views after unbind.
        target.haveStatusTv = null;
        target.cardImg = null;
        target.cardTypeTv = null;
        target.cardStatusTv = null;
        target.cardNameTv = null;
        target.shareImg = null;
        target.etCardPrice = null;
        target.tv = null;
        target.timeTv = null;
        target.remindTv = null;
        target.moneyTv = null;
        target.payTv = null;
        target.ll_share = null;
        target.agreementView = null;
        target.register_agreement = null;
        target.ll_explanation = null;
        target.ll_use_shop = null;
        // Removing the listeners drops the activity reference they captured, so later taps no
        // longer reach onViewClicked.
        payTvView.setOnClickListener(null);
        payTvView = null;
        llShareView.setOnClickListener(null);

        llShareView = null;
    }
}
