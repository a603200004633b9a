/*
 * Posts login_cart_id to login_cart/delete and maps the reply onto Info through JsonUtil.
 * DeleteGoodPost instead sends cart_id to cart/delete.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "login_cart/delete")
public class DeleteGoodNoLoginPost extends BaseAsyPostForm<Info> {
    public String login_cart_id;
    public DeleteGoodNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info model=null;
        // A failed mapping is printed and swallowed, so the method returns null rather than
        // throwing. The base parser's result is ignored.
        try {
            model= JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
