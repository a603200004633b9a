/*
 * Parses the store coupon list from coupon_index/getStoreCoupon into display rows. For code 0,
 * parser reads the paging numbers and turns each entry of data.data into a CouponItem, including
 * its image list from rel_list. It then picks a row type by a fixed priority: member state first,
 * then a pending start, then the exchange count. The caller's type is copied onto every
 * CouponItem, so it has to be set before the response is parsed. Info carries the code, the paging
 * numbers and the rows in server order.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.recycler.item.CouponFourItem;
import com.lc.mengbinhealth.recycler.item.CouponItem;
import com.lc.mengbinhealth.recycler.item.CouponOneItem;
import com.lc.mengbinhealth.recycler.item.CouponTwoItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("coupon_index/getStoreCoupon")
public class CouponCenterGetPost extends BaseAsyGetMB<CouponCenterGetPost.Info> {

    public int page = 1;
    // Read when the response is parsed, not when the object is built, and copied into each
    // CouponItem as couponType.
    public String type;

    public CouponCenterGetPost(AsyCallBack<Info> back) {
        super(back);
    }

    public String store_id;

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        if (0 == info.code) {
            // The paged payload sits under data rather than result, and the rows sit in a nested
            // data array inside it.
            JSONObject result = o.optJSONObject("data");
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
                        couponItem.total_num = dataItem.optInt("total_num");
                        couponItem.exchange_num = dataItem.optInt("exchange_num");
                        couponItem.classify_id = dataItem.optString("classify_str");
                        couponItem.limit_num = dataItem.optInt("limit_num");
                        couponItem.actual_price = dataItem.optString("actual_price_format");
                        // type is fixed to "0" for every coupon from this path, while couponType
                        // carries the caller's value.
                        couponItem.type = "0";
                        couponItem.couponType = type;
                        couponItem.price = dataItem.optString("full_subtraction_price_format");
                        couponItem.member_state = dataItem.optString("member_state");
                        // Converts seconds until the start into milliseconds. The 1000L makes the
                        // product a long, so 3,000,000 s becomes 3,000,000,000 ms without int
                        // overflow.
                        couponItem.distance_start_time = dataItem.optInt("distance_start_time") * 1000L;
                        couponItem.coupon_special_sign = dataItem.optString("coupon_special_sign");
                        // Each rel_list entry adds its img string in array order. A missing array
                        // leaves the image list empty.
                        JSONArray rel_list = dataItem.optJSONArray("rel_list");
                        if (null != rel_list) {
                            for (int j = 0; j < rel_list.length(); j++) {
                                JSONObject relItem = rel_list.optJSONObject(j);
                                couponItem.list.add(relItem.optString("img"));
                            }
                        }

                        // optString returns an empty string for a missing key, so equals never
                        // runs on null here. Member state "1" wins over every later test: a coupon
                        // with state "1" and 60 s to its start still becomes a CouponOneItem with
                        // state 1.
                        if (couponItem.member_state.equals("1")) {
                            CouponOneItem couponOneItem = new CouponOneItem();
                            couponOneItem.couponItem = couponItem;
                            couponOneItem.couponItem.state = 1;
                            info.list.add(couponOneItem);
                        } else if (couponItem.distance_start_time > 0) {
                            CouponTwoItem couponTwoItem = new CouponTwoItem();
                            couponTwoItem.couponItem = couponItem;
                            info.list.add(couponTwoItem);
                        } else if (couponItem.exchange_num > 0) {
                            CouponOneItem couponOneItem = new CouponOneItem();
                            couponOneItem.couponItem = couponItem;
                            couponOneItem.couponItem.state = 0;
                            info.list.add(couponOneItem);
                        } else {
                            CouponFourItem couponFourItem = new CouponFourItem();
                            couponFourItem.couponItem = couponItem;
                            info.list.add(couponFourItem);
                        }
                    }
                }
            }

            return info;
        }
        // A non-zero code hands null to the callback instead of an Info.
        return null;
    }

    public static class Info {
        public int code;
        public String message;
        public List<Item> list = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
    }

}
