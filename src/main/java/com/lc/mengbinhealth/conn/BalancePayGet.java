/*
 * Submits payment for the order in out_trade_no, with case_pay_type choosing the payment kind and
 * pay_password sent alongside. The reply is mapped onto the shared Info entity.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("balance/exec")
public class BalancePayGet extends BaseAsyPostForm<Info> {
    public String out_trade_no = "";//string 否 订单号
    /**
     * Defaults to "1" and is kept as a string, not a number.
     */
    public String case_pay_type = "1";//string 否 "1余额支付2积分支付"
    public String pay_password;
    public BalancePayGet(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A reply that fails to map yields null. The reply's code is not checked here, so a
        // refused payment still comes back as an Info.
        try {
            return JsonUtil.parseJsonToBean(t.toString(),  Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
