/*
 * Holds one page of project orders: a code, a message and a DataBean with paging counters and a
 * list of Data rows. Each row carries an order id, a status, a double total, store and engineer
 * names and logos, an int is_invoice and its own item list. Here Data is the row type and DataBean
 * is the page, the reverse of the naming in SearchCourseBean.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class ProjectOrderListBean {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<Data> data;

        public class Data {

            public String store_engineer_order_id;
            public String create_time;
            public String status;
            public double total_price_format;
            public String engineer_order_number;
            public String take_token;
            public String store_name;
            public String reserve_time;
            public String logo;
            public String redo_status;
            public long last_time;
            public String engineer_logo;
            public String engineer_name;
            public int is_invoice;
            public List<ItemSetBean> item_set;

            public class ItemSetBean {

                public String object_title;
                public String price_format;
                public String store_engineer_order_id;
            }
        }
    }
}
