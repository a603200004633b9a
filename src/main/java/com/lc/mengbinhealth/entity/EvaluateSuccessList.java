package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of evaluated orders: a code, a message and a ResultBean page of DataBean rows. Each
 * row carries order ids, store and engineer names, course fields, a type, a refund flag, its store
 * as a MyOrderShopItem and the evaluated goods as MyOrderGoodItem entries. The outer class and
 * both nested classes implement Serializable.
 */
public class EvaluateSuccessList implements Serializable {
    /**
     * code : 0
     * message : 获取成功
     * result : {"total":1,"per_page":15,"current_page":1,"last_page":1,"data":[{"store_engineer_order_id":"e242205b6c7b0dda1599","logo":"",
     * "update_time":"2020-04-16","store_name":"","engineer_name":"上门康复","img":"/uploadfiles/default/201912/201912281041028365.png","course_title":"上门康复测试用",
     * "order_goods_evaluate":[{"order_goods_id":"e410e3b2a73585286b3f","store_id":"0e5d7d6ebb0d6f00fc16","file":"/uploadfiles/default/201912/201912121041191388.jpg","goods_name":"门店订单内测",
     * "attr":"低糖","goods_name_style":"门店订单内测  低糖","quantity":1,"single_price":5150.16,"store_evaluation_star":"0.0","describes_not_star":-1,"describes_txt":"",
     * "describes_file":[]}],
     * "order_attach_id":"e239b9613296107b1c0c","store_id":"0e5d7d6ebb0d6f00fc16","store_list":{"store_id":"0e5d7d6ebb0d6f00fc16","logo":"/uploadfiles/default/201912/201912101458423974.jpg",
     * "is_vip":"0","star":"5.0","shop":"","integral":0,"brokerage":"12345.00","integral_discount":0,"title":"","is_contract":"1"}}]}
     */

    public int code;
    public String message;
    /**
     * Starts null, so check it before reading result.data.
     */
    public ResultBean result;

    /**
     * Inner class, so serializing it also writes its enclosing EvaluateSuccessList; that enclosing
     * class is Serializable too.
     */
    public class ResultBean implements Serializable {
        /**
         * total : 1
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"store_engineer_order_id":"e242205b6c7b0dda1599","logo":"","update_time":"2020-04-16","store_name":"","engineer_name":"上门康复","img":"/uploadfiles/default/201912/201912281041028365.png",
         * "course_title":"上门康复测试用","order_goods_evaluate":[{"order_goods_id":"e410e3b2a73585286b3f","store_id":"0e5d7d6ebb0d6f00fc16","file":"/uploadfiles/default/201912/201912121041191388.jpg",
         * "goods_name":"门店订单内测","attr":"低糖","goods_name_style":"门店订单内测  低糖","quantity":1,"single_price":5150.16,"store_evaluation_star":"0.0","describes_not_star":-1,
         * "describes_txt":"","describes_file":[]}],"order_attach_id":"e239b9613296107b1c0c","store_id":"0e5d7d6ebb0d6f00fc16","store_list":{"store_id":"0e5d7d6ebb0d6f00fc16",
         * "logo":"/uploadfiles/default/201912/201912101458423974.jpg","is_vip":"0","star":"5.0","shop":"","integral":0,"brokerage":"12345.00","integral_discount":0,"title":"","is_contract":"1"}}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Pre-created empty, so it iterates zero times until it is replaced.
         */
        public List<DataBean> data = new ArrayList<>();

        /**
         * Inner class of ResultBean, so each row keeps a reference to its page and, through it, to
         * the outer bean.
         */
        public class DataBean implements Serializable {
            /**
             * store_engineer_order_id : e242205b6c7b0dda1599
             * logo :
             * update_time : 2020-04-16
             * store_name :
             * engineer_name : 上门康复
             * img : /uploadfiles/default/201912/201912281041028365.png
             * course_title : 上门康复测试用
             * order_goods_evaluate : [{"order_goods_id":"e410e3b2a73585286b3f","store_id":"0e5d7d6ebb0d6f00fc16","file":"/uploadfiles/default/201912/201912121041191388.jpg",
             * "goods_name":"门店订单内测","attr":"低糖","goods_name_style":"门店订单内测  低糖","quantity":1,"single_price":5150.16,"store_evaluation_star":"0.0","describes_not_star":-1,
             * "describes_txt":"","describes_file":[]}]
             * order_attach_id : e239b9613296107b1c0c
             * store_id : 0e5d7d6ebb0d6f00fc16
             * store_list : {"store_id":"0e5d7d6ebb0d6f00fc16","logo":"/uploadfiles/default/201912/201912101458423974.jpg","is_vip":"0","star":"5.0","shop":"","integral":0,
             * "brokerage":"12345.00","integral_discount":0,"title":"","is_contract":"1"}
             */

            public String store_engineer_order_id;
            public String logo;
            public String update_time;
            public String store_name;
            public String course_order_id;
            public String engineer_name;
            public String course_title;
            public String img;
            /**
             * An int that stays 0 if it is never set, while has_refund below is kept as text.
             */
            public int type;
            public String has_refund;
            public String order_attach_id;
            public String store_id;
            /**
             * Holds a single MyOrderShopItem object, not a collection, whatever its name suggests.
             */
            public MyOrderShopItem store_list;
            /**
             * Declared as ArrayList and created empty, so readers can iterate it before it is
             * replaced.
             */
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();
        }
    }
}
