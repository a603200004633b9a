/*
 * Fetches details of one goods item by id and maps a successful reply to GoodsInfo.
 */
package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.GoodsInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CUSTOMER_GETGOODSINFO)
public class GetGoodsInfo extends BaseAsyPost<GoodsInfo> {
    public String goods_id;

    /**
     * The goods id comes in as a constructor argument rather than from WebSocketSetting.
     */
    public GetGoodsInfo(AsyCallBack<GoodsInfo> asyCallBack,String goods_id) {
        super(asyCallBack);
        this.goods_id = goods_id;
    }

    @Override
    protected GoodsInfo parserData(JSONObject object) {
        // Only reached when the reply's code or error is "0".
        return new Gson().fromJson(object.toString(),GoodsInfo.class);
    }
}
