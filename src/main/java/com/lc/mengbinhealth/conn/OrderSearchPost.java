/*
 * Searches orders through order/orderList by distribution type, keyword and status, one page at a
 * time. The reply is mapped onto OrderListBean with JsonUtil, with null returned when the mapping
 * throws.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.OrderListBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderList")
public class OrderSearchPost extends BaseAsyPostForm<OrderListBean> {

    public String distribution_type = "1";//配送类型：1邮寄到家，2到店自提，3叫外卖，4自购商品，5下单自提
    public String keyword = "";
    /**
     * keyword and status start empty, and distribution_type starts at "1".
     */
    public String status = "";
    /**
     * Starts at the first page.
     */
    public int page = 1;

    public OrderSearchPost(AsyCallBack<OrderListBean> callBack) {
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
