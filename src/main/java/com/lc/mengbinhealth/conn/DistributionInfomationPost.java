/*
 * Fetches a distributor's information and maps the whole response onto DistriInfomationList with
 * JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.DistriInfomationList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_share/get_info")//获取分销商信息接口
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {
    /**
     * Empty by default.
     */
    public String distribution_id = "";

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    @Override
    protected DistriInfomationList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The parent parser runs first. A mapping exception is printed and the method returns
        // null, so callers see null rather than an error.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), DistriInfomationList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
