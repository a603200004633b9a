/*
 * Submits a refund or return request for one order good to order/refundAndReturn and maps the
 * reply onto Info with JsonUtil. It returns null when the mapping throws.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/refundAndReturn")
public class OrderRefundReturnPost extends BaseAsyPostForm<Info> {
    /**
     * Most fields start as empty strings and is_get_goods starts at "1". type alone has no default
     * and stays null until a caller sets it.
     */
    public String order_goods_id = "";
    //退款类型 1退款 2退单 3退货
    public String type;
    //是否有货 1有货 0无货
    public String is_get_goods = "1";
    // 退款金额
    public String refund_amount = "";
    // 退款原因
    public String reason = "";
    // 手机号
    public String phone = "";
    //图片 图片用key[]=的形式，多张图片就用数组的形式，例如key[]=1,key[]=2,key[]=3这样，3张图片/
    public String multiple_file = "";

    public OrderRefundReturnPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Only the generic Info is produced, so the reply carries nothing refund-specific
            // beyond what Info maps.
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
