/*
 * Loads the cashier view for one card order and maps the whole JSON response with Gson onto the
 * nested CardOrderCashier and Data classes.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*
 * 权益卡订单收银台
 * */
@HttpInlet("card_order/cashier")
public class CardOrderCashierGet extends BaseAsyGetMB<CardOrderCashierGet.CardOrderCashier> {
    /**
     * Identifies the card order to load.
     */
    public String card_order_id;

    public CardOrderCashierGet(AsyCallBack<CardOrderCashier> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected CardOrderCashier parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        // Gson maps by field name, so response keys missing from these classes are ignored and
        // absent keys leave fields at their defaults.
        return gson.fromJson(jsonObject.toString(), CardOrderCashier.class);
    }
    /**
     * Mirrors the response shape: message and code at the top, with the payload under data.
     */
    public class CardOrderCashier{

        public String message;
        public int code;
        public Data data;

        public class Data {
            public String card_order_id;
            public String card_title;
            public String card_type;
            public String img;
            public String old_up;
            public String old_down;
            public String discount_desc;
            public String new_up;
            public String new_down;
            public String validity;
            public String project_times_set;
            public String create_time;
            public String has_it;
            public String card_type_format;
            /**
             * Numeric fields are read as JSON numbers. A non-numeric string in one of them makes
             * Gson throw, so parser gives no result.
             */
            public double price_format;
            public double discount_price_format;
            public String card_id;
            public float usable_money;
        }
    }
}
