/*
 * Requests one page of course subscriptions from the path in @HttpInlet and maps the whole JSON
 * reply onto a CourseSubListBean tree with Gson. The page field starts at 1. The reply's DataBean
 * holds current_page, last_page, per_page and total beside the list of Data rows.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("course_index/getCourseSubList")
public class CourseSubListGet extends BaseAsyGetMB<CourseSubListGet.CourseSubListBean> {
    public int page = 1;

    public CourseSubListGet(AsyCallBack<CourseSubListBean> back) {
        super(back);
    }

    @Override
    protected CourseSubListBean parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first and its return value is dropped. The bean returned below is
        // built from the entire reply, including code and message.
        super.parser(jsonObject);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), CourseSubListBean.class);
    }


    public class CourseSubListBean {

        public int code;
        public String message;
        public DataBean data;

        public class DataBean {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<Data> data;

            public class Data {

                public String course_subscribe_id;
                public String course_id;
                public int is_valid;
                public String course_title;
                public String img;
                public String price_format;
                public String begin_num_desc;
                public String sign_cum;
                /**
                 * Gson leaves both flags false when the reply has no keys with these names.
                 */
                public boolean isSelect;
                public boolean isEdit;
            }
        }

    }

}
