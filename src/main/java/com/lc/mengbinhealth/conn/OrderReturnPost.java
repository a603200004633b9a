/*
 * Confirms how a good under an existing refund record, identified by order_goods_refund_id, is
 * sent back through order/returnConfirmed. The reply is mapped onto Info with JsonUtil, with null
 * returned when the mapping throws.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/returnConfirmed")
public class OrderReturnPost extends BaseAsyPostForm<Info> {
    /**
     * Has no default and stays null until set. The other fields start empty, and return_type
     * starts at "1".
     */
    public String order_goods_refund_id;
    //配送方式 1邮寄到家 2上门取件 3自寄邮局 4到店自提 5提货码核销（无退货物流）
    public String return_type = "1";
    //上门取件地址id
    public String take_id = "";
    //快递公司
    public String express_name = "";
    /**
     * Starts empty like express_name and is read nowhere in this class.
     */
    public String express_value = "";
    //快递单号
    public String express_number = "";
    // 退货原因
    public String return_reason = "";
    // 手机号
    public String phone = "";
    //图片 图片用key[]=的形式，多张图片就用数组的形式，例如key[]=1,key[]=2,key[]=3这样，3张图片/
    public String return_multiple_file = "";

    public OrderReturnPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
