/*
 * Requests the store coupon list from the same coupon_index/getStoreCoupon path as
 * CouponCenterGetPost. Instead of building rows, it maps the whole response with Gson onto a
 * BaseModle, so parser returns an object even when the code is non-zero.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//优惠券中心
@HttpFiltration({})
@HttpInlet("coupon_index/getStoreCoupon")
public class CouponIndexGet extends BaseAsyGetMB<BaseModle> {

    public String type;
    public String store_id;

    public CouponIndexGet(AsyCallBack<BaseModle> back) {
        super(back);
    }


    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), BaseModle.class);
    }
}
