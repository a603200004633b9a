/*
 * Posts to the common_order/number endpoint and maps the whole JSON reply onto an Info bean with
 * JsonUtil; any exception thrown while mapping is printed and becomes a null result.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取订单类型数量
 */
@HttpInlet("common_order/number" )
public class CommonOrderPost extends BaseAsyPost<Info> {
    public CommonOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject parent) throws Exception {
        super.parser(parent);
        try {
            return JsonUtil.parseJsonToBean( parent.toString(), Info.class );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
