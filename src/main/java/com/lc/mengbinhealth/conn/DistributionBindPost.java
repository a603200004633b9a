/*
 * Binds the user to a distributor and maps the full response onto an Info bean through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_share/bindDistribution")//绑定分销商
public class DistributionBindPost extends BaseAsyPost<Info> {

    /**
     * superior has no default, so it stays null until a caller sets it.
     */
    public String superior;//分销商id

    public DistributionBindPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Mapping failures are printed and end in a null result rather than a thrown exception.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
