/*
 * Binds the views of a coupon screen into fields of a CouponActivity, sends clicks on three of
 * them to the activity's onClick, and undoes all of it in unbind. Every lookup is required, so the
 * constructors must run on the UI thread after the activity's layout is in place. The three view
 * fields keep the clickable views so that unbind can detach their listeners. unbind works once,
 * and a second call throws.
 */
package com.lc.mengbinhealth.activity;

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
import com.lc.mengbinhealth.view.AllBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * cleared.
     */
    private CouponActivity target;

    /**
     * These hold the views given click listeners (coupon_more, coupon_getcoupon and
     * coupon_changecoupon, in that order) so unbind can remove those listeners after the target's
     * fields are nulled.
     */
    private View view2131297077;
    private View view2131297066;
    private View view2131297062;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        // Searches from the window's decor view, so each id is looked up across the whole activity
        // window; the content must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this field-and-method text in the
        // message, if coupon_more is absent; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.coupon_more, "field 'mCouponMore' and method 'onClick'");
        target.mCouponMore = Utils.castView(view, R.id.coupon_more, "field 'mCouponMore'", ImageView.class);
        view2131297077 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views get no listener, so no view field keeps them; unbind only has to null the
        // activity's field.
        target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.coupon_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_rec, "field 'recyclerview'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.coupon_getcoupon, "field 'mCouponGetcoupon' and method 'onClick'");
        target.mCouponGetcoupon = Utils.castView(view, R.id.coupon_getcoupon, "field 'mCouponGetcoupon'", TextView.class);
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_changecoupon, "field 'mCouponChangecoupon' and method 'onClick'");
        target.mCouponChangecoupon = Utils.castView(view, R.id.coupon_changecoupon, "field 'mCouponChangecoupon'", TextView.class);
        view2131297062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCouponCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_coupon, "field 'mCouponCoupon'", RelativeLayout.class);
        target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.coupon_alllbar, "field 'allBarBottomView'", AllBarBottomView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CouponActivity target = this.target;
        // target is nulled on the next line, so a repeated unbind fails here instead of writing to
        // an activity that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponMore = null;
        target.mCouponTab = null;
        target.recyclerview = null;
        target.mCouponGetcoupon = null;
        target.mCouponChangecoupon = null;
        target.mCouponCoupon = null;
        target.allBarBottomView = null;
        target.smartRefreshLayout = null;

        // Removing the listeners matters because each anonymous listener captures target and would
        // otherwise keep calling into the activity.
        view2131297077.setOnClickListener(null);
        view2131297077 = null;
        view2131297066.setOnClickListener(null);
        view2131297066 = null;
        view2131297062.setOnClickListener(null);
        view2131297062 = null;
    }
}
