/*
 * Fills CollectShopFragment's view fields from the inflated layout and routes clicks on the four
 * header views to its onClick, then undoes all of this on unbind. The constructor looks up each
 * view by id, checks its type and stores it on the fragment. The four clickable views are also
 * kept in this object's own fields so their listeners can be removed later. unbind works once; a
 * second call throws.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class CollectShopFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CollectShopFragment target;

    /**
     * The four clickable views are held here only so unbind can clear their listeners.
     */
    private View view2131296975;
    private View view2131296983;
    private View view2131296974;
    private View view2131296987;

    @UiThread
    public CollectShopFragment_ViewBinding(final CollectShopFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.collect_shop_default, "field 'mCollectDefault' and method 'onClick'");
        target.mCollectDefault = Utils.castView(view, R.id.collect_shop_default, "field 'mCollectDefault'", TextView.class);
        view2131296975 = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the fragment's
        // single onClick, which tells the headers apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_shop_promotionfirst, "field 'mCollectReduction' and method 'onClick'");
        target.mCollectReduction = Utils.castView(view, R.id.collect_shop_promotionfirst, "field 'mCollectReduction'", TextView.class);
        view2131296983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_shop_coupon, "field 'mCollectPromotion' and method 'onClick'");
        target.mCollectPromotion = Utils.castView(view, R.id.collect_shop_coupon, "field 'mCollectPromotion'", TextView.class);
        view2131296974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The stock header is stored as a LinearLayout because onClick reaches into its first and
        // second children.
        view = Utils.findRequiredView(source, R.id.collect_shop_stock, "field 'mCollectStock' and method 'onClick'");
        target.mCollectStock = Utils.castView(view, R.id.collect_shop_stock, "field 'mCollectStock'", LinearLayout.class);
        view2131296987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The remaining views get no listeners; findRequiredViewAsType throws if a view is missing
        // or is not of the given type.
        target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.collect_shop_addcar, "field 'bezierAnim'", BezierAnim.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.addCar = Utils.findRequiredViewAsType(source, R.id.collect_shop_addcarimagview, "field 'addCar'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.collect_shop_add, "field 'add'", RelativeLayout.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.collect_shop_carnumber, "field 'number'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_shop_recycler_view, "field 'recyclerView'", MyRecyclerview.class);
        target.collectAllBarView = Utils.findRequiredViewAsType(source, R.id.collect_shop_all_bar, "field 'collectAllBarView'", CollectionBarBottomView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.collect_right_finish, "field 'finish'", LinearLayout.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.collect_shop_confirm, "field 'confirm'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.collect_shop_list, "field 'listView'", ListView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.collect_shop_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.collect_shop_right, "field 'rightView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views; fragment code that reads them after unbind gets
        // null.
        target.mCollectDefault = null;
        target.mCollectReduction = null;
        target.mCollectPromotion = null;
        target.mCollectStock = null;
        target.bezierAnim = null;
        target.smartRefreshLayout = null;
        target.addCar = null;
        target.add = null;
        target.number = null;
        target.recyclerView = null;
        target.collectAllBarView = null;
        target.finish = null;
        target.confirm = null;
        target.listView = null;
        target.drawerLayout = null;
        target.rightView = null;

        // Removing the listeners stops the views from holding a reference back to the fragment.
        view2131296975.setOnClickListener(null);
        view2131296975 = null;
        view2131296983.setOnClickListener(null);
        view2131296983 = null;
        view2131296974.setOnClickListener(null);
        view2131296974 = null;
        view2131296987.setOnClickListener(null);
        view2131296987 = null;
    }
}
