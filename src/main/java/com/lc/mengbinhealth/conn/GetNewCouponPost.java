/*
 * Calls the index/get_coupon route and maps the entire reply onto the shared Info bean through
 * JsonUtil. It does not look at code itself.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/get_coupon")
public class GetNewCouponPost extends BaseAsyPost<Info> {

    public GetNewCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info;
        // A mapping exception is printed and yields null, so a malformed reply reaches the
        // callback as null.
        try {
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }
}
