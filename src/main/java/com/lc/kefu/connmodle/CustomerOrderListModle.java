/*
 * Store order list model: data starts as an empty list of OrderData entries, each with an order
 * id, a number, a goods name, a file and a price.
 */
package com.lc.kefu.connmodle;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺订单列表
 */
public class CustomerOrderListModle extends BaseModle {
    public List<OrderData> data = new ArrayList<>();

    public static class OrderData {
        public String order_id;
        public String order_number;
        public String goods_name;
        public String file;
        public String price;
    }
}
