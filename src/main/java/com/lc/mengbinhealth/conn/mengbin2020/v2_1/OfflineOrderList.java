/*
 * Posts to merchant/offline_order_list with no request fields of its own. It maps the whole JSON
 * reply onto OfflineOrderListData.
 */
package com.lc.mengbinhealth.conn.mengbin2020.v2_1;

import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.mengbin2020.OfflineOrderListData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("merchant/offline_order_list")
public class OfflineOrderList extends BaseAsyPostMB<OfflineOrderListData> {

    public OfflineOrderList(AsyCallBack<OfflineOrderListData> back) {
       super(back);
    }

    @Override
    protected OfflineOrderListData parser(JSONObject o) throws Exception {
        super.parser(o);
        // If bean mapping throws, the stack trace is printed and null is returned, so the caller
        // gets null instead of an exception.
        try {
            return JsonUtil.parseJsonToBean(o.toString(),OfflineOrderListData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
