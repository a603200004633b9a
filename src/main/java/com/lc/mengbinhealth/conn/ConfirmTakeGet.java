/*
 * Confirms receipt for the order given by order_attach_id. The whole response is mapped onto Info
 * through JsonUtil. If mapping throws, the stack trace is printed and null is returned.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/confirmCollect")
public class ConfirmTakeGet extends BaseAsyPost<Info> {
    public String order_attach_id;

    public ConfirmTakeGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

}
