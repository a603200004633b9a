/*
 * Fetches what is shown before a course is ordered, for the course and store set in course_id and
 * store_id, from order_index/courseOrderShow. The whole response is mapped onto a
 * CourseOrderShowBean with Gson after the base parser has run.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CourseOrderShowBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 课程下单展示
 */
@HttpInlet("order_index/courseOrderShow")
public class CourseOrderShowGet extends BaseAsyGetMB<CourseOrderShowBean> {

    public String course_id;
    public String store_id;

    @Override
    protected CourseOrderShowBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), CourseOrderShowBean.class);
    }

    public CourseOrderShowGet(AsyCallBack<CourseOrderShowBean> back) {
        super(back);
    }
}
