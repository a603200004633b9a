/*
 * Posts to payInfo/getPayInfo and maps the whole JSON reply onto GroupAttachId through JsonUtil,
 * after the base parser has seen it. A mapping exception is printed and yields null. The
 * out_trade_no field is never read inside this class.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.GroupAttachId;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("payInfo/getPayInfo")
public class PayGroupAttachIdPost extends BaseAsyPost<GroupAttachId> {

    public String out_trade_no;
    public PayGroupAttachIdPost(AsyCallBack<GroupAttachId> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected GroupAttachId parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), GroupAttachId.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
