/*
 * Binds the views of EndorsementGoodActivity's layout to its fields and sends clicks on
 * end_goods_cwdyr to the activity's no-argument onClick. Every id is required, and Utils throws if
 * one is missing or has the wrong type. unbind nulls all the fields, detaches the one listener,
 * and throws if it is called a second time.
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
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EndorsementGoodActivity_ViewBinding implements Unbinder {
    private EndorsementGoodActivity target;

    /**
     * Kept so unbind can clear the click listener on end_goods_cwdyr.
     */
    private View view2131297346;

    @UiThread
    public EndorsementGoodActivity_ViewBinding(EndorsementGoodActivity target) {
        // Searches from the decor view, so the activity's content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EndorsementGoodActivity_ViewBinding(final EndorsementGoodActivity target, View source) {
        this.target = target;

        target.addcar = Utils.findRequiredViewAsType(source, R.id.end_goods_addcar, "field 'addcar'", RelativeLayout.class);
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.end_goods_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.vg = Utils.findRequiredViewAsType(source, R.id.end_goods_vg, "field 'vg'", BezierAnim.class);
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.end_goods_carnumber, "field 'carNumber'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.end_goods_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.dy = Utils.findRequiredViewAsType(source, R.id.end_goods_dy, "field 'dy'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.end_goods_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        View view;
        // A single lookup serves both the field and the listener, since both need the same view.
        view = Utils.findRequiredView(source, R.id.end_goods_cwdyr, "field 'mEndGoodsCwdyr' and method 'onClick'");
        target.mEndGoodsCwdyr = Utils.castView(view, R.id.end_goods_cwdyr, "field 'mEndGoodsCwdyr'", TextView.class);
        view2131297346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's onClick takes no view, so the clicked view p0 is not passed on.
                target.onClick();
            }
        });

        target.gotop = Utils.findRequiredViewAsType(source, R.id.end_goods_gotop, "field 'gotop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EndorsementGoodActivity target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addcar = null;
        target.addcarImage = null;
        target.vg = null;
        target.carNumber = null;
        target.recyclerview = null;
        target.dy = null;
        target.smartRefreshLayout = null;
        target.mEndGoodsCwdyr = null;
        target.gotop = null;

        // Detaching the listener drops the anonymous class's reference to target.
        view2131297346.setOnClickListener(null);
        view2131297346 = null;
    }
}
