/*
 * Requests course_index/details for the course named in course_id. After the base parser has run,
 * it maps the whole JSON response onto a CourseDetailBean with Gson. parser itself never checks
 * the code, so it returns a bean for every response that Gson can map.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CourseDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("course_index/details")
public class CourseDetailGet extends BaseAsyGetMB<CourseDetailBean> {

    public String course_id;

    public CourseDetailGet(AsyCallBack<CourseDetailBean> back) {
        super(back);
    }

    @Override
    protected CourseDetailBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), CourseDetailBean.class);
    }
}
