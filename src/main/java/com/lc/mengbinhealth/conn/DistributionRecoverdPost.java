/*
 * Fetches one page of withdrawal records from distribution_withdrawal/record and turns them into
 * CashConItem rows. distribution_id is taken from preferences and page starts at 1. The response's
 * data object supplies the paging counters, and its nested data array supplies the records. On a
 * non-zero code only message and code are filled.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.recycler.item.CashConItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_withdrawal/record")
public class DistributionRecoverdPost extends BaseAsyPostForm<DistributionRecoverdPost.Info>{
    /**
     * This is read once, when the object is constructed, so an existing instance does not see an
     * id saved later.
     */
    public String distribution_id = BaseApplication.BasePreferences.getDistributionId();
    public int page = 1;
    public DistributionRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }
    public class Info{
        public String message;
        public int code;
        public List<CashConItem> list = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
    }
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code==0) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
            if (jsonObject1 != null) {
                // The paging counters must be read here, before jsonObject1 is reused for each
                // record below.
                info.total = jsonObject1.optInt("total");
                info.per_page = jsonObject1.optInt("per_page");
                info.current_page = jsonObject1.optInt("current_page");

                JSONArray jsonArray = jsonObject1.optJSONArray("data");

                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject1 = jsonArray.optJSONObject(i);
                        CashConItem item = new CashConItem();
                        item.id = jsonObject1.optString("distribution_withdraw_id");
                        item.order = jsonObject1.optString("withdraw_number");
                        item.time = jsonObject1.optString("apply_time");
                        item.money = jsonObject1.optString("price");
                        item.state = jsonObject1.optString("status");
                        // A distribution_type of "1" becomes type "0". Any other value, including
                        // a missing one, becomes "1".
                        item.type = jsonObject1.optString("distribution_type").equals("1")?"0":"1";
                        info.list.add(item);
                    }
                }
            }
        }

        return info;
    }
}
