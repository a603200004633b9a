/*
 * Recycler adapter for per-shop payment choices: OrderShopItem rows use ShopPayTypeView and
 * ShopPayLineItem rows use ShopPayLineView. It holds an OnChange callback whose onType takes the
 * shop item and a payment type string.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;

import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.lc.mengbinhealth.recycler.item.ShopPayLineItem;
import com.lc.mengbinhealth.recycler.view.ShopPayLineView;
import com.lc.mengbinhealth.recycler.view.ShopPayTypeView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

/**
 * 店铺支付方式
 */
public class ShopPayTypeAdapter extends AppRecyclerAdapter{

    public OnChange change ;
    public ShopPayTypeAdapter(Context context , OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }


    public interface OnChange{
        void onType(OrderShopItem item , String type) ;
    }
}
