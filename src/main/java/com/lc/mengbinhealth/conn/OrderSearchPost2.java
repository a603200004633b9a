/*
 * Searches orders through order/orderList by distribution type, keyword and status, page by page.
 * The reply is mapped onto OrderListBean with JsonUtil, and a mapping exception gives null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.OrderListBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderList")
public class OrderSearchPost2 extends BaseAsyPostForm<OrderListBean> {

    //配送类型 1邮寄到家 2到店自提
    public String distribution_type = "1";
    public String keyword = "";
    /**
     * keyword and status start as empty strings, and distribution_type starts at "1".
     */
    public String status = "";
    /**
     * Starts at the first page.
     */
    public int page = 1;

    public OrderSearchPost2(AsyCallBack<OrderListBean> callBack) {
        super(callBack);
    }

    @Override
    protected OrderListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), OrderListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
