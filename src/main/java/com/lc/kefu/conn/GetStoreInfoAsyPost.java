/*
 * Fetches information about the target store and maps a successful reply to StoreInfoModle.
 */
package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.connmodle.StoreInfoModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取店铺信息
 */

@HttpInlet(Conn.CUSTOMER_GETSTOREINFO)
public class GetStoreInfoAsyPost extends BaseAsyPost<StoreInfoModle> {

    /**
     * Copied from the target id at construction, so the target must be set before this object is
     * created.
     */
    public String store_id = WebSocketSetting.getIntance().getTarget_id();

    public GetStoreInfoAsyPost(AsyCallBack<StoreInfoModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected StoreInfoModle parserData(JSONObject object) {
        // Called only on success; the whole reply object is mapped.
        return new Gson().fromJson(object.toString(),StoreInfoModle.class);
    }
}
