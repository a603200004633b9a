/*
 * Pays for the order named in order_number, using pay_pass as the payment password, and maps the
 * reply onto Info. Unlike BalancePayGet, it extends BaseAsyPost rather than BaseAsyPostForm.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/redemption_money")
public class BalancePayIntGoodPost extends BaseAsyPost<Info> {
    public String order_number;//string 是 订单号
    public String pay_pass;//	string	否	支付密码

    public BalancePayIntGoodPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Errors while mapping are printed and become a null result; code is not inspected.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
