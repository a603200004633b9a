/*
 * Submits a withdrawal for the current store to merchant_capital/withdraw. The request carries the
 * amount, type, pay password, bank account and bank location fields. It maps the reply onto
 * BaseData.
 */
package com.lc.mengbinhealth.conn.mengbin2020.v2_1;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.BaseData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("merchant_capital/withdraw")
public class WithdrawPost extends BaseAsyPostMB<BaseData> {

    /**
     * Both store values are taken from preferences at construction time.
     */
    public int store_id = BaseApplication.BasePreferences.getStoreId();
    public int store_type = BaseApplication.BasePreferences.getType();
    
    public String account_bank_name;
    public String account_name;
    /**
     * price is a boxed Double, so it stays null until the caller sets it.
     */
    public Double price;
    public int type;
    public String pay_password;
    public String bank_number;
    public String area;
    public String city;
    public String province;

    public WithdrawPost(AsyCallBack<BaseData> back) {
       super(back);
    }

    @Override
    protected BaseData parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // If mapping throws, the trace is printed and null is returned to the caller of
            // parser.
            return JsonUtil.parseJsonToBean(o.toString(), BaseData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
