/*
 * Requests the share image and link for a distribution invitation, sending distribution_id and
 * type, and maps the full reply onto InvokeUrl through JsonUtil. A parse failure is printed and
 * yields null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.InvokeUrl;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入分销分享邀请 分享的图片和连接路径
 */
@HttpInlet("distribution_share/to_invite")
public class InvokeDisPost extends BaseAsyPostForm<InvokeUrl> {
    public String distribution_id, type;

    public InvokeDisPost(AsyCallBack<InvokeUrl> callback) {
        super(callback);
        // Both fields start non-null, and type is "1" unless the caller changes it.
        distribution_id = "";
        type = "1";
    }

    @Override
    protected InvokeUrl parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), InvokeUrl.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
