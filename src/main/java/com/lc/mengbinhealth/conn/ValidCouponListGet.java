/*
 * Fetches the coupons valid for a store, object and total price, all held as strings. After the
 * base parser runs, the full response is mapped onto ValidCouponListBean with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.ValidCouponListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("coupon_index/getValidCouponList")
@HttpFiltration({})
public class ValidCouponListGet extends BaseAsyGetMB<ValidCouponListBean> {
    public String store_id;
    public String object_id;
    public String total_price;

    public ValidCouponListGet(AsyCallBack<ValidCouponListBean> back) {
        super(back);
    }

    @Override
    protected ValidCouponListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), ValidCouponListBean.class);
    }


}
