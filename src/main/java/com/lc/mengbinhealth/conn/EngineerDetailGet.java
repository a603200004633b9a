/*
 * Fetches one engineer's details by store_engineer_id with a GET and maps the whole JSON reply
 * into EngineerDetailBean with Gson, after the base parser has run on the raw object. The bean
 * nests the code, message and data envelope, with data holding the engineer profile, media and
 * coordinates.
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
@HttpInlet("engineer_index/details")
public class EngineerDetailGet extends BaseAsyGetMB<EngineerDetailGet.EngineerDetailBean> {

    public String store_engineer_id;

    @Override
    protected EngineerDetailGet.EngineerDetailBean parser(JSONObject object) throws Exception {
        super.parser(object);

        // Gson matches keys to field names, so keys missing from the reply leave fields null or
        // zero, and malformed JSON throws out of parser() uncaught.
        return new Gson().fromJson(object.toString(), EngineerDetailGet.EngineerDetailBean.class);

    }

    public EngineerDetailGet(AsyCallBack<EngineerDetailGet.EngineerDetailBean> back) {
        super(back);
    }

    public class EngineerDetailBean {

        public int code;
        public String message;
        public DataBean data;

        public class DataBean {

            public String store_engineer_id;
            public String engineer_name;
            public String phone;
            public int score_format;
            public String score_sum;
            public String total_sales_volume;
            public String video;
            public String video_snapshot;
            public String store_name;
            public String specialty;
            public String address;
            public String describe;
            public String is_subscribe;
            /**
             * multiple_file arrives as a JSON array of strings.
             */
            public List<String> multiple_file;
            public String applet_share_qrCode;
            public double lat;
            public double lng;
        }
    }

}
