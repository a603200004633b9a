/*
 * Sends a card id and price to create a pending card order and maps the response with Gson onto
 * CardPreOrder, whose data holds the order's number and id.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
* 订单预处理
* */
@HttpInlet("card_order/preOrder")
public class CardPreOrderPost extends BaseAsyPostMB<CardPreOrderPost.CardPreOrder> {
    /**
     * Inputs for the order; price is a string, not a number.
     */
    public String card_id;
    public String price;

    public CardPreOrderPost(AsyCallBack<CardPreOrder> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected CardPreOrder parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        // The whole response, message and code included, is mapped; keys not declared below are
        // ignored.
        return gson.fromJson(jsonObject.toString(), CardPreOrder.class);
    }
    public class CardPreOrder{

        public String message;
        public int code;
        public Data data;

        public class Data {
            public String card_order_number;
            public String card_order_id;
        }
    }
}
