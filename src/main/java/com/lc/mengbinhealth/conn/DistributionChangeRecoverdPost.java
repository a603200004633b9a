/*
 * Fetches a page of a member's distribution level-change records and flattens them into adapter
 * items. parser reads code and message first. Only when code is 0 does it copy the paging numbers
 * and turn each record into two items: a time item followed by a content item. A result is
 * returned on both paths, so a nonzero code yields an Info with the message, an empty list and
 * zero paging values.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.LiftingConItem;
import com.lc.mengbinhealth.recycler.item.LiftingTimeItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_level/change_record")//会员分销等级变化记录
public class DistributionChangeRecoverdPost extends BaseAsyPostForm<DistributionChangeRecoverdPost.Info> {

    public String distribution_id = "";
    /**
     * Starts at 1. The response's current_page reports which page came back.
     */
    public int page = 1;

    public DistributionChangeRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message is kept both on the result and in the inherited TOAST field.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.current_page = data.optInt("current_page");
                JSONArray array = data.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        // Records come out paired, so three records give a list of six items:
                        // time, content, time, content, time, content.
                        LiftingTimeItem timeItem = new LiftingTimeItem();
                        timeItem.time = object.optString("change_time");
                        info.list.add(timeItem);
                        LiftingConItem conItem = new LiftingConItem();
                        // change_type "1" maps to type "0". Any other value, including a missing
                        // key read as "", maps to "1".
                        conItem.type = object.optString("change_type").equals("1") ? "0" : "1";
                        conItem.record_content = object.optString("record_content");
                        info.list.add(conItem);
                    }
                }
            }
            return info;
        }
        // A nonzero code reaches here with only code and message set.
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public List<Item> list = new ArrayList<>();


        public int total;
        public int per_page;
        public int current_page;
    }
}
