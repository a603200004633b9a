/*
 * Requests one page of the user's bargain orders, filtered by status, and maps the whole JSON
 * response onto CutOrderList through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.CutOrderList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的砍价列表数据
 */
@HttpInlet("bargain/my_cut")
public class MyCutOrderListGet extends BaseAsyPost<CutOrderList> {
    public int page;
    public String status;

    public MyCutOrderListGet(AsyCallBack<CutOrderList> back) {
        super(back);
        page = 1;
        // Starts on page 1 with status "0".
        status = "0";
    }

    @Override
    protected CutOrderList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        CutOrderList list = null;
        try {
            // A parse exception is printed and the callback receives null.
            list = JsonUtil.parseJsonToBean(jsonObject.toString(), CutOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
