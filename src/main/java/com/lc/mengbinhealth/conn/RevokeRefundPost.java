/*
 * Posts to the revoke endpoint for an order's refund application and maps the whole JSON reply
 * onto the shared Info entity through JsonUtil; order_goods_id is the only field this class
 * declares.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/revokeApply")
public class RevokeRefundPost extends BaseAsyPost<Info> {
    public String order_goods_id;

    public RevokeRefundPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = null;
        // A failure in the bean mapping is printed and swallowed, so the callback receives null
        // rather than an exception from this step; errors thrown by super.parser are not caught
        // here.
        try {
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
