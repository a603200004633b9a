/*
 * Connects OfflineOrderConfirmOrderActivity to its layout. The constructor looks up each annotated
 * view in source, assigns it to the matching field on target, and attaches debounced click
 * listeners that forward every tap to target.OnClick. The five views that get listeners are also
 * kept in this object's own fields, so unbind can detach them later. unbind clears target's view
 * fields and those listeners, and it may succeed only once per binding.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.Keyboard;

public class OfflineOrderConfirmOrderActivity_ViewBinding implements Unbinder {


    /**
     * Set to null by unbind; a null here means the bindings have already been released.
     */
    private OfflineOrderConfirmOrderActivity target;

    /**
     * These view fields exist only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View view2131299823;
    private View view2131296663;
    private View view2131296658;
    private View view2131299459;
    private View view2131296287;

    @UiThread
    public OfflineOrderConfirmOrderActivity_ViewBinding(OfflineOrderConfirmOrderActivity target) {
        // Uses the window's decor view as the root, so each id is searched for across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineOrderConfirmOrderActivity_ViewBinding(final OfflineOrderConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so a mismatched layout fails as soon as the binding is
        // created.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.store_name_txt = Utils.findRequiredViewAsType(source, R.id.store_name_txt, "field 'store_name_txt'", TextView.class);
        target.price_ed = Utils.findRequiredViewAsType(source, R.id.price_ed, "field 'price_ed'", EditText.class);
        target.scroll_view = Utils.findRequiredViewAsType(source,R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
        // Views that are both fields and click targets are found once, cast for the field, stored
        // for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.cardsy_wx_layout, "field 'cardsyWxLayout' and method 'OnClick'");
        target.cardsyWxLayout = Utils.castView(view, R.id.cardsy_wx_layout, "field 'cardsyWxLayout'", RelativeLayout.class);
        view2131296663 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a
        // later main-thread pass, so a fast double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.cardsyCbZfb = Utils.findRequiredViewAsType(source, R.id.cardsy_cb_zfb, "field 'cardsyCbZfb'", CheckView.class);
        view = Utils.findRequiredView(source, R.id.cardsy_ali_layout, "field 'cardsyAliLayout' and method 'OnClick'");
        target.cardsyAliLayout = Utils.castView(view, R.id.cardsy_ali_layout, "field 'cardsyAliLayout'", RelativeLayout.class);
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.cardsy_cb_wx = Utils.findRequiredViewAsType(source, R.id.cardsy_cb_wx, "field 'cardsy_cb_wx'", CheckView.class);
        view = Utils.findRequiredView(source, R.id.rl_yue, "field 'rl_yue' and method 'OnClick'");
        target.rl_yue = Utils.castView(view, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
        view2131299459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.cb_yue = Utils.findRequiredViewAsType(source, R.id.cb_yue, "field 'cb_yue'", CheckView.class);
        target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
        target.success_logo = Utils.findRequiredViewAsType(source, R.id.success_logo, "field 'success_logo'", ImageView.class);
        target.success_money_txt = Utils.findRequiredViewAsType(source, R.id.success_money_txt, "field 'success_money_txt'", TextView.class);
        target.unsuccess_ll = Utils.findRequiredViewAsType(source, R.id.unsuccess_ll, "field 'unsuccess_ll'", LinearLayout.class);
        target.success_ll = Utils.findRequiredViewAsType(source, R.id.success_ll, "field 'success_ll'", LinearLayout.class);
        target.success_shop_txt = Utils.findRequiredViewAsType(source, R.id.success_shop_txt, "field 'success_shop_txt'", TextView.class);
        target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
        target.success_price_txt = Utils.findRequiredViewAsType(source, R.id.success_price_txt, "field 'success_price_txt'", TextView.class);
        // submit and Keyboard_view have no field on the activity, so they are looked up only to
        // attach the listener and remember the view.
        view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
        view2131299823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Keyboard_view, "method 'OnClick'");
        view2131296287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineOrderConfirmOrderActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else is what makes the check above reject any later
        // call.
        this.target = null;
        // Nulls every view field that the constructor set, so the activity holds no views through
        // these fields after unbinding.
        target.logo = null;
        target.store_name_txt = null;
        target.price_ed = null;
        target.scroll_view = null;
        target.cardsyWxLayout = null;
        target.cardsyCbZfb = null;
        target.cardsyAliLayout = null;
        target.cardsy_cb_wx = null;
        target.rl_yue = null;
        target.cb_yue = null;
        target.tv_yue = null;
        target.success_logo = null;
        target.success_money_txt = null;
        target.unsuccess_ll = null;
        target.success_ll = null;
        target.success_shop_txt = null;
        target.keyboard = null;
        target.success_price_txt = null;

        // Removing each listener stops taps from reaching the activity after unbind; the stored
        // view is then dropped as well.
        view2131296663.setOnClickListener(null);
        view2131296663 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131299459.setOnClickListener(null);
        view2131299459 = null;
        view2131299823.setOnClickListener(null);
        view2131299823 = null;
        view2131296287.setOnClickListener(null);
        view2131296287 = null;
    }
}
