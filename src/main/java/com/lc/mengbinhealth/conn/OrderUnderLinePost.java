/*
 * Form-posts to order/orderUnderLineList and maps the entire reply text onto InstructionsOrderItem
 * through JsonUtil, after the base parser has seen the object. Any exception from the mapping is
 * printed and becomes a null result rather than an error.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.InstructionsOrderItem;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderUnderLineList")
public class OrderUnderLinePost extends BaseAsyPostForm<InstructionsOrderItem> {

    public int page = 1;

    public OrderUnderLinePost(AsyCallBack<InstructionsOrderItem> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected InstructionsOrderItem parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), InstructionsOrderItem.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
