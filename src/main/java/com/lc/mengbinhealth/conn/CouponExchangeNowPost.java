/*
 * Parses the coupon/exchange_view response into the details of a single coupon offered for
 * exchange. For code 0, parser copies the fields of result into an ExchangeDetails and collects
 * the file of each goods_list entry. It then attaches the details to the Info it returns. Any
 * other code yields null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("coupon/exchange_view")
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {

    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        if (0 == info.code) {
            JSONObject result = o.optJSONObject("result");
            if (null != result) {
                // ExchangeDetails is an inner class of Info, so it is created through the info
                // instance it belongs to.
                Info.ExchangeDetails exchangeDetails = info.new ExchangeDetails();
                exchangeDetails.coupon_id = result.optString("coupon_id");
                exchangeDetails.title = result.optString("title");
                // type holds the server's status value, not a key named type.
                exchangeDetails.type = result.optString("status");
                exchangeDetails.actual_price = result.optString("actual_price");
                exchangeDetails.price = result.optString("full_subtraction_price");
                // Counts and points stay strings here, unlike the int exchange_num in the list
                // parsers. A missing key gives an empty string.
                exchangeDetails.exchange_num = result.optString("exchange_num");
                exchangeDetails.integral = result.optString("integral");
                exchangeDetails.member_integral = result.optString("member_integral");

                exchangeDetails.classify = result.optString("classify_str");
                JSONArray goods_list = result.optJSONArray("goods_list");
                if (null != goods_list) {
                    for (int i = 0; i < goods_list.length(); i++) {
                        JSONObject goods = goods_list.optJSONObject(i);
                        // Only the file of each goods entry is kept, in array order.
                        exchangeDetails.list.add(goods.optString("file"));
                    }
                }
                // When result is absent, details stays null even though code is 0, so readers of
                // details have to check it.
                info.details = exchangeDetails;
            }
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public ExchangeDetails details;

        public class ExchangeDetails {
            public String type;
            public String coupon_id; //优惠券id
            public String title;
            public String actual_price;
            public String price;
            public String exchange_num;
            public String integral;
            public String member_integral;
            public String classify;
            public List<String> list = new ArrayList<>();

        }

    }

}
