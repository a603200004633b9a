/*
 * Fetches one page of integral redemption records and maps the JSON reply into
 * IntegralOrderDetailsList via JsonUtil, returning null if mapping fails.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.IntegralOrderDetailsList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/conversion_record")
public class ExchangeRecoverdPost extends BaseAsyPostForm<IntegralOrderDetailsList> {

    public int page = 1;
    /**
     * page starts at 1 and type at "0"; both keep these defaults until a caller changes them.
     */
    public String type = "0";

    @Override
    protected IntegralOrderDetailsList parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), IntegralOrderDetailsList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ExchangeRecoverdPost(AsyCallBack<IntegralOrderDetailsList> back) {
        super(back);
    }
}
