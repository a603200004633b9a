/*
 * Requests the detail of one card and maps the whole JSON response, message and code included,
 * onto CardInfoDetail with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CardInfoDetail;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 权益卡详情
 */
@HttpInlet("card_info/details")
public class CardInfoDetailGet extends BaseAsyGetMB<CardInfoDetail> {
    /**
     * Identifies the card whose detail is asked for.
     */
    public String card_id;

    @Override
    protected CardInfoDetail parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        // The full response object is mapped, so CardInfoDetail's field names must match the
        // response keys.
        return gson.fromJson(jsonObject.toString(), CardInfoDetail.class);
    }

    public CardInfoDetailGet(AsyCallBack<CardInfoDetail> asyCallBack) {
        super(asyCallBack);
    }
}
