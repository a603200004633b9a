/*
 * Asks whether the account is bound to WeChat and QQ and maps the JSON reply onto the nested Info,
 * whose result holds one state string for each.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/judge_binding_wechat")
public class CheckWechatQQPost extends BaseAsyPost<CheckWechatQQPost.Info> {

    public CheckWechatQQPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any mapping error is printed and swallowed, so callers may get null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Here code is a String, unlike the int code in other responses, so callers compare it as
     * text.
     */
    public class Info {

        public String code;
        public String message;
        public Result result;

        public class Result {

            /**
             * Binding states are kept as the raw strings the server sends.
             */
            public String wx_state;
            public String qq_state;

        }
    }
}
