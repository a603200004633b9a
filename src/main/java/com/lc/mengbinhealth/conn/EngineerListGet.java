/*
 * Requests a page of engineers for a store, narrowed by object_id and reserve_time, and maps the
 * JSON reply into EngineerListBean with Gson after the base parser has seen it. The bean mirrors
 * the reply: code and message, then a pagination block whose data list holds the Engineer rows.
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
@HttpInlet("engineer_index/getEngineerList")
public class EngineerListGet extends BaseAsyGetMB<EngineerListGet.EngineerListBean> {
    public String store_id;

    public String object_id;

    public String reserve_time;

    // Paging starts at 1; the other filters stay null until assigned.
    public int page = 1;


    public EngineerListGet(AsyCallBack<EngineerListBean> back) {
        super(back);
    }

    @Override
    protected EngineerListGet.EngineerListBean parser(JSONObject object) throws Exception {
        super.parser(object);

        // Gson fills fields by matching key names, so a reply without a key leaves that field
        // null, zero or false.
        return new Gson().fromJson(object.toString(), EngineerListGet.EngineerListBean.class);

    }

    public class EngineerListBean {

        public int code;
        public String message;
        public EngineerListGet.EngineerListBean.DataBean data;

        public class DataBean {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<EngineerListGet.EngineerListBean.DataBean.Engineer> data;

            public class Engineer {

                public String store_engineer_id;
                public String engineer_name;
                public String free_status;
                public String logo;
                public String store_name;
                public String address;
                public String total_sales_volume;
                public String score_sum;
                public int score_format;
                public String is_clock;
                /**
                 * isSelect is false after parsing unless the reply itself carries an isSelect key.
                 */
                public boolean isSelect;
            }
        }
    }
}
