/*
 * Sends order_attach_id to order/destroyOrder through the POST base class and maps the reply onto
 * the shared Info entity through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/destroyOrder")
public class DeleteOrderGet extends BaseAsyPost<Info> {
    public String order_attach_id;
    public DeleteOrderGet(AsyCallBack<Info> back) {
        super(back);
    }
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info model=null;
        // A mapping exception is printed and swallowed, so null is returned in its place. The base
        // parser's result is ignored.
        try {
            model=JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
