/*
 * Cancels an unpaid order, chosen by order_attach_id, at "order/cancel" and converts the reply
 * into the shared Info entity through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消待付款未支付的订单
 */
@HttpInlet("order/cancel")
public class NoPayCancelOrderGet extends BaseAsyPost<Info> {


    /**
     * Has no default and stays null until the caller sets it.
     */
    public String order_attach_id;

    public NoPayCancelOrderGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A conversion error is printed and caught, and the callback then gets null.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
