/*
 * Looks up the price, stock and image for one attribute choice of a goods item. It returns null
 * unless code is 0 and result is present. Prices for group buying, bargaining and limited-time
 * sale stay as server strings, and only the shop price is converted.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/attr_find")
public class GetPriceAndImagePost extends BaseAsyPostForm<GetPriceAndImagePost.Info> {
    public String goods_id;
    public String goods_attr;
    public String type;

    public GetPriceAndImagePost(AsyCallBack<Info> paramAsyCallBack) {
        super(paramAsyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GetPriceAndImagePost.Info info = new GetPriceAndImagePost.Info();
        // TOAST and message get the same text before the check, so a failure message still reaches
        // TOAST even though parser returns null.
        info.message = TOAST = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // With fallback 0, a missing price becomes 0f instead of NaN. The float cast keeps
            // only about seven significant digits.
            info.shopPrice = (float) result.optDouble("attr_shop_price", 0);
            info.groupPrice = result.optString("attr_group_price");//拼团价
            info.cutPrice = result.optString("attr_cut_price");//尾砍
            info.limitPrice = result.optString("attr_time_limit_price");//限时购
            // optInt yields 0 when the key is absent, so missing stock reads as zero.
            info.goodsNumber = result.optInt("attr_goods_number");
            info.attrFile = result.optString("attr_file");
            info.image = result.optString("attr_file_img");
            info.products_id = result.optString("products_id");
            info.is_vip = result.optString("is_vip");
            // Read from the top-level reply, not from result. optInt gives 0 when discount is
            // absent.
            info.discount=jsonObject.optInt("discount");
        } else {
            return null;
        }
        return info;
    }

    /**
     * A non-static inner class, so instances need an enclosing GetPriceAndImagePost, as parser
     * provides.
     */
    public class Info {
        public int code;
        public String message;

        public float shopPrice;
        public String groupPrice;
        public String cutPrice;
        public String limitPrice;
        public int goodsNumber;
        public String attrFile;
        public String image;
        public String products_id;
        public String is_vip;
        public int discount;
    }


}
