/*
 * Requests a page of a member card's usage records and maps the whole JSON response with Gson onto
 * CardRecordBean.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CardRecordBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 权益项目记录
 */

@HttpInlet("home_card/usedCardRecord")
public class CardRecordGet extends BaseAsyGetMB<CardRecordBean> {
    /**
     * Pages start at 1; the caller changes this value to ask for later pages.
     */
    public int page = 1;
    /**
     * Selects whose card records are listed.
     */
    public String member_card_id;

    public CardRecordGet(AsyCallBack<CardRecordBean> back) {
        super(back);
    }

    @Override
    protected CardRecordBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), CardRecordBean.class);
    }
}
