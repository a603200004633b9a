/*
 * Fetches one page of evaluations for a course from evaluate_index/getCourseEvalList and maps the
 * whole response onto the nested CourseEvallistBean with Gson. The nested classes mirror the JSON
 * shape: the top level holds code, message and data, data holds the paging numbers and a data
 * list, and each DataBean is one evaluation.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("evaluate_index/getCourseEvalList")
public class CourseEvallistGet extends BaseAsyGetMB<CourseEvallistGet.CourseEvallistBean> {

    public String course_id;
    public int page = 1;
    /**
     * The page size is kept as a string and defaults to ten.
     */
    public String limit="10";
    public String store_id;
    public CourseEvallistGet(AsyCallBack<CourseEvallistBean> back) {
        super(back);
    }

    @Override
    protected CourseEvallistBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), CourseEvallistBean.class);
    }

    public class CourseEvallistBean {

        public int code;
        public String message;
        public Data data;

        public class Data {

            public int total;
            public int per_page;
            public int current_page;
            public int last_page;
            public List<DataBean> data;

            public class DataBean {

                /**
                 * The field names match the JSON keys exactly, because Gson maps by field name
                 * here, with no annotations.
                 */
                public String evaluate_course_id;
                public String course_order_id;
                public String nickname;
                public String avatar;
                public int course_score;
                public String store_reply;
                public String content;
                public String video;
                public String video_snapshot;
                public String store_score;
                public String create_time;
                public String is_anonymous;
                /**
                 * Gson fills multiple_file from a JSON array of strings. The field stays null when
                 * the key is absent.
                 */
                public List<String> multiple_file;
            }
        }
    }
}
