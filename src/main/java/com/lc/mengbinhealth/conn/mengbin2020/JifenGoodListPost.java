/*
 * Fetches one page of the points-goods list, which can be narrowed by classify id and type. It
 * builds an Info holder by hand from the reply, holding the status code, the message, paging
 * counters and the item list.
 */
package com.lc.mengbinhealth.conn.mengbin2020;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.mengbin2020.JifenGoodListData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述	      积分商品列表
 */
@HttpInlet("integral/goods")
public class JifenGoodListPost extends BaseAsyPostForm<JifenGoodListPost.Info> {

    public String integral_classify_id;
    /**
     * type starts as the string "0" and page starts at 1, so an untouched request asks for page 1.
     */
    public String type = "0";
    public int page = 1;

    public JifenGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // The server message goes both into info and into the inherited TOAST field, whatever the
        // code is.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        // Paging fields and data are filled only when code is 0 and a result object is present.
        // Otherwise the counters stay 0 and data stays null.
        if (info.code == 0) {
            JSONObject result = o.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                info.data = JsonUtil.jsonToList(jsonArray.toString(), JifenGoodListData.class);
            }
        }
        return info;
    }



    public class Info {

        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<JifenGoodListData> data;


    }
}
