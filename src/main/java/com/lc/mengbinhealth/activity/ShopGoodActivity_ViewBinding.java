/*
 * Fills ShopGoodActivity's view fields with views found by id under a root view, and sends clicks
 * on the category icon to its onClick. The single-argument constructor uses the window's decor
 * view as that root. Each lookup is required, so a missing or wrongly typed view fails with the
 * quoted field description. unbind reverses the assignments and detaches the click listener.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.ScreenTwoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopGoodActivity_ViewBinding implements Unbinder {
    private ShopGoodActivity target;

    @UiThread
    public ShopGoodActivity_ViewBinding(ShopGoodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopGoodActivity_ViewBinding(ShopGoodActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_good_rec, "field 'recyclerView'", MyRecyclerview.class);
        // One lookup serves both the classFy field and the click handler. The view is kept so
        // unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.shop_good_classfy, "field 'classFy' and method 'onClick'");
        target.classFy = Utils.castView(view,R.id.shop_good_classfy,"field 'classFy'", ImageView.class);
        view2131299660 = view;
        // The debouncing listener ignores further clicks that arrive before the current one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addcar = Utils.findRequiredViewAsType(source, R.id.shop_good_addcar, "field 'addcar'", RelativeLayout.class);
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.shop_good_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.gotop = Utils.findRequiredViewAsType(source, R.id.shop_good_gotop, "field 'gotop'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.shop_good_carnumber, "field 'carNumber'", TextView.class);
        target.vg = Utils.findRequiredViewAsType(source, R.id.shop_good_vg, "field 'vg'", BezierAnim.class);
        target.screenOneView = Utils.findRequiredViewAsType(source, R.id.shop_good_screenone, "field 'screenOneView'", ScreenTwoView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopGoodActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.classFy = null;
        target.addcar = null;
        target.addcarImage = null;
        target.gotop = null;
        target.smartRefreshLayout = null;
        target.carNumber = null;
        target.vg = null;
        target.screenOneView = null;

        // Removing the listener keeps the icon from still holding a reference to the activity
        // after unbind.
        view2131299660.setOnClickListener(null);
        view2131299660=null;
    }

    private View view2131299660;
}
