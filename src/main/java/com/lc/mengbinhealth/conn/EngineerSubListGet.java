/*
 * Fetches a page of the engineer subscription list, sending only a page number, and maps the reply
 * into EngineerSubListBean with Gson once the base parser has run. The nested DataBean holds the
 * pagination counts and a list of Data rows, each with engineer details and its
 * engineer_subscribe_id.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("engineer_index/getEngineerSubList")
public class EngineerSubListGet extends BaseAsyGetMB<EngineerSubListGet.EngineerSubListBean> {

    /**
     * page is the only request field declared here, and it starts at 1.
     */
    public int page = 1;

    public EngineerSubListGet(AsyCallBack<EngineerSubListBean> back) {
        super(back);
    }

    @Override
    protected EngineerSubListGet.EngineerSubListBean parser(JSONObject object) throws Exception {
        super.parser(object);

        return new Gson().fromJson(object.toString(), EngineerSubListGet.EngineerSubListBean.class);

    }
    public class EngineerSubListBean {

        public int code;
        public String message;
        public EngineerSubListGet.EngineerSubListBean.DataBean data;

        public class DataBean {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<EngineerSubListGet.EngineerSubListBean.DataBean.Data> data;

            public class Data {

                public String store_engineer_id;
                public String engineer_name;
                public String total_sales_volume;
                public String score_sum;
                public int score_format;
                public String logo;
                public String store_name;
                public String engineer_subscribe_id;
                /**
                 * is_valid is read as a number, while most neighbouring fields are strings.
                 */
                public int is_valid;

                /**
                 * isSelect and isEdit start false and change during parsing only if the reply has
                 * matching keys.
                 */
                public boolean isSelect;
                public boolean isEdit;
            }
        }
    }
}
