/*
 * Posts a points-order id and a status to integral/confirm_receipt and binds the reply to Info
 * through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/confirm_receipt")
public class IntegralConfirmTakePost extends BaseAsyPostForm<Info>{

    //积分订单id
    public String integral_order_id;
    //状态
    public String status = "2";

    public IntegralConfirmTakePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Any binding failure is printed and becomes a null result, so callers must handle null
        // rather than an exception.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null ;
        }
    }
}
