/*
 * Posts distribution_id, price and distribution_type to distribution_withdrawal/to_apply and maps
 * the reply onto the shared Info entity through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "distribution_withdrawal/to_apply")
public class DistributionApplyPost extends BaseAsyPostForm<Info> {
    /**
     * Both ids start as "2" and price starts empty, so a caller that sets nothing sends these
     * defaults.
     */
    public String distribution_id = "2";
    public String price = "";
    public String distribution_type = "2";
    public DistributionApplyPost(AsyCallBack<Info> back) {
        super(back);
    }
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info model=null;
        // A mapping exception is printed and swallowed, giving null. The base parser's result is
        // ignored.
        try {
            model= JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}
