/*
 * Calls the same order/orderAfterSaleList path as AfterSalesPost but maps the whole reply into an
 * AfterSalesList bean with JsonUtil instead of building adapter items by hand. A mapping failure
 * is printed and yields null, and page starts at 1.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.AfterSalesList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost2 extends BaseAsyPost<AfterSalesList> {

    public int page = 1;

    public AfterSalesPost2(AsyCallBack<AfterSalesList> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected AfterSalesList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), AfterSalesList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
