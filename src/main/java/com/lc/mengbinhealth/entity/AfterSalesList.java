/*
 * Paged after-sales list response: a code, a message and a result page of DataBean rows. Each row
 * describes one order item with its goods fields, its own status, a refund record and a store
 * record. All nested types are inner classes, so each instance is tied to the object that encloses
 * it.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {

    /**
     * code : 0
     * message : 获取成功
     * result : {"total":6,"per_page":15,"current_page":1,"last_page":1,"data":[{"order_goods_id":"e413e3d6560892310816","store_id":"e141456e8e8e6ba40016","file":"../../../uploadfiles/default/201911/201911130829067821.png","goods_name":"惠氏A1奶粉","attr":"1段","quantity":1,"single_price":6500,"goods_attr":"惠氏A1奶粉  1段 / 1段","order_goods_refund_list":{"order_goods_refund_id":"e273eaa25d6b6accb153","status":"1","order_goods_id":"e413e3d6560892310816"},"order_goods_refund_store":{"store_id":"e141456e8e8e6ba40016","store_name":"","logo":"../../../uploadfiles/default/201911/201911120836233232.jpg"}}]}
     */

    public int code;
    public String message;
    /**
     * Starts null, unlike the data list inside it, so check result before reading result.data.
     */
    public ResultBean result;

    public class ResultBean {
        /**
         * total : 6
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"order_goods_id":"e413e3d6560892310816","store_id":"e141456e8e8e6ba40016","file":"../../../uploadfiles/default/201911/201911130829067821.png","goods_name":"惠氏A1奶粉","attr":"1段","quantity":1,"single_price":6500,"goods_attr":"惠氏A1奶粉  1段 / 1段","order_goods_refund_list":{"order_goods_refund_id":"e273eaa25d6b6accb153","status":"1","order_goods_id":"e413e3d6560892310816"},"order_goods_refund_store":{"store_id":"e141456e8e8e6ba40016","store_name":"","logo":"../../../uploadfiles/default/201911/201911120836233232.jpg"}}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Pre-created empty, so it iterates zero times until it is replaced.
         */
        public List<DataBean> data=new ArrayList<>();

        /**
         * One goods row of the after-sales list. Its price and quantity are kept as text, unlike
         * the int counters of the page.
         */
        public class DataBean {
            /**
             * order_goods_id : e413e3d6560892310816
             * store_id : e141456e8e8e6ba40016
             * file : ../../../uploadfiles/default/201911/201911130829067821.png
             * goods_name : 惠氏A1奶粉
             * attr : 1段
             * quantity : 1
             * single_price : 6500
             * goods_attr : 惠氏A1奶粉  1段 / 1段
             * order_goods_refund_list : {"order_goods_refund_id":"e273eaa25d6b6accb153","status":"1","order_goods_id":"e413e3d6560892310816"}
             * order_goods_refund_store : {"store_id":"e141456e8e8e6ba40016","store_name":"","logo":"../../../uploadfiles/default/201911/201911120836233232.jpg"}
             */

            public String order_goods_id;
            public String store_id;
            public String file;
            public String goods_name;
            /**
             * goods_name_style has no key in the sample above, so it stays null unless it is set.
             */
            public String goods_name_style;
            public String attr;
            /**
             * quantity and single_price are strings, so parse them before doing arithmetic; the
             * sample's single_price is 6500.
             */
            public String quantity;
            public String single_price;
            public String goods_attr;
            /**
             * Holds a single refund record object, not a collection, whatever its name suggests.
             */
            public OrderGoodsRefundListBean order_goods_refund_list;
            public OrderGoodsRefundStoreBean order_goods_refund_store;
            public String status;//1申请成功进入商家处理（申请退款） 2商家同意退款  3商家拒绝退款（审核不通过） 4商家不同意2次退款关闭 5平台介入 6平台同意3 平台拒绝退款（审核不通过） 7售后成功
            /**
             * Refund record carrying its own status string alongside the row-level status field
             * above, so the two can be read separately.
             */
            public class OrderGoodsRefundListBean {
                /**
                 * order_goods_refund_id : e273eaa25d6b6accb153
                 * status : 1
                 * order_goods_id : e413e3d6560892310816
                 */

                public String order_goods_refund_id;
                /**
                 * Compare it as text, for example against "1", since it is a String and not an
                 * int.
                 */
                public String status;
                public String order_goods_id;
            }

            /**
             * Store record for the row: id, name and logo path, all strings that start null.
             */
            public class OrderGoodsRefundStoreBean {
                /**
                 * store_id : e141456e8e8e6ba40016
                 * store_name :
                 * logo : ../../../uploadfiles/default/201911/201911120836233232.jpg
                 */

                public String store_id;
                public String store_name;
                public String logo;
            }
        }
    }
}
