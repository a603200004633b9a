/*
 * Extends the adapter Item type so it can sit in an adapter list, and holds a paged set of order
 * entries under a code and message.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item {

    public int    code;
    public ResultBean result;
    public String message;

    public class ResultBean {
        public int             current_page;
        public int             last_page;
        public int             per_page;
        public int             total;
        /**
         * Has no initializer, so it stays null until assigned.
         */
        public List<DataBean> data;

        public class DataBean {

            public String order_attach_id;
            public String store_name;
            public String total_price;
            public String update_time;
            public String store_id;
            /**
             * The only numeric field among the entries; price and time are strings.
             */
            public int             type;
        }
    }
}
