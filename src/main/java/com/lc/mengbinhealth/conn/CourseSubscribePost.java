/*
 * Posts type and course_id to course_manage/subscribeOrNotCourse and maps the whole JSON reply
 * onto a BaseModle with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("course_manage/subscribeOrNotCourse")
public class CourseSubscribePost extends BaseAsyPostMB<BaseModle> {
    public String type;
    public String course_id;
    public CourseSubscribePost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        // The base parser's result is ignored, and a Gson mapping failure is not caught here, so
        // it propagates to the caller.
        super.parser(jsonObject);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseModle.class);
    }
}
