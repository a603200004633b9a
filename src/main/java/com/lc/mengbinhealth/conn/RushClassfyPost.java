/*
 * Fetches the time-limited sale intervals and flattens them into three parallel lists on the inner
 * Info: ids, display names and a status label for each interval. Index i in every list refers to
 * the same interval, so the lists always have equal length and can be read side by side. A
 * non-zero code makes the parser return null instead of an Info.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("time_limit/classify")
public class RushClassfyPost extends BaseAsyPost<RushClassfyPost.Info> {

    public RushClassfyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message is stored both on Info and in the inherited TOAST field.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // optInt yields 0 when code is missing, so an absent code counts as success.
        if (info.code == 0) {
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);

                    info.ids.add(object.optString("limit_interval_id"));
                    info.time.add(object.optString("interval_name"));

                    // The status is positional and not read from the reply: only index 0 gets
                    // "抢购中", and every later interval gets "即将开始". With three intervals the labels
                    // are [抢购中, 即将开始, 即将开始].
                    info.states.add((i == 0 ? "抢购中" : "即将开始"));
                }
            }
            return info;
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;
        public List<String> time = new ArrayList<>();
        public List<String> states = new ArrayList<>();
        public List<String> ids = new ArrayList<>();
    }
}
