/*
 * Paged order list response whose result page holds CollageOrderItem rows.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {

    /**
     * code : 0
     * message :
     * result : {"total":4,"per_page":15,"current_page":1,"last_page":1,"data":[{"goods_name":"惠氏A1奶粉","single_price_group":"6150.00","icon_styles":"27","created_at":"1562055569","files":"../../../uploadfiles/default/201911/201911130829067821.png",
     * "single_price":6665,"group_activity_attach":{}}]}
     */

    public int code;
    /**
     * Starts null, so check result before reading result.data, which itself starts empty.
     */
    public ResultBean result;

    /**
     * Inner class tied to an enclosing CollageOrderList; total, per_page, current_page and
     * last_page describe the page, for example page 1 of 1 with 4 rows in the sample.
     */
    public class ResultBean {
        /**
         * total : 4
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"goods_name":"惠氏A1奶粉","single_price_group":"6150.00","icon_styles":"27","created_at":"1562055569","files":"../../../uploadfiles/default/201911/201911130829067821.png",
         * "single_price":6665,"group_activity_attach":{}}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CollageOrderItem> data=new ArrayList<>();

    }
}
