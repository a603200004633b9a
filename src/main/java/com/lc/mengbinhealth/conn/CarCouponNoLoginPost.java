/*
 * Fetches the cart coupon list for one store and maps the reply onto CarCouponNoLoginBean through
 * JsonUtil after the base parser has seen it.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.CarCouponNoLoginBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 购物车获取优惠券列表
 */
@HttpInlet("cart/coupon_list")
public class CarCouponNoLoginPost extends BaseAsyPostForm<CarCouponNoLoginBean> {
    public String store_id;

    public CarCouponNoLoginPost(AsyCallBack<CarCouponNoLoginBean> callBack) {
        super(callBack);
    }

    @Override
    protected CarCouponNoLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);

        CarCouponNoLoginBean info = null;
        // Mapping failures are only printed, which leaves info null as the returned value.
        try {
            info = JsonUtil.parseJsonToBean(t.toString(), CarCouponNoLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
