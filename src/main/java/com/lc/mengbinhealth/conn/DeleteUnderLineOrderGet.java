/*
 * Posts course_order_id to order_manage/delCourseOrder and maps the reply onto the shared Info
 * entity through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "order_manage/delCourseOrder")
public class DeleteUnderLineOrderGet extends BaseAsyPostMB<Info> {
    public DeleteUnderLineOrderGet(AsyCallBack<Info> back) {
        super(back);
    }
    public String course_order_id;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info model = null;
        // A mapping exception is printed and swallowed, so the method returns null rather than
        // throwing. The base parser's return value is ignored.
        try {
            model = JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
