/*
 * Fetches one page of the course list from course_index/getCourseList for the store in store_id.
 * It maps the whole response onto a CourseListBean with Gson after the base parser has run, and
 * parser does no checking of its own.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CourseListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("course_index/getCourseList")
public class CourseListGet extends BaseAsyGetMB<CourseListBean> {

    public int page = 1;

    public String store_id;
    public CourseListGet(AsyCallBack<CourseListBean> back) {
        super(back);
    }

    @Override
    protected CourseListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), CourseListBean.class);
    }
}
