/*
 * Reads order counts from order_index/orderNum by letting Gson map the whole response onto the
 * nested OrderNumBean. Unlike the other parsers in this package, it calls no super.parser and has
 * no catch, so a Gson parse error leaves parser as an exception.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_index/orderNum")
public class OrderNumGet extends BaseAsyGetMB<OrderNumGet.OrderNumBean> {

    @Override
    protected OrderNumBean parser(JSONObject o) throws Exception {
        return new Gson().fromJson(o.toString(),OrderNumBean.class);
    }

    public OrderNumGet(AsyCallBack<OrderNumBean> callBack) {
        super(callBack);
    }

    /**
     * Gson fills these fields by matching their names to the JSON keys code, message and data. An
     * absent key leaves the field null or 0.
     */
    public class OrderNumBean{

        public int code;
        public String message;
        public Data data;

        public class Data{
            public String general;//常规订单 自购商品邮寄到家订单类型4 普通订单
            public String js;//拼团订单 类型2
            public String under;//自提订单 自购商品自提邮寄到家到店自提 订单类型5 下单自提
            public String ys;//砍价订单 类型3

        }
    }

}
