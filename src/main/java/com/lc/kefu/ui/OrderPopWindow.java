/*
 * Fills the list popup with the user's orders in one store. CustomerOrderListAsyPost gets store_id
 * before execute, and each returned order becomes a row of order number, goods name and price.
 * Tapping a row passes its index, "发送订单" and the order's file to the CustomListen.
 */
package com.lc.kefu.ui;

import android.content.Context;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.kefu.CustomListen;
import com.lc.kefu.conn.CustomerOrderListAsyPost;
import com.lc.kefu.connmodle.CustomerOrderListModle;

/**
 * 在该店铺的订单列表，点一个订单以 "发送订单" 和它的图片回调
 */
public class OrderPopWindow extends ListPopWindow {

    public OrderPopWindow(final Context context, String store_id, final CustomListen customListen) {
        super(context);
        CustomerOrderListAsyPost orderListAsyPost = new CustomerOrderListAsyPost(new AsyCallBack<CustomerOrderListModle>() {
            @Override
            public void onSuccess(String toast, int type, CustomerOrderListModle modle) throws Exception {
                for (int i = 0; i < modle.data.size(); i++) {
                    final int position = i;
                    final CustomerOrderListModle.OrderData order = modle.data.get(i);
                    list.addView(row(context, order.order_number + "  " + order.goods_name + "  ¥" + order.price, v -> customListen.transactProcess(position, "发送订单", order.file)));
                }
            }
        });
        // store_id has to be set before execute(false), since the request is sent with whatever
        // value the field holds then.
        orderListAsyPost.store_id = store_id;
        orderListAsyPost.execute(false);
    }
}
