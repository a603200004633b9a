/*
 * Holds one project order's details: a code, a message, a store_engineer_id and a Data block. Data
 * carries the order identity, store and engineer contact, a long last_time, several double price
 * breakdowns and the item list. The amounts in Data are doubles, but ItemSetBean.price_format is a
 * String, so adding item prices to compare with total_price_format requires parsing each one
 * first.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class ProjectOrderDetailBean {

    public int code;
    public String message;
    public String store_engineer_id;
    public Data data;

    public class Data {

        public String store_engineer_order_id;
        public String create_time;
        public String status;
        public double total_price_format;
        public double origin_total_price_format;
        public String engineer_order_number;
        public String take_token;
        public String store_name;
        public String address;
        public String reserve_time;
        public String store_id;
        public String engineer_name;
        public String phone;
        public String logo;
        public double coupon_price_format;
        public double card_price_format;
        public double discount_price_format;
        public String redo_status;
        public long last_time;
        public String integral;
        public double card_discount_price_format;
        public String card_price_desc;
        public List<ItemSetBean> item_set;

        public class ItemSetBean {

            public String object_id;
            public String object_title;
            public String price_format;
            public String store_engineer_order_id;
        }
    }
}
