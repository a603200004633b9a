/*
 * Parses the coupon/exchange response into one page of list rows. parser reads the top-level code.
 * Only for code 0 does it read the paging numbers and turn each entry of result.data into a
 * CouponItem. Each CouponItem is then wrapped in a CouponFiveItem or a CouponSixItem according to
 * its exchange count. Info hands the code, the paging numbers and the rows, kept in server order,
 * to the AsyCallBack.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.CouponFiveItem;
import com.lc.mengbinhealth.recycler.item.CouponItem;
import com.lc.mengbinhealth.recycler.item.CouponSixItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("coupon/exchange")
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    public int page = 1;

    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        // Runs the base parsing first. Its return value is dropped, and the result is built only
        // from o below.
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        if (0 == info.code) {
            JSONObject result = o.optJSONObject("result");
            if (null != result) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");

                JSONArray data = result.optJSONArray("data");
                if (null != data) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject dataItem = data.optJSONObject(i);
                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = dataItem.optString("coupon_id");
                        couponItem.file = dataItem.optString("file");
                        couponItem.title = dataItem.optString("title");
                        couponItem.actual_price = dataItem.optString("actual_price");
                        // price is filled from the server's full_subtraction_price key, not from a
                        // key named price.
                        couponItem.price = dataItem.optString("full_subtraction_price");
                        couponItem.exchange_num = dataItem.optInt("exchange_num");
                        couponItem.integral = dataItem.optString("integral");

                        // A positive exchange_num picks the five row. Zero, a negative value or a
                        // missing key (optInt gives 0) picks the six row. For example, 3 gives a
                        // CouponFiveItem and 0 gives a CouponSixItem.
                        if (couponItem.exchange_num > 0) {
                            CouponFiveItem couponFiveItem = new CouponFiveItem();
                            couponFiveItem.couponItem = couponItem;
                            info.list.add(couponFiveItem);
                        } else {
                            CouponSixItem couponSixItem = new CouponSixItem();
                            couponSixItem.couponItem = couponItem;
                            info.list.add(couponSixItem);
                        }
                    }
                }
            }

            // Returned even when result is absent, with an empty list and zero paging numbers.
            return info;
        }
        // Any non-zero code hands null to the callback instead of an Info.
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public List<Item> list = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;

    }

}
