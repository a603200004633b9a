/*
 * Fetches the recharge payment methods for the given type. It reads "pay_list" inside the "result"
 * object into RechargeTypeItem entries and marks the first as chosen. It also keeps the
 * has_pay_password flag as a string. The reply's message goes to TOAST. parser returns null unless
 * the code is 0.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.RechargeTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("pay/recharge")
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {
    public String type;


    public RechargeTypePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        String message = t.optString("message");
        info.message = message;
        TOAST = message;
        int code = t.optInt("code");
        info.code = code;
        if (info.code == 0) {
            JSONObject jsonO = t.optJSONObject("result");
            if (jsonO != null) {
                JSONArray jsonArray = jsonO.optJSONArray("pay_list");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    RechargeTypeItem rechargeTypeItem = new RechargeTypeItem();
                    // Only index 0 is marked, which gives a default choice. A three-item list
                    // comes out as true, false, false.
                    rechargeTypeItem.isChoose = i == 0;
                    rechargeTypeItem.file = jsonObject.optString("file");
                    // The item's type is filled from the entry's "status" key, not from a "type"
                    // key.
                    rechargeTypeItem.type = jsonObject.optString("status");
                    rechargeTypeItem.name = jsonObject.optString("name");
                    info.list.add(rechargeTypeItem);
                }
                // Read after the loop from the same "result" object; optString gives "" when the
                // key is absent.
                info.has_pay_password = jsonO.optString("has_pay_password");
            }
            // When "result" is missing on code 0, the result still comes back with an empty list
            // and a null has_pay_password.
            return info;
        }
        return null;
    }


    public class Info {
        public String message;
        public int code;
        public String has_pay_password;
        public List<RechargeTypeItem> list = new ArrayList<>();

    }
}
