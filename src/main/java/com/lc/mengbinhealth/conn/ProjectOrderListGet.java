/*
 * Gets order_index/getEngineerOrderList and maps the whole reply onto ProjectOrderListBean with
 * Gson, after the base parser has seen it. Gson exceptions propagate. page starts at 1 and status
 * starts null.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.ProjectOrderListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_index/getEngineerOrderList")
@HttpFiltration({})
public class ProjectOrderListGet extends BaseAsyGetMB<ProjectOrderListBean> {
    public String status;
    public int page = 1;

    public ProjectOrderListGet(AsyCallBack<ProjectOrderListBean> callBack) {
        super(callBack);
    }

    @Override
    protected ProjectOrderListBean parser(JSONObject object) throws Exception {
        super.parser(object);
        Gson gson = new Gson();
        return gson.fromJson(object.toString(),ProjectOrderListBean.class);
    }
}
