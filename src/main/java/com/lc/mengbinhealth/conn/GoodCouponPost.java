/*
 * Lists the coupons for a store and goods category and turns each result element into a
 * GoodCouponItem.Coupon inside the nested Info. It returns null unless code is 0 and result is an
 * array. The message is copied to both TOAST and Info.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/coupon_list")
public class GoodCouponPost extends BaseAsyPostForm<GoodCouponPost.Info> {
    public String store_id;
    public String goods_classify_id;

    public GoodCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // Assigned before the check, so TOAST holds the server text even when parser returns null.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONArray result=jsonObject.optJSONArray("result");

        // optJSONArray gives null when result is missing or not an array, and parsing then fails.
        // Code 0 with an empty array gives an Info with an empty list.
        if (info.code == 0 && result!=null) {
            for (int i=0;i<result.length();i++){
                GoodCouponItem.Coupon item=new GoodCouponItem().new Coupon();
                JSONObject object=result.optJSONObject(i);
                item.member_state=object.optString("member_state");
                item.coupon_id=object.optString("coupon_id");
                item.actual_price=object.optString("actual_price");
                item.full_subtraction_price=object.optString("full_subtraction_price");
                item.start_time=object.optString("start_time");
                item.end_time=object.optString("end_time");
                item.exchange_num=object.optInt("exchange_num");
                // The server's member_coupon_count is stored as get_count.
                item.get_count=object.optInt("member_coupon_count");
                item.limit_num=object.optInt("limit_num");
                // Copied from this request's field, not from the reply, so each coupon carries the
                // category it was requested for. The field must be set before the response
                // arrives.
                item.goods_classify_id=goods_classify_id;
                info.list.add(item);
            }
        } else {
            return null;
        }
        return info;
    }

    /**
     * A non-static inner class, so instances need an enclosing GoodCouponPost, as parser provides.
     */
    public class Info {
        public int code;
        public String message;
        public List<GoodCouponItem.Coupon> list = new ArrayList<>();
    }

}
