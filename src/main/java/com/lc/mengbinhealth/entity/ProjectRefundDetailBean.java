/*
 * Extends BaseModle and adds only a Data block describing one refund. The block holds ids and
 * numbers for the refund and its order, store and engineer, a status, a double refund amount,
 * reasons, a long remaining_time, a list of image Strings and the refunded items. Any fields other
 * than data come from BaseModle.
 */
package com.lc.mengbinhealth.entity;

import com.lc.kefu.connmodle.BaseModle;

import java.util.List;

public class ProjectRefundDetailBean extends BaseModle {

    public Data data;

    public class Data {

        public String engineer_name;
        public String phone;
        public String logo;
        public String store_engineer_refund_order_id;
        public String store_engineer_order_id;
        public String store_engineer_refund_order_number;
        public String store_id;
        public String store_engineer_id;
        public String status;
        public double refund_amount_format;
        public String create_time;
        public String refund_way;
        public String fail_reason;
        public String store_name;
        public String reason;
        public long remaining_time;
        public List<String> multiple_file;
        public List<OrderItem> order_item;
        public double total_price_format;

        /**
         * OrderItem pairs a double price_format with a String compare_price_format, so comparing
         * the two needs a parse on one side.
         */
        public class OrderItem {

            public String store_engineer_order_item_id;
            public String object_id;
            public String object_title;
            public String img;
            public double price_format;
            public String compare_price_format;
        }
    }
}
