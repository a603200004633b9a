/*
 * Gets order_index/engineerOrderDetails and maps the full reply onto ProjectOrderDetailBean with
 * Gson. The base parser is not called, and parse errors propagate. store_engineer_order_id is not
 * read within this class.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.ProjectOrderDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_index/engineerOrderDetails")
public class ProjectOrderDetaiGet extends BaseAsyGetMB<ProjectOrderDetailBean> {

    public String store_engineer_order_id;
    public ProjectOrderDetaiGet(AsyCallBack<ProjectOrderDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected ProjectOrderDetailBean parser(JSONObject object) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(),ProjectOrderDetailBean.class);
    }
}
