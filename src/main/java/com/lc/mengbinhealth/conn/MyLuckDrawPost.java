/*
 * Requests the lottery order list one page at a time. The caller sets status and page, and parser
 * turns the reply into a MyLuckDrawBean through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.MyLuckDrawBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("lottery_activity/order_list")
public class MyLuckDrawPost extends BaseAsyPostForm<MyLuckDrawBean> {

    /**
     * Defaults to "all"; the caller may overwrite it before the request goes out.
     */
    public String status = "all";
    /**
     * Has no default, so it starts at 0 unless the caller sets it.
     */
    public int page;

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject jsonObject) throws Exception {

        super.parser(jsonObject);
        // A conversion failure is printed and swallowed, so the callback receives null instead of
        // an exception.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), MyLuckDrawBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
