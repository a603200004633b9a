/*
 * Fetches order display data for a service project from the chosen project, store, engineer and
 * reserve time, and maps the reply onto ObjectOrderBean with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.ObjectOrderBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("order_index/objectOrderShow")
public class ObjectOrderShowGet extends BaseAsyGetMB<ObjectOrderBean> {

    public ObjectOrderShowGet(AsyCallBack<ObjectOrderBean> asyCallBack) {
        super(asyCallBack);
    }

    public String object_id;

    // Like the other fields here, it has no default and is null until the caller sets it.
    public String store_id;

    public String store_engineer_id;

    public String reserve_time;//预约时间， 开始结束时间，用逗号隔开

    @Override
    protected ObjectOrderBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Gson fills ObjectOrderBean from the whole reply by matching key names.
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), ObjectOrderBean.class);
    }
}
