/*
 * Loads the recharge options from the "result" array. Each entry becomes a RechargeMoney item in
 * list1, and its amount string is also added to list2 at the same index, so position i in both
 * lists is the same option. The reply's message is copied into TOAST. parser returns null unless
 * the code is 0.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 参数：无
 */
@HttpInlet("recharge/index")
public class RechargePost extends BaseAsyPost<RechargePost.Info> {

    public RechargePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        String message = t.optString("message");
        info.message = message;
        // TOAST is set before the code check, so failure messages are kept too.
        TOAST = message;
        int code = t.optInt("code");
        info.code = code;
        if (info.code == 0) {
            JSONArray jsonArray = t.optJSONArray("result");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    Info info2 = new Info();
                    // RechargeMoney is a non-static inner class and needs an enclosing Info. A
                    // throwaway info2 is made for each entry to serve as that instance, and the
                    // item is stored in info.
                    Info.RechargeMoney rechargeMoney = info2.new RechargeMoney();
                    rechargeMoney.recharge_id = jsonObject.optString("recharge_id");
                    rechargeMoney.luck_times = jsonObject.optInt("luck_times");
                    rechargeMoney.file = jsonObject.optString("file");
                    // The amount comes from "recharge_money" and the bonus (jlj) from
                    // "award_money". With two entries of "100" and "200", list2 becomes ["100",
                    // "200"].
                    rechargeMoney.money = jsonObject.optString("recharge_money");
                    rechargeMoney.jlj = jsonObject.optString("award_money");
                    info.list2.add(rechargeMoney.money);

                    info.list1.add(rechargeMoney);
                }
            }
            // On code 0 the result is returned even when "result" is missing, with both lists
            // empty.
            return info;
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;

        public List<RechargeMoney> list1 = new ArrayList<>();//recycler-item

        public List<String> list2 = new ArrayList<>();//gridview-content

        //recycler-item
        public class RechargeMoney {
            public String recharge_id;
            public int luck_times;
            public String file;
            public String money;
            public String jlj;//奖励金
            /**
             * Never set here, so it stays 0 after parsing.
             */
            public int position;//不加入item数据
        }
    }
}
