/*
 * Posts to share/jumpSign and maps the whole response into an Invoke entity with JsonUtil. If
 * mapping throws, the stack trace is printed and parser returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Invoke;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/jumpSign")
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {
    public DistributionShareJumpPost(AsyCallBack<Invoke> back) {
        super(back);
    }

    @Override
    protected Invoke parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Invoke invoke = null;
        try {
            invoke = JsonUtil.parseJsonToBean(jsonObject.toString(), Invoke.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return invoke;
    }
}
