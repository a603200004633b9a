/*
 * Paged store list response whose result page carries ShopListItem rows.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class BrankListBean {
    public int code;
    /**
     * result and its data list start non-null and empty, so a page read before any assignment
     * yields zero rows.
     */
    public ResultBean result = new ResultBean();

    /**
     * Inner class, so each ResultBean holds a reference to its enclosing BrankListBean; its four
     * int counters describe the page.
     */
    public class ResultBean {
        /**
         * total : 7
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"store_id":"e1093fddfbb0470a1021","store_name":"","logo":"/uploadfiles/default/201908/201908090231234566.png","background":"/uploadfiles/default/201908/201908090231508252.jpg","is_business":"1","company":"",
         * "store_tag":[{"store_tag_id":"e104099bfbbf3887a6de","store_id":"e105e34ffbbf3842751c","name":"药房","attr":"","status":"0","create_time":"1567410623","update_time":""},
         * {"store_tag_id":"e1040ea80f340d18342e","store_id":"e105e34ffbbf3842751c","name":"药材","attr":"","status":"0","create_time":"1567410632","update_time":""}],
         * "store_star":"5.0","order_num":0,"distance":"0","tag":"badge-success","is_brake":"1","count":0}]
         */
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ShopListItem> data=new ArrayList<>();
    }
}
