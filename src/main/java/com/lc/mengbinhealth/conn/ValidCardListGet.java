/*
 * Fetches one page of valid cards for object_id, with page starting at 1. After the base parser
 * runs, the whole response is mapped onto ValidCardListBean with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.ValidCardListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home_card/validCardList")
public class ValidCardListGet extends BaseAsyGetMB<ValidCardListBean> {
    public String object_id;
    public int page = 1;

    public ValidCardListGet(AsyCallBack<ValidCardListBean> back) {
        super(back);
    }

    @Override
    protected ValidCardListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), ValidCardListBean.class);
    }


}
