/*
 * Requests one page of evaluations for an engineer, keyed by store_id and store_engineer_id, and
 * maps the reply into EngineerEvalistBean with Gson once the base parser has run. The reply nests
 * a pagination block whose inner data list holds one Data entry per evaluation, and current_page
 * with last_page shows whether more pages exist.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("evaluate_index/getEngineerEvalList")
public class EngineerEvallistGet extends BaseAsyGetMB<EngineerEvallistGet.EngineerEvalistBean> {
    public String store_id;

    public String store_engineer_id;

    // Paging starts at 1.
    public int page = 1;

    // limit has no initializer, so it is 0 unless set.
    public int limit ;


    public EngineerEvallistGet(AsyCallBack<EngineerEvalistBean> back) {
        super(back);
    }

    @Override
    protected EngineerEvallistGet.EngineerEvalistBean parser(JSONObject object) throws Exception {
        super.parser(object);

        // Gson parse errors are not caught here and propagate out of parser().
        return new Gson().fromJson(object.toString(), EngineerEvallistGet.EngineerEvalistBean.class);

    }

    public class EngineerEvalistBean {

        public int code;
        public String message;
        public EngineerEvalistBean.DataBean data;

        public class DataBean {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            /**
             * This inner data list is separate from the outer data field, and a missing key leaves
             * it null rather than empty.
             */
            public List<EngineerEvalistBean.DataBean.Data> data;

            public class Data {

                public String store_engineer_order_id;
                public String content;
                public String create_time;
                public String is_anonymous;
                public String video;
                public String video_snapshot;
                public int store_score;
                public String avatar;
                public String nickname;
                public int engineer_store;
                public String evaluate_engineer_id;
                public String store_reply;
                public List<String> multiple_file;
            }
        }
    }
}
