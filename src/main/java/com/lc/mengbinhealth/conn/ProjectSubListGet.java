/*
 * Requests one page of sub-list entries and turns the whole JSON reply into nested beans with
 * Gson. The reply has a status code and message, a paging block with total, per-page, current and
 * last page numbers, and the entries for the current page. The public page field starts at the
 * first page.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("object_index/getObjectSubList")
public class ProjectSubListGet extends BaseAsyGetMB<ProjectSubListGet.ProjectSubListBean> {


    /**
     * Starts at 1, so an untouched request asks for the first page.
     */
    public int page = 1;


    public ProjectSubListGet(AsyCallBack<ProjectSubListBean> back) {
        super(back);
    }

    @Override
    protected ProjectSubListBean parser(org.json.JSONObject t) throws Exception {
        // Gson fills fields whose names match JSON keys; keys absent from the reply leave ints at
        // 0, booleans at false and references at null.
        return new Gson().fromJson(t.toString(), ProjectSubListGet.ProjectSubListBean.class);
    }


    public class ProjectSubListBean {

        public DataBean data;
        public int code;
        public String message;

        public class DataBean {

            public int total;
            public int per_page;
            public int current_page;
            public int last_page;
            public List<Data> data;

            /**
             * isEdit and isSelect keep false unless the reply carries keys with those exact names.
             */
            public class Data {

                public String object_id;
                public String object_title;
                public String store_name;
                public String img;
                public String service_time;
                public String price_format;
                public String sales_volume;
                public String compare_price_format;


                public String object_subscribe_id;
                public int is_valid;
                public boolean isEdit;
                public boolean isSelect;
            }
        }
    }



}
