/*
 * Fetches one page of balance records, filtered by type and month, and maps the reply onto
 * IntegralDetailBean through JsonUtil. A mapping error is printed and gives null instead of being
 * thrown.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.IntegralDetailBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额明细列表
 */
@HttpInlet("recharge/balance_record")
public class BalanceRecordPost extends BaseAsyPostForm<IntegralDetailBean> {
    /**
     * Empty by default, so the caller must set it before sending.
     */
    public String type = "";//	是	1收入，2支出
    public String month = "1";//	string	是	1本月、2上月、3其它月、
    /**
     * Page to fetch, starting at 1.
     */
    public int page = 1;

    public BalanceRecordPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
