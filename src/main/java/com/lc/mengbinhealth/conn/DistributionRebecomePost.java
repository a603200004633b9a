/*
 * Posts to distribution_become/vipTurnDist and maps the whole response JSON into the shared Info
 * entity with JsonUtil. If mapping throws, the stack trace is printed and parser returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_become/vipTurnDist")
public class DistributionRebecomePost extends BaseAsyPost<Info> {
    public DistributionRebecomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // The base parser runs before the bean mapping.
        super.parser(jsonObject);
        Info info = null;
        try {
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }
}
