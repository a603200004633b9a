/*
 * Posts to distribution_become/tobe_distributor_rule and reduces the first data entry's rule array
 * to one Info, whose type tells the screen which become-distributor condition to show. A single
 * rule sets type 1, 2 or 3 by its keyword (apply, special_area, full). Two rules set type 4. An
 * empty data array sets type 5. parser returns null when the code is non-zero or data is not an
 * array.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_become/tobe_distributor_rule")
public class DistributionRulePost extends BaseAsyPost<DistributionRulePost.Info> {
    public DistributionRulePost(AsyCallBack<Info> back) {
        super(back);
    }
    public class Info {
        public  String message;
        public int code;
        public int audit_status;//rule>>keyword=”apply”> audit_status
        public String title;
        public String keyword;
        public String condition;//rule>>keyword=”full”> condition
        /**
         * Because the default is 1, a rule array of any other length, or a single rule with an
         * unrecognised keyword, leaves type at 1.
         */
        public int type = 1;//单个rule  1=apply   2=special_area    3=full  4=两条rule 5=data为空
    }
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONArray data = jsonObject.optJSONArray("data");
            if (data != null) {
                if (data.length()>0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject1 = data.optJSONObject(0);
                        info.title = jsonObject1.optString("title");
                        JSONArray jsonArray = jsonObject1.optJSONArray("rule");
                        if (jsonArray != null) {
                            // With two rules, keyword ends up as the second rule's keyword.
                            // condition comes from whichever rule has keyword "full".
                            if (jsonArray.length() == 2) {
                                info.type = 4;
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject2 = jsonArray.optJSONObject(j);
                                    info.keyword = jsonObject2.optString("keyword");
                                    if ("full".equals(info.keyword)) {
                                        info.condition = jsonObject2.optString("condition");
                                    }
                                }
                            } else if (jsonArray.length() == 1) {
                                JSONObject jsonObject2 = jsonArray.optJSONObject(0);
                                info.keyword = jsonObject2.optString("keyword");
                                if ("apply".equals(info.keyword)) {
                                    info.type = 1;
                                    // audit_status is read only for an apply rule and stays 0
                                    // otherwise.
                                    info.audit_status = jsonObject2.optInt("audit_status");
                                } else if ("special_area".equals(info.keyword)) {
                                    info.type = 2;
                                } else if ("full".equals(info.keyword)) {
                                    info.type = 3;
                                    info.condition = jsonObject2.optString("condition");
                                }
                            }
                        }

                    }
                    return info;
                }else{
                    // An empty data array is a valid answer, marked as type 5 rather than returned
                    // as null.
                    info.type = 5;
                    return info;
                }
            }

        }

        // Reached on a non-zero code or when data is absent or not an array.
        return null;
    }
}
