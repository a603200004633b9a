/*
 * Sends a distributor application and maps the whole response onto an Info bean through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_become/apply")//申请成为分销商
public class DistributionBecomePost extends BaseAsyPostForm<Info> {

    public String real_name = "";//真实姓名
    /**
     * sex and address start as empty strings like the other fields, and no value is checked here.
     */
    public String sex = "";
    public String phone = "";//联系电话
    public String wechat_no = "";//微信号
    public String id_card = "";//身份证号码
    public String address = "";

    public DistributionBecomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The parent parser runs first. Any exception from mapping the JSON to Info is printed and
        // swallowed, so callers get null instead of an error.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
