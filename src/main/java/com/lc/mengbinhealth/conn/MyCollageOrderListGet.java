/*
 * Requests one page of the user's group-course orders as a form post, filtered by status, and maps
 * the whole JSON response onto CollageOrderList through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.CollageOrderList;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的拼课列表数据
 */
@HttpInlet("group/my_index")
public class MyCollageOrderListGet extends BaseAsyPostForm<CollageOrderList> {
    public int page;
    public String status;

    public MyCollageOrderListGet(AsyCallBack<CollageOrderList> back) {
        super(back);
        // Starts on page 1 with an empty status filter.
        page = 1;
        status = "";
    }

    @Override
    protected CollageOrderList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        CollageOrderList list = null;
        try {
            // A mapping error is printed and the result stays null.
            list = JsonUtil.parseJsonToBean(jsonObject.toString(), CollageOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
