/*
 * Holds shop_type, store_id and type for the shop_manage/StoreOrNotObject route and maps the whole
 * reply onto BaseModle with Gson, without checking code.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop_manage/StoreOrNotObject")
public class FocusShopGet extends BaseAsyPostMB<BaseModle> {
    public String shop_type;
    public String store_id;
    public String type;

    public FocusShopGet(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Nothing catches Gson errors here, so a malformed reply makes parser throw instead of
        // returning null.
        return new Gson().fromJson(jsonObject.toString(), BaseModle.class);

    }
}
