/*
 * Form-posts to distribution_withdrawal/index and builds the nested Info: total and frozen
 * brokerage strings, a list of notice lines, and a list of rule types. The message goes to TOAST
 * and to Info. Code 0 always returns Info, even when "data" is missing; any other code returns
 * null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_withdrawal/index")
public class ProfitHomePost extends BaseAsyPostForm<ProfitHomePost.Info> {

    /**
     * Defaults to "2"; parser never reads it.
     */
    public String distribution_id = "2";

    public ProfitHomePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject data = object.optJSONObject("data");
            if (data != null) {
                info.total_brokerage = data.optString("total_brokerage");
                info.close_brokerage = data.optString("close_brokerage");
                JSONArray notifys = data.optJSONArray("notify_explain");
                if (notifys != null) {
                    for (int i = 0; i < notifys.length(); i++) {
                        info.list.add(notifys.optString(i));
                    }
                }
                JSONObject rule = data.optJSONObject("rule");
                // A missing rule object is handled like a missing type array, so types stays empty
                // instead of throwing.
                JSONArray explains = rule != null ? rule.optJSONArray("type") : null;
                if (explains != null) {
                    for (int i = 0; i < explains.length(); i++) {
                        info.types.add(explains.optString(i));
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Both lists start empty, so callers can iterate them even when the reply lacks the arrays.
     */
    public class Info {
        public int code;
        public String message;
        public String total_brokerage;// 账户余额
        public String close_brokerage;  // 冻结金额
        public List<String> list = new ArrayList<>();
        public List<String> types = new ArrayList<>();
    }
}
