/*
 * Fetches the new-member coupon list from "index/coupon_list". Gson maps the reply onto the nested
 * Info and Result classes declared here, whose fields follow the sample reply in their own
 * comments.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * Function: 新人领取优惠券
 */
@HttpInlet("index/coupon_list")
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {


    public NewPeopleCouponPost(AsyCallBack<NewPeopleCouponPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Gson matches keys to field names, so renaming a field in Info or Result leaves it null
        // or zero without any error.
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), Info.class);
    }

    public class Info {

        /**
         * code : 0
         * message : 获取成功
         * content :
         * result : [{"coupon_id":"4","type":"1","actual_price":"10.00","full_subtraction_price":0,"coupon_special_sign":"newly_coupon","object_id":"0"}]
         */

        public String code;
        public String message;
        public String content;
        /**
         * Null rather than empty when the reply has no "result" array, because Gson leaves missing
         * fields unset.
         */
        public List<Result> result;

        public class Result {
            /**
             * coupon_id : 4
             * type : 1
             * actual_price : 10.00
             * full_subtraction_price : 0
             * coupon_special_sign : newly_coupon
             * object_id : 0
             */

            public String coupon_id;
            public String type;
            public String actual_price;
            /**
             * The only numeric coupon field. The sample sends it as a bare number, while the
             * prices arrive as quoted strings.
             */
            public int full_subtraction_price;
            public String coupon_special_sign;
            public String object_id;
        }
    }
}
