/*
 * Fetches a distributor's earnings summary together with a short series of brokerage values.
 * parser copies six money and count strings from data and collects each seven_data entry's
 * brokerage, in server order, into list. It returns null when code is nonzero.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_my/earnings_view")
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {

    /**
     * Defaults to an empty string.
     */
    public String distribution_id = "";

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message is kept on the result and in the inherited TOAST field.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                // If data is missing these six fields stay null while list stays empty.
                info.usable_money = data.optString("usable_money");
                info.close_pro = data.optString("close_pro");
                info.wait_pro = data.optString("wait_pro");
                info.total_close_brokerage = data.optString("total_close_brokerage");
                info.today_close_pro = data.optString("today_close_pro");
                info.today_wait_pro = data.optString("today_wait_pro");
                JSONArray list = data.optJSONArray("seven_data");
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject object = list.optJSONObject(i);
                        // Only the brokerage string of each entry is kept, one string per entry. A
                        // missing key becomes "".
                        info.list.add(object.optString("brokerage"));
                    }
                }
            }
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        /**
         * The strings keep the order of seven_data, so index 0 is the server's first entry.
         */
        public List<String> list = new ArrayList<>();
        public String message;

        public String usable_money;
        public String close_pro;
        public String wait_pro;
        public String total_close_brokerage;
        public String today_close_pro;
        public String today_wait_pro;
    }
}
