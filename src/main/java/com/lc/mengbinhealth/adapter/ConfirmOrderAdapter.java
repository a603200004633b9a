/*
 * Maps each confirm-order row model to the view that draws it: consignee address, pay type, shop
 * header, good line, bottom summary, invoice bottom and a shared public row. The pairs registered
 * here tell the base adapter which view class renders each item class. A new row type therefore
 * needs its own addItemHolder pairing here before it can be shown.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;

import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.recycler.item.InvoiceOrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.item.ShopPayTypeItem;
import com.lc.mengbinhealth.recycler.view.CarOrderShopView;
import com.lc.mengbinhealth.recycler.view.InvoiceOrderBottomView;
import com.lc.mengbinhealth.recycler.view.OrderBottomView;
import com.lc.mengbinhealth.recycler.view.OrderConsigneeView;
import com.lc.mengbinhealth.recycler.view.OrderGoodView;
import com.lc.mengbinhealth.recycler.view.OrderPayTypeView;
import com.lc.mengbinhealth.recycler.view.OrderPublicView;
import com.fenrilio.helper.adapter.AppCarAdapter;

public class ConfirmOrderAdapter extends AppCarAdapter {
    public ConfirmOrderAdapter(Context context) {
        super(context);
        addItemHolder(Address.class, OrderConsigneeView.class);
        addItemHolder(ShopPayTypeItem.class, OrderPayTypeView.class);
        addItemHolder(OrderShopItem.class, CarOrderShopView.class);
        addItemHolder(OrderGoodItem.class, OrderGoodView.class);
        addItemHolder(OrderBottomItem.class, OrderBottomView.class);
        addItemHolder(InvoiceOrderBottomItem.class, InvoiceOrderBottomView.class);
        addItemHolder(OrderPublicItem.class, OrderPublicView.class);
    }
}
