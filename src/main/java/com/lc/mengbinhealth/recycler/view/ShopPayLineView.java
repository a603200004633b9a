/*
 * Separator row holder that inflates shop_pay_type_line. load leaves the view as inflated,
 * whatever the item or position.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ShopPayLineItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * 间隔的线
 */

public class ShopPayLineView extends ViewHolder<ShopPayLineItem> {
    public ShopPayLineView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.shop_pay_type_line;
    }

    /**
     * Nothing in the row depends on item data, so binding has no work to do.
     */
    @Override
    public void load(int i, ShopPayLineItem shopPayLineItem) {

    }
}
