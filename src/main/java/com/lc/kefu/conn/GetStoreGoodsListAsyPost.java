/*
 * Fetches a page of a store's goods list and maps a successful reply to StroeGoodsListModle.
 */
package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.StroeGoodsListModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CUSTOMER_GETSTORE_GOODSLIST)
public class GetStoreGoodsListAsyPost extends BaseAsyPost<StroeGoodsListModle> {

    public String member_id = "144";

    /**
     * list_type and page both default to "1" as text.
     */
    public String list_type = "1";


    public String page = "1";

    public GetStoreGoodsListAsyPost(AsyCallBack<StroeGoodsListModle> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Only reached on a success code; otherwise the caller receives null.
     */
    @Override
    protected StroeGoodsListModle parserData(JSONObject object) {
        return new Gson().fromJson(object.toString(),StroeGoodsListModle.class);
    }
}
