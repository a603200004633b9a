/*
 * Paged order list response whose result page holds CutOrderItem rows. In the sample, each row
 * carries prices, an ownership flag and a bargain block with help logs and totals.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {

    /**
     * code : 0
     * message :
     * result : {"total":4,"per_page":15,"current_page":1,"last_page":1,"data":[{"goods_name":"惠氏A1奶粉","single_price_cut":"1050.00","icon_styles":-1,"is_own":1,"created_at":"1561982153",
     * "files":"../../../uploadfiles/default/201911/201911130829067821.png","single_price":6600,"bargain":{"any_can_help":0,"buy_count":"79","barter_number":"6550","cmember_id":"e10f2c93d51b7212b4d1",
     * "logs_barter":[{"users_id":"e10f2c93d51b7212b4d1","members_price":100},{"users_id":"","members_price":50},{"users_id":"","members_price":50},{"users_id":"","members_price":100}],"hplink":"认可大叔看嗯sefd",
     * "limit_pri":"5000.00","barter_total_infos":{"goods_id":"a4b565fc99242a18c868","cut_total_price":"600.00","not_reach":1}}}]}
     */

    public int code;
    /**
     * Starts null while the data list inside it starts empty, so check result before reading
     * result.data.
     */
    public ResultBean result;

    /**
     * Inner class of CutOrderList whose four int counters describe the page, for example page 1 of
     * 1 with total 4 in the sample.
     */
    public class ResultBean {
        /**
         * total : 4
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"goods_name":"惠氏A1奶粉","single_price_cut":"1050.00","icon_styles":-1,"is_own":1,"created_at":"1561982153","files":"../../../uploadfiles/default/201911/201911130829067821.png",
         * "single_price":6600,"bargain":{"any_can_help":0,"buy_count":"79","barter_number":"6550","cmember_id":"e10f2c93d51b7212b4d1","logs_barter":[{"users_id":"e10f2c93d51b7212b4d1","members_price":100},
         * {"users_id":"","members_price":50},{"users_id":"","members_price":50},{"users_id":"","members_price":100}],"hplink":"认可大叔看嗯sefd","limit_pri":"5000.00",
         * "barter_total_infos":{"goods_id":"a4b565fc99242a18c868","cut_total_price":"600.00","not_reach":1}}}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Pre-created empty, so it iterates zero times until it is replaced.
         */
        public List<CutOrderItem> data=new ArrayList<>();

    }
}
