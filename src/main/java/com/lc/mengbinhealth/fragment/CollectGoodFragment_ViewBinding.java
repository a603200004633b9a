/*
 * Binds the views of the collected-goods layout to CollectGoodFragment's fields and sends clicks
 * on its four header views to the fragment's onClick. The constructor looks each view up by id and
 * casts it to the field's type, keeping the four clickable views so unbind can detach their
 * listeners and clear every field.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectGoodFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind call then throws.
     */
    private CollectGoodFragment target;

    /**
     * Held only so unbind can remove the click listener from each clickable view.
     */
    private View view2131296946;
    private View view2131296966;
    private View view2131296965;
    private View view2131296988;

    @UiThread
    public CollectGoodFragment_ViewBinding(final CollectGoodFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and appears in the error if the
        // layout lacks this id.
        view = Utils.findRequiredView(source, R.id.collect_default, "field 'mCollectDefault' and method 'onClick'");
        target.mCollectDefault = Utils.castView(view, R.id.collect_default, "field 'mCollectDefault'", TextView.class);
        view2131296946 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, then passes the view to the fragment's single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_reduction, "field 'mCollectReduction' and method 'onClick'");
        target.mCollectReduction = Utils.castView(view, R.id.collect_reduction, "field 'mCollectReduction'", TextView.class);
        view2131296966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_promotion, "field 'mCollectPromotion' and method 'onClick'");
        target.mCollectPromotion = Utils.castView(view, R.id.collect_promotion, "field 'mCollectPromotion'", TextView.class);
        view2131296965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_stock, "field 'mCollectStock' and method 'onClick'");
        target.mCollectStock = Utils.castView(view, R.id.collect_stock, "field 'mCollectStock'", LinearLayout.class);
        view2131296988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are bound to fields only, with no listener attached.
        target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.collect_addcar, "field 'bezierAnim'", BezierAnim.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.collect_good_addcar, "field 'add'", RelativeLayout.class);
        target.addCar = Utils.findRequiredViewAsType(source, R.id.collect_good_addcarimagview, "field 'addCar'", ImageView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.collect_good_carnumber, "field 'number'", TextView.class);
        target.goTop = Utils.findRequiredViewAsType(source, R.id.collect_good_gotop, "field 'goTop'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_good_recycler_view, "field 'recyclerView'", MyRecyclerview.class);
        target.collectAllBarView = Utils.findRequiredViewAsType(source, R.id.collect_good_all_bar, "field 'collectAllBarView'", CollectionBarBottomView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectGoodFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the fragment.
        this.target = null;

        target.mCollectDefault = null;
        target.mCollectReduction = null;
        target.mCollectPromotion = null;
        target.mCollectStock = null;
        target.bezierAnim = null;
        target.smartRefreshLayout = null;
        target.add = null;
        target.addCar = null;
        target.number = null;
        target.goTop = null;
        target.recyclerView = null;
        target.collectAllBarView = null;

        // Each listener is removed because it refers to the fragment; the view field is then
        // cleared.
        view2131296946.setOnClickListener(null);
        view2131296946 = null;
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
        view2131296965.setOnClickListener(null);
        view2131296965 = null;
        view2131296988.setOnClickListener(null);
        view2131296988 = null;
    }
}
