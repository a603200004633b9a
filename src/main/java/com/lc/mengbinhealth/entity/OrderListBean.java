/*
 * Holds one page of an order list: a code, a message and a ResultBean with paging counters and
 * DataBean rows. The outer class and both nested classes implement Serializable and are non-static
 * inner classes. Serializing a row therefore also writes its enclosing ResultBean and
 * OrderListBean through the hidden outer reference.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean implements Serializable {

    public int code;
    public ResultBean result;
    public String message;

    public class ResultBean implements Serializable {

        /**
         * Paging counters are plain ints with no checks, and nothing here keeps current_page
         * within last_page.
         */
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        public class DataBean implements Serializable {

            public String status;
            public String subtotal_price;
            public String create_time;
            public String number;
            public String order_attach_id;
            public String order_attach_number;
            public String has_refund;
            /**
             * store_list holds a single MyOrderShopItem, not a list.
             */
            public MyOrderShopItem store_list;
            public String express_number;
            public String express_value;
            public String store_id;
            public String subtotal_freight_price;
            public String is_invoice;
            public String dada;
            public String order_type;
            public String group_take;
            public String distribution_type;
            /**
             * Starts as an empty ArrayList, so it is non-null unless it is replaced;
             * ResultBean.data has no such default.
             */
            public List<MyOrderGoodItem> order_goods_list = new ArrayList<>();

        }
    }
}
