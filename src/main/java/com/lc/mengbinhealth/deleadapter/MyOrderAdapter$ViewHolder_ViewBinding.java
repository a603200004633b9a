/*
 * Fills the view fields of an order-row holder by finding each child view by id inside the row's
 * view, and clears them again on unbind. The constructor must run before the holder's fields are
 * read. `unbind` may be called only once per binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFunctionBar;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind. A null value here marks the bindings as cleared.
     */
    private MyOrderAdapter.ViewHolder target;

    @UiThread
    public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, if `source` lacks the id
        // or the view has another type. So the row layout must contain all eleven ids.
        target.parent_store_title = Utils.findRequiredViewAsType(source, R.id.parent_store_title, "field 'parent_store_title'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.order_shop_title_name, "field 'title'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.order_shop_title_state, "field 'state'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.my_orderlist_goods, "field 'recyclerview'", MyRecyclerview.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_money, "field 'money'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_total, "field 'total'", TextView.class);
        target.fright = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_fright, "field 'fright'", TextView.class);
        target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        target.orderFunctionBar = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_function_car, "field 'orderFunctionBar'", OrderFunctionBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so a second unbind reaches the null
        // check above and throws instead of clearing twice.
        this.target = null;

        // Nulls every field the constructor set, so the holder keeps no references to the row's
        // views after unbinding.
        target.parent_store_title = null;
        target.title = null;
        target.state = null;
        target.tv_create_time = null;
        target.recyclerview = null;
        target.money = null;
        target.total = null;
        target.fright = null;
        target.iv_shop = null;
        target.iv_arrow = null;
        target.orderFunctionBar = null;
    }
}
