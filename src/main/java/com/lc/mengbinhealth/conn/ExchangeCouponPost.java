/*
 * Redeems a coupon by coupon_id through a form post and maps the reply into Info with JsonUtil,
 * returning null if mapping fails.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_coupon/exchange")
public class ExchangeCouponPost extends BaseAsyPostForm<Info> {

    /**
     * goods_classify_id and store_id default to empty strings, while coupon_id stays null until
     * set.
     */
    public String goods_classify_id = "";
    public String store_id = "";
    public String coupon_id;

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ExchangeCouponPost(AsyCallBack<Info> back) {
        super(back);
    }
}
