/*
 * Parses the store introduction response into Info with name, contact, address, document images
 * and coordinates. The message is copied into both TOAST and Info. The Info is returned only when
 * code is 0 and a "result" object exists; every other case returns null, so callers get no code or
 * message then.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/info")
public class ShopInfoPost extends BaseAsyPostForm<ShopInfoPost.Info> {

    public String store_id;
    public ShopInfoPost(AsyCallBack<ShopInfoPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        if (info.code==0){
            JSONObject result = o.optJSONObject("result");
            if (result!=null){
                info.logo=result.optString("logo");
                info.store_name=result.optString("store_name");
                info.collect=result.optString("collect");
                info.address=result.optString("address");
                info.create_time=result.optString("create_time");
                info.qr_code=result.optString("qr_code");
                info.describe=result.optString("describe");
                info.phone=result.optString("phone");
                info.licence_file=result.optString("licence_file");
                info.business_file=result.optString("business_file");
                // optDouble yields NaN when lat or lng is missing or not numeric, so a missing
                // coordinate arrives as NaN rather than 0.
                info.lat=result.optDouble("lat");
                info.lng=result.optDouble("lng");
                return info;
            }
        }
        return null;
    }

    /**
     * Filled field by field; optString supplies an empty string for any missing text key.
     */
    public class Info {
        public String message;
        public int code;
        public String logo;
        public String store_name;//店铺名称
        public String collect;//关注人数
        public String address;//地址
        public String create_time;//开店时间
        public String qr_code;//商店二维码
        public String describe;//商店简介
        public String phone;//客服电话
        public String licence_file;//营业执照
        public String business_file;//经营范围
        public double lat;
        public double lng;
    }
}
