/*
 * Fetches the merchant profile detail and maps the whole response onto ShopInfoDetail with Gson.
 * Unlike the other store calls here, the payload is bound from a top-level "data" key. Fields such
 * as type, lat and lng are bound directly as numbers.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 商家简介详情
 */
@HttpFiltration({})
@HttpInlet("shop_info/details")
public class ShopInfoDetailGet extends BaseAsyGetMB<ShopInfoDetailGet.ShopInfoDetail> {


    public ShopInfoDetailGet(AsyCallBack<ShopInfoDetail> callBack) {
        super(callBack);
    }

    @Override
    protected ShopInfoDetail parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), ShopInfoDetail.class);
    }

    public String store_id;

    // Field names must match the response keys exactly, since Gson binds by name; a key missing
    // from the response leaves its field at the Java default.
    public class ShopInfoDetail {
        public int code;
        public String message;
        public Data data;
        public class Data {
            public String store_id;
            public String logo;
            public String store_name;
            public String shop;
            public int type;
            public int store_score_sum;
            public int score_format;
            public String business_times;
            public String address;
            public String object_sales_volume;
            public String phone;
            public String is_subscribe;
            public String video_snapshot;
            public List<String> multiple_file;
            public String video;
            public double lat;
            public double lng;

        }
    }

}
