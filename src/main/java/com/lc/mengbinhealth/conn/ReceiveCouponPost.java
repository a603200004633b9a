/*
 * Claims a coupon by coupon_id and scene and maps the reply onto the shared Info entity through
 * JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//领取优惠券
@HttpInlet("member_coupon/get")
public class ReceiveCouponPost extends BaseAsyPostForm<Info> {

    public String coupon_id;
    public String scene;

    public ReceiveCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        // A parse failure is printed and turned into a null result.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
